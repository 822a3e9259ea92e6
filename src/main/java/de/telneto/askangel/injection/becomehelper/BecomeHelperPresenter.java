package de.telneto.askangel.injection.becomehelper;

/**
 * Can present feedback from BecomeHelperView implementation
 */
public interface BecomeHelperPresenter {

}
