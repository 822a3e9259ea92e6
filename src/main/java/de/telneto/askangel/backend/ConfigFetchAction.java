package de.telneto.askangel.backend;

import rx.Observable.OnSubscribe;
import rx.Subscriber;

/**
 * Stateless, so one shared instance serves every config task; call expects a Subscriber.
 */
final class ConfigFetchAction implements OnSubscribe {
	private final static ConfigFetchAction INSTANCE = new ConfigFetchAction();
	
	private ConfigFetchAction() {
		//nothing to do
	}
	
	public static OnSubscribe getInstance() {
		return INSTANCE;
	}
	
	@Override
	public void call(Object x) {
		ParseConfigSource.fetchConfig((Subscriber)x);
		
	}

}
