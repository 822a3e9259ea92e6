package de.telneto.askangel.dialog.present;

/**
 * A method-less marker that the dialog implements; the module passes it to its presenter.
 */
public interface PresentDialogHost {
}
