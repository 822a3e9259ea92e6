/*
 * A method-less marker that the dialog implements; the module passes it to its presenter.
 */
package de.telneto.askangel.dialog.onequestionperday;

public interface DialogHost {
}
