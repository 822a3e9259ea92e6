/*
 * Contract for stamping a check time and reading it back.
 */
package de.telneto.askangel.f.b;

public interface CheckTimePrefs {
    void updateCheckTime();

    long getCheckTime();
}
