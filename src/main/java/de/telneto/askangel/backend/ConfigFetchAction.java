package de.telneto.askangel.backend;

import async.ResultHandler;
import async.ResultSink;

/**
 * Stateless, so one shared instance serves every config task; call expects a ResultSink.
 */
final class ConfigFetchAction implements ResultHandler {
	private final static ConfigFetchAction INSTANCE = new ConfigFetchAction();
	
	private ConfigFetchAction() {
		//nothing to do
	}
	
	public static ResultHandler getInstance() {
		return INSTANCE;
	}
	
	@Override
	public void call(Object x) {
		ParseConfigSource.fetchConfig((ResultSink)x);
		
	}

}
