package de.telneto.askangel.buyhearts;

public class BuyHeartsModule {

    HeartsDialogHost host;

    public BuyHeartsModule(HeartsDialogHost host) { this.host = host; }

    /**
     * The host is passed on so the presenter is bound to this dialog.
     */
    BuyHeartsPresenter providePresenter() {
        return new BuyHeartsPresenterImpl(host);
    }

}
