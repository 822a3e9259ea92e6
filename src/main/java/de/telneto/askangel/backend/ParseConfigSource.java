package de.telneto.askangel.backend;

import async.ResultSink;
import async.Task;

import com.parse.ParseConfig;
import com.parse.ParseException;

import de.telneto.askangel.g.SchedulerUtils;

/**
 * Fetches the Parse config in the background and reports it through the task's sink.
 */
public class ParseConfigSource implements ConfigSource {

	@Override
	public Task<ParseConfig> getConfig() {
		return 
			SchedulerUtils.applySchedulers(Task.create(ConfigFetchAction.getInstance()));			
	}
	
	static void fetchConfig(ResultSink sink) {		
		ParseConfig.getInBackground(ConfigCallbackAdapter.create(sink));
	}
	
	/**
	 * Success emits the config, then completes; failure emits null and does not call onComplete.
	 */
	static void handleConfigResult(ResultSink sink, ParseConfig config, ParseException ex) {		
		if (ex == null) {
			sink.onResult(config);
			sink.onComplete();
		} else {			
			sink.onResult(null);			
		}
	}
}
