package de.telneto.askangel.backend;

import async.ResultHandler;
import async.ResultSink;

import de.telneto.askangel.model.Enquiry;

/**
 * Holds the enquiry to claim; the current user is read when the task runs.
 */
final class ClaimEnquiryAction implements ResultHandler {
	private final Enquiry enquiry;
	
	private ClaimEnquiryAction(Enquiry enquiry) {
		this.enquiry = enquiry;
	}
	
	public static ResultHandler create(Enquiry enquiry) {
		return new ClaimEnquiryAction(enquiry);
	}

	@Override
	public void call(Object x) {
		ParseEnquiryRepository.attachCurrentUser(enquiry, (ResultSink)x);
	}
}
