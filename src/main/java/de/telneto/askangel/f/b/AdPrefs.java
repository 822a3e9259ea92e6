package de.telneto.askangel.f.b;

/**
 * with this preferences store, we can check if the user has already deactivated ads
 */

public interface AdPrefs {
    /**
     * Set ads removed in settings
     */
    void setAdsRemoved(boolean removed);

    /**
     * Wether the ads are removed from there settings
     */
    boolean isAdsRemoved();

    /**
     * Save the time of the last interstitial
     */
    void setLastInterstitialTime(long millis);

    /**
     * the saved time of the last interstitial
     */
    long getLastInterstitialTime();
}
