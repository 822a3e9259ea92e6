/*
 * Stores the toggle as the ads-allowed preference; getValue reads that preference on every call
 * and keeps no in-memory copy.
 */
package de.telneto.askangel.domain;

import de.telneto.askangel.f.b.AdsAllowedPrefs;

public class ToggleImpl implements Toggle {

    AdsAllowedPrefs delegate;

    public ToggleImpl(AdsAllowedPrefs delegate) {
        this.delegate = delegate;
    }

    @Override
    public void setValue(boolean value) {
        delegate.setAdsAllowed(value);
    }

    @Override
    public boolean getValue() {
        return this.delegate.isAdsAllowed();
    }
}
