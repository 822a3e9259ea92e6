package de.telneto.askangel.buyhearts;

/**
 * Injects a BuyHeartsDialog's fields. BuyHeartsComponentImpl does the wiring.
 */
public interface BuyHeartsComponent {

    void inject(BuyHeartsDialog dialog);
}
