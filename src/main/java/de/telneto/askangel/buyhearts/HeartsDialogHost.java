package de.telneto.askangel.buyhearts;

/**
 * Marker type with no methods. BuyHeartsDialog implements it and passes itself to BuyHeartsModule.
 */
public interface HeartsDialogHost {}
