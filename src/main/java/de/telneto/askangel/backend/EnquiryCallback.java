/*
 * Receives the result of the getEnquiry cloud function, casts it to Enquiry, and forwards it with
 * the stored Subscriber to ParseEnquiryRepository.onEnquiryFetched.
 */
package de.telneto.askangel.backend;

import rx.Subscriber;

import com.parse.FunctionCallback;
import com.parse.ParseException;

import de.telneto.askangel.model.Enquiry;

final class EnquiryCallback implements FunctionCallback {
	
	private final Subscriber callback;
	
	private EnquiryCallback(Subscriber callback) {
		this.callback = callback;
	}
	
	public static FunctionCallback create(Subscriber sink) {
		return new EnquiryCallback(sink);
	}

	
	@Override
	public void done(Object o, ParseException ex) {
		ParseEnquiryRepository.onEnquiryFetched(callback, (Enquiry) o, ex);
		
	}

	/**
	 * Takes the same path as the ParseException overload, except that the Throwable is cast to
	 * ParseException before the hand-off.
	 */
	@Override
	public void done(Object o, Throwable t) {
		ParseEnquiryRepository.onEnquiryFetched(callback, (Enquiry) o, (ParseException)t);
	}
	
	
}
