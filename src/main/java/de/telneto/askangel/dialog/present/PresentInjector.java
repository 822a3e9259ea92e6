/*
 * A single-method contract the component implements to fill a dialog's presenter field.
 */
package de.telneto.askangel.dialog.present;

public interface PresentInjector
{
    void inject(PresentDialog dialog);
}
