package de.telneto.askangel.f.b;

import android.content.Context;

import com.b.a.e_2;

public class ConsentPrefsStore implements ConsentPrefs {

    /**
     * These keys are plain words without a prefix and must stay unchanged to read back earlier
     * values.
     */
    private final String acceptedKey = "accepted";

    private final String requestedYetKey = "requested_yet";

    Context context;


    public ConsentPrefsStore(Context context) {
        this.context = context;
    }

    @Override
    public void setAccepted(boolean accepted) {
        new e_2(context).a().putBoolean(acceptedKey, accepted).apply();
    }

    @Override
    public boolean isAccepted() {
        return new e_2(context).getBoolean(acceptedKey, false);
    }

    @Override
    public void setRequestedYet(boolean requested) {
        // This is independent of acceptedKey, so setting one never changes the other.
        new e_2(context).a().putBoolean(requestedYetKey, requested).apply();
    }

    @Override
    public boolean isRequestedYet() {
        return new e_2(context).getBoolean(requestedYetKey, false);
    }
}
