package de.telneto.askangel.backend;

import rx.Observable.OnSubscribe;
import rx.Subscriber;

/**
 * Stateless, so one instance serves every inbox task; call expects a Subscriber.
 */
final class GetInboxAction implements OnSubscribe {
	private final static GetInboxAction INSTANCE = new GetInboxAction();
	
	private GetInboxAction() {
		//nothing to do
	}
	
	public static OnSubscribe getInstance() {
		return INSTANCE;
	}
	
	@Override
	public void call(Object x) {
		ParseEnquiryRepository.requestInbox((Subscriber)x);		
	}

}
