/*
 * Stores a single check timestamp in the default SharedPreferences. updateCheckTime stamps the
 * current time through setCheckTime, and getCheckTime reads it back.
 */
package de.telneto.askangel.f.b;

import android.content.Context;
import android.preference.PreferenceManager;

import de.telneto.askangel.g.TimeUtils;

public class CheckTimePrefsStore implements CheckTimePrefs {

    private final String checkTimeKey = "key_time_checked";

    private Context context;

    public CheckTimePrefsStore(Context context) {
        this.context = context;
    }

    /**
     * Public on the class but not on the interface, so callers must hold this type to set an
     * arbitrary time.
     */
    public void setCheckTime(long timeMillis) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putLong(checkTimeKey, timeMillis).apply();
    }

    @Override
    public void updateCheckTime() {
        // Uses TimeUtils.nowMillis for the stamp.
        long timeMillis = TimeUtils.nowMillis();
        setCheckTime(timeMillis);
    }

    @Override
    public long getCheckTime() {
        // Returns 0 until a time has first been stored.
        return PreferenceManager.getDefaultSharedPreferences(context).getLong(checkTimeKey, 0);
    }
}
