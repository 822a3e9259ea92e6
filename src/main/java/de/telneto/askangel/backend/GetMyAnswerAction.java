package de.telneto.askangel.backend;

import rx.Observable.OnSubscribe;
import rx.Subscriber;

/**
 * Stateless, so one shared instance serves every getMyAnswer task; call expects a Subscriber.
 */
final class GetMyAnswerAction implements OnSubscribe {
	private final static GetMyAnswerAction INSTANCE = new GetMyAnswerAction();
	
	private GetMyAnswerAction() {
		//nothing to do
	}
	
	public static OnSubscribe getInstance() {
		return INSTANCE;
	}
	
	@Override
	public void call(Object x) {
		ParseEnquiryRepository.requestMyAnswer((Subscriber)x);		
	}

}
