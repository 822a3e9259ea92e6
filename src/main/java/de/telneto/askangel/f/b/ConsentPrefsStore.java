/*
 * Keeps two independent consent flags in the default SharedPreferences: whether consent was
 * requested yet, and whether it was accepted. Neither setter touches the other flag, so callers
 * keep them in step. These keys share one file with the other stores, so they must stay distinct
 * from those keys.
 */
package de.telneto.askangel.f.b;

import android.content.Context;
import android.preference.PreferenceManager;

public class ConsentPrefsStore implements ConsentPrefs {

    private final String acceptedKey = "accepted";

    private final String requestedYetKey = "requested_yet";

    Context context;


    public ConsentPrefsStore(Context context) {
        this.context = context;
    }

    @Override
    public void setAccepted(boolean accepted) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean(acceptedKey, accepted).apply();
    }

    @Override
    public boolean isAccepted() {
        // Defaults to false, so a fresh install reads as not accepted.
        return PreferenceManager.getDefaultSharedPreferences(context).getBoolean(acceptedKey, false);
    }

    @Override
    public void setRequestedYet(boolean requested) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean(requestedYetKey, requested).apply();
    }

    @Override
    public boolean isRequestedYet() {
        // Defaults to false, so a fresh install reads as never requested.
        return PreferenceManager.getDefaultSharedPreferences(context).getBoolean(requestedYetKey, false);
    }
}
