package de.telneto.askangel.buyhearts;

import de.telneto.askangel.fragments.BasePresenterImpl;

/**
 * Presenter of the buy-hearts dialog; the purchases themselves go through MainActivity.
 */
public class BuyHeartsPresenterImpl extends BasePresenterImpl<HeartsDialogHost> implements BuyHeartsPresenter {

    public BuyHeartsPresenterImpl(HeartsDialogHost host) {
        super(host);
    }
}
