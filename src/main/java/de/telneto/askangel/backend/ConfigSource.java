/*
 * Supplies the Parse remote config to callers as an Observable.
 */
package de.telneto.askangel.backend;

import rx.Observable;

import com.parse.ParseConfig;

public interface ConfigSource {
	Observable<ParseConfig> getConfig();
}
