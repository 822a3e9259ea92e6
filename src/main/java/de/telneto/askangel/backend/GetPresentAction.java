package de.telneto.askangel.backend;

import rx.Observable.OnSubscribe;
import rx.Subscriber;

/**
 * Stateless, so one instance serves every present task; call expects a Subscriber.
 */
final class GetPresentAction implements OnSubscribe {
	private final static GetPresentAction INSTANCE = new GetPresentAction();
	
	private GetPresentAction() {
		//nothing to do
	}
	
	public static OnSubscribe getInstance() {
		return INSTANCE;
	}
	
	@Override
	public void call(Object x) {
		ParsePresentSource.requestPresent((Subscriber)x);		
	}

}
