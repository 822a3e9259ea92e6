/*
 * Holds the dialog host and creates a new presenter bound to it on each providePresenter call.
 */
package de.telneto.askangel.dialog.onequestionperday;

public class OneQuestionPerDayModule {

    DialogHost host;

    public OneQuestionPerDayModule(DialogHost host) {
        this.host = host;
    }

    OneQuestionPerDayView providePresenter() {
        return new OneQuestionPerDayPresenterImpl(host);
    }

}
