/*
 * Keeps two ad values in the app's default SharedPreferences: whether ads were removed, and when
 * the last interstitial was shown. Each setter writes with apply(), so a read right after it
 * already sees the new value.
 */
package de.telneto.askangel.f.b;

import android.content.Context;
import android.preference.PreferenceManager;

/**
 * Each call reads the default SharedPreferences of the stored context; nothing is cached between
 * calls.
 */
public class AdPrefsStore implements AdPrefs {

    private final String removedAdsKey = "key_removed_ads";
    private final String lastInterstitialKey = "last_time_interstitiall_shown";

    Context context;


    public AdPrefsStore(Context context) {
        this.context = context;
    }

    @Override
    public void setAdsRemoved(boolean removed) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean(removedAdsKey, removed).apply();
    }

    @Override
    public boolean isAdsRemoved() {
        // Returns false until setAdsRemoved has stored a value.
        return PreferenceManager.getDefaultSharedPreferences(context).getBoolean(removedAdsKey, false);
    }

    @Override
    public void setLastInterstitialTime(long millis) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putLong(lastInterstitialKey, millis).apply();
    }

    @Override
    public long getLastInterstitialTime() {
        // Returns 0 until a time has been saved.
        return PreferenceManager.getDefaultSharedPreferences(context).getLong(lastInterstitialKey, 0);
    }
}
