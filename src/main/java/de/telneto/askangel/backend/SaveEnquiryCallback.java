/*
 * Adapts the Parse save result of a newly created enquiry into a call to
 * ParseEnquiryRepository.onEnquirySaved, using the Subscriber captured at creation.
 */
package de.telneto.askangel.backend;

import rx.Subscriber;

import com.parse.ParseException;
import com.parse.SaveCallback;

final class SaveEnquiryCallback implements SaveCallback {
	
	private final Subscriber callback;
	
	private SaveEnquiryCallback(Subscriber callback) {
		this.callback = callback;
	}
	
	public static SaveCallback create(Subscriber sink) {
		return new SaveEnquiryCallback(sink);
	}

	
	@Override
	public void done(ParseException ex) {
		ParseEnquiryRepository.onEnquirySaved(callback, ex);
	}
	
	
}
