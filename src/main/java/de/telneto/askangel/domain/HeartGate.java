package de.telneto.askangel.domain;

/**
 * Gate for the ads-removed flag and the time-capped interstitial.
 */
public interface HeartGate {

    void setAdsRemoved(boolean removed);

    boolean isAdsRemoved();

    /**
     * True when an interstitial may be shown now.
     */
    boolean claimInterstitial();
}
