package de.telneto.askangel.domain;

/**
 * Gate for the ads-removed flag and the time-capped heart bonus.
 */
public interface HeartGate {

    void setEnabled(boolean enabled);

    boolean isEnabled();

    /**
     * True when a bonus may be granted now.
     */
    boolean claimHeartBonus();
}
