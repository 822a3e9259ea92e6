package de.telneto.askangel.buyhearts;

/**
 * Empty package-private class that declares no fields or methods.
 */
class BuyHeartsPlaceholder {
}
