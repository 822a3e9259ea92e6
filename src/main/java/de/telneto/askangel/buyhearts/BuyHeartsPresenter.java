package de.telneto.askangel.buyhearts;

import de.telneto.askangel.fragments.BasePresenter;

/**
 * Declares no methods beyond BasePresenter and serves as the injected presenter type.
 */
public interface BuyHeartsPresenter extends BasePresenter {

}
