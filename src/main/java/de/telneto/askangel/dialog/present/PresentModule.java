/*
 * Holds the dialog host and creates a new presenter bound to it whenever providePresenter is
 * called.
 */
package de.telneto.askangel.dialog.present;

public class PresentModule {

    PresentDialogHost host;

    public PresentModule(PresentDialogHost host) {
        this.host = host;
    }

    PresentView providePresenter() {
        return new PresentPresenterImpl(host);
    }

}
