/*
 * Contract for two consent flags: requested yet and accepted.
 */
package de.telneto.askangel.f.b;

public interface ConsentPrefs {
    void setAccepted(boolean accepted);

    boolean isAccepted();

    void setRequestedYet(boolean requested);

    boolean isRequestedYet();
}
