/*
 * Captures a message at creation; each subscription passes it with the Subscriber to
 * ParseEnquiryRepository.createEnquiry.
 */
package de.telneto.askangel.backend;

import rx.Observable.OnSubscribe;
import rx.Subscriber;

final class SubmitEnquiryAction implements OnSubscribe {

	private final String message;
	
	private SubmitEnquiryAction(String message) {
		this.message = message;
	}
	
	public static OnSubscribe create(String message) {
		return new SubmitEnquiryAction(message);
	}

	@Override
	public void call(Object x) {
		ParseEnquiryRepository.createEnquiry(message, (Subscriber)x);		
	}

}
