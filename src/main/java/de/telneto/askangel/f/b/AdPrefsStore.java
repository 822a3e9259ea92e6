package de.telneto.askangel.f.b;

import android.content.Context;

import com.b.a.e_2;

/**
 * Each call builds a fresh e_2 from the stored context; nothing is cached between calls.
 */
public class AdPrefsStore implements AdPrefs {

    /**
     * The setter and getter share these keys, so renaming one loses the values saved under the old
     * name.
     */
    private final String removedAdsKey = "key_removed_ads";
    private final String lastInterstitialKey = "last_time_interstitiall_shown";

    Context context;


    public AdPrefsStore(Context context) {
        this.context = context;
    }

    @Override
    public void setAdsRemoved(boolean removed) {
        new e_2(context).a().putBoolean(removedAdsKey, removed).apply();
    }

    @Override
    public boolean isAdsRemoved() {
        return new e_2(context).getBoolean(removedAdsKey, false);
    }

    @Override
    public void setLastInterstitialTime(long millis) {
        new e_2(context).a().putLong(lastInterstitialKey, millis).apply();
    }

    @Override
    public long getLastInterstitialTime() {
        return new e_2(context).getLong(lastInterstitialKey, 0);
    }
}
