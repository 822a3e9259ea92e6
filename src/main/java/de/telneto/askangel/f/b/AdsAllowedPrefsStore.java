/*
 * Keeps one flag saying whether ads may be used, stored in the default SharedPreferences under the
 * literal key "key_allow_ads".
 */
package de.telneto.askangel.f.b;

import android.content.Context;
import android.preference.PreferenceManager;

public class AdsAllowedPrefsStore implements AdsAllowedPrefs {

    Context context;


    public AdsAllowedPrefsStore(Context context) {
        this.context = context;
    }

    @Override
    public void setAdsAllowed(boolean allowed) {
        // This key must match the one read below, or the getter would always fall back to its
        // default.
        PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean("key_allow_ads", allowed).apply();
    }

    @Override
    public boolean isAdsAllowed() {
        // Defaults to true, so ads count as allowed until false is saved.
        return PreferenceManager.getDefaultSharedPreferences(context).getBoolean("key_allow_ads", true);
    }
}
