/*
 * Contract for a single call that runs the app's sync step.
 */
package de.telneto.askangel.domain.remote;

public interface Syncer {
    void sync();
}
