/*
 * Triggers a refresh of the remote configuration into the app's settings.
 */
package de.telneto.askangel.domain.remote;

public interface ConfigRefresher {

    void refreshConfig();


}
