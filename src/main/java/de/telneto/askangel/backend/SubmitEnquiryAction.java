package de.telneto.askangel.backend;

import async.ResultHandler;
import async.ResultSink;

/**
 * Holds the message until the task runs; the enquiry is built only then.
 */
final class SubmitEnquiryAction implements ResultHandler {

	private final String message;
	
	private SubmitEnquiryAction(String message) {
		this.message = message;
	}
	
	public static ResultHandler create(String message) {
		return new SubmitEnquiryAction(message);
	}

	@Override
	public void call(Object x) {
		ParseEnquiryRepository.createEnquiry(message, (ResultSink)x);		
	}

}
