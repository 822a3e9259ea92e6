/*
 * Keeps a heart balance, the time a heart was last used and a question counter in the default
 * SharedPreferences. The add, remove and increment methods each read the stored int and then write
 * back the changed value.
 */
package de.telneto.askangel.f.b;

import android.content.Context;
import android.preference.PreferenceManager;

public class HeartsPrefsStore implements HeartsPrefs {

    final String heartsKey = "key_hearts_golden";

    final String lastHeartDateKey = "key_last_date_heart_used";

    final String questionCountKey = "key_count_question_today_asked";

    Context context;


    public HeartsPrefsStore(Context context) {
        this.context = context;
    }

    @Override
    public void incrementQuestionCount() {
        // Because apply() updates memory right away, back-to-back calls on one thread build on
        // each other: starting from 2, two calls store 4.
        int count = getQuestionCount();
        saveQuestionCount(count + 1);
    }

    @Override
    public void resetQuestionCount() {
        // Stores 0 rather than deleting the key; getQuestionCount reads the same either way.
        saveQuestionCount(0);
    }

    private void saveQuestionCount(int count) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putInt(questionCountKey, count).apply();
    }

    @Override
    public int getQuestionCount() {
        return PreferenceManager.getDefaultSharedPreferences(context).getInt(questionCountKey, 0);
    }

    @Override
    public void addHearts(int count) {
        int actHearts = getHearts();
        // No upper check is made, so a very large count wraps round as int addition does.
        saveHearts(actHearts + count);
    }

    @Override
    public void removeHearts(int count) {
        int actHearts = getHearts();
        // No lower bound is applied: removing 3 from 1 stores -2.
        saveHearts(actHearts - count);
    }

    private void saveHearts(int count) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putInt(heartsKey, count).apply();
    }

    @Override
    public int getHearts() {
        // Returns 0 when no balance has been saved.
        return PreferenceManager.getDefaultSharedPreferences(context).getInt(heartsKey, 0);
    }

    @Override
    public void setLastHeartDate(long millis) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putLong(lastHeartDateKey, millis).apply();
    }

    @Override
    public long getLastHeartDate() {
        // Returns 0 until a date has been stored.
        return PreferenceManager.getDefaultSharedPreferences(context).getLong(lastHeartDateKey, 0);
    }
}
