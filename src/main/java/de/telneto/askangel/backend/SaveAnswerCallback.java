/*
 * Adapts the Parse save result of an answered enquiry into a call to
 * ParseEnquiryRepository.onAnswerSaved, using the Subscriber captured at creation.
 */
package de.telneto.askangel.backend;

import rx.Subscriber;

import com.parse.ParseException;
import com.parse.SaveCallback;

final class SaveAnswerCallback implements SaveCallback {
	
	private final Subscriber callback;
	
	private SaveAnswerCallback(Subscriber callback) {
		this.callback = callback;
	}
	
	public static SaveCallback create(Subscriber sink) {
		return new SaveAnswerCallback(sink);
	}

	
	@Override
	public void done(ParseException ex) {
		ParseEnquiryRepository.onAnswerSaved(callback, ex);
		
	}
}
