/*
 * getConfig wraps the shared ConfigFetchAction in an Observable and applies the SchedulerUtils
 * schedulers. On subscription, fetchConfig starts a background Parse config fetch, and its
 * ConfigCallbackAdapter calls back into handleConfigResult.
 */
package de.telneto.askangel.backend;

import rx.Subscriber;
import rx.Observable;

import com.parse.ParseConfig;
import com.parse.ParseException;

import de.telneto.askangel.g.SchedulerUtils;

public class ParseConfigSource implements ConfigSource {

	@Override
	public Observable<ParseConfig> getConfig() {
		return 
			SchedulerUtils.applySchedulers(Observable.create(ConfigFetchAction.getInstance()));			
	}
	
	static void fetchConfig(Subscriber sink) {		
		ParseConfig.getInBackground(ConfigCallbackAdapter.create(sink));
	}
	
	static void handleConfigResult(Subscriber sink, ParseConfig config, ParseException ex) {		
		if (ex == null) {
			sink.onNext(config);
			sink.onCompleted();
		} else {			
			// A failed fetch emits null in place of a config.
			sink.onNext(null);			
		}
	}
}
