/*
 * Bridges the Parse config fetch callback to RxJava. The Subscriber given to create is kept and
 * handed, along with the fetched config and any error, to ParseConfigSource.handleConfigResult.
 */
package de.telneto.askangel.backend;

import rx.Subscriber;

import com.parse.ConfigCallback;
import com.parse.ParseConfig;
import com.parse.ParseException;

final class ConfigCallbackAdapter implements ConfigCallback {
	
	private final Subscriber sink;
	
	
	private ConfigCallbackAdapter(Subscriber sink) {
		this.sink = sink;
	}

	public static ConfigCallback create(Subscriber sink) {
		return new ConfigCallbackAdapter(sink);
	}

	@Override
	public void done(ParseConfig config, ParseException ex) {
		ParseConfigSource.handleConfigResult(sink, config, ex);		
	}
}
