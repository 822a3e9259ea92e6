/*
 * Holds one Enquiry. When subscribed, it passes that Enquiry and the subscribing Subscriber to
 * ParseEnquiryRepository.attachCurrentUser, which records the current user on the Enquiry and
 * saves it.
 */
package de.telneto.askangel.backend;

import rx.Observable.OnSubscribe;
import rx.Subscriber;

import de.telneto.askangel.model.Enquiry;

final class ClaimEnquiryAction implements OnSubscribe {
	private final Enquiry enquiry;
	
	private ClaimEnquiryAction(Enquiry enquiry) {
		this.enquiry = enquiry;
	}
	
	public static OnSubscribe create(Enquiry enquiry) {
		return new ClaimEnquiryAction(enquiry);
	}

	@Override
	public void call(Object x) {
		ParseEnquiryRepository.attachCurrentUser(enquiry, (Subscriber)x);
	}
}
