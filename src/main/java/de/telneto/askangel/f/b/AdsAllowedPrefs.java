package de.telneto.askangel.f.b;

/**
 * this preferences knows if the ads are allowed to be used or not
 */

public interface AdsAllowedPrefs {
    /**
     * Stored under one key that the store implementation shares with isAdsAllowed.
     */
    void setAdsAllowed(boolean allowed);

    boolean isAdsAllowed();
}
