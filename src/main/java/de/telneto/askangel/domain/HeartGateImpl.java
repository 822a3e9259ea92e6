package de.telneto.askangel.domain;

import de.telneto.askangel.application.AppConfig;
import de.telneto.askangel.f.b.AdPrefs;
import de.telneto.askangel.g.TimeUtils;

/**
 * Keeps AppConfig.adsRemoved as an in-memory copy of the stored ads-removed flag.
 */
public class HeartGateImpl implements HeartGate {

    AdPrefs delegate;

    public HeartGateImpl(AdPrefs delegate) {
        this.delegate = delegate;
    }

    @Override
    public void setAdsRemoved(boolean removed) {
        // Both the static copy and the stored flag are written, so AppConfig.adsRemoved never
        // lags a change made here.
        AppConfig.adsRemoved = removed;
        this.delegate.setAdsRemoved(removed);
    }

    @Override
    public boolean isAdsRemoved() {
        // Reading also refreshes the static copy from storage, so it picks up values written
        // elsewhere.
        AppConfig.adsRemoved = this.delegate.isAdsRemoved();
        return AppConfig.adsRemoved;
    }

    @Override
    public boolean claimInterstitial() {
        // True only when the capping period has passed and the remote config has loaded. The
        // timestamp is written only on success, so a refused claim does not restart the wait.
        if (isCappingElapsed() && AppConfig.configLoaded) {
            delegate.setLastInterstitialTime(TimeUtils.nowMillis());
            return true;
        } else
            return false;
    }

    /**
     * With interstitialCappingHours 24 and the last claim 10 hours ago, this is false; at 24 hours
     * or more it is true.
     */
    private boolean isCappingElapsed() {
        return TimeUtils.hoursSince(delegate.getLastInterstitialTime()) >= AppConfig.interstitialCappingHours;
    }
}
