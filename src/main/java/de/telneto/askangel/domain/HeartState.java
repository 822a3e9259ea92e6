package de.telneto.askangel.domain;

/**
 * Result of a heart check; HEARTS_UNAVAILABLE means neither a free question nor enough hearts.
 */
public enum  HeartState {
    // Kostenlose Frage verfügbar
    FREE,
    // Genügend Herzen für Frage verfügbar
    HEARTS_AVAILABLE,
    HEARTS_UNAVAILABLE
}
