/*
 * Contract for a heart balance, a last-heart timestamp and a question counter.
 */
package de.telneto.askangel.f.b;

public interface HeartsPrefs {
    void addHearts(int count);

    void removeHearts(int count);

    int getHearts();

    void setLastHeartDate(long millis);

    long getLastHeartDate();

    void incrementQuestionCount();

    void resetQuestionCount();

    int getQuestionCount();
}
