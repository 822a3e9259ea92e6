/*
 * A single-method contract the component implements to fill a dialog's presenter field.
 */
package de.telneto.askangel.dialog.onequestionperday;

public interface OneQuestionPerDayInjector
{
    void inject(OneQuestionPerDayDialog dialog);
}
