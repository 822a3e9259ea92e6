package de.telneto.askangel.backend;

import rx.Observable.OnSubscribe;
import rx.Subscriber;

/**
 * Stateless, so one shared instance serves every getEnquiry task; call expects a Subscriber.
 */
final class GetEnquiryAction implements OnSubscribe {
	private final static GetEnquiryAction INSTANCE = new GetEnquiryAction();
	
	private GetEnquiryAction() {
		//nothing to do
	}
	
	public static OnSubscribe getInstance() {
		return INSTANCE;
	}
	
	@Override
	public void call(Object x) {
		ParseEnquiryRepository.requestEnquiry((Subscriber)x);
		
	}

}
