/*
 * Receives the result of the getInbox cloud function, casts it to a raw List, and forwards it with
 * the stored Subscriber to ParseEnquiryRepository.onInboxFetched.
 */
package de.telneto.askangel.backend;

import rx.Subscriber;

import com.parse.FunctionCallback;
import com.parse.ParseException;

import java.util.List;

final class InboxCallback implements FunctionCallback {
	
	private final Subscriber callback;
	
	private InboxCallback(Subscriber callback) {
		this.callback = callback;
	}
	
	public static FunctionCallback create(Subscriber sink) {
		return new InboxCallback(sink);
	}

	
	@Override
	public void done(Object o, ParseException ex) {
		ParseEnquiryRepository.onInboxFetched(callback, (List)o, ex);		
	}

	/**
	 * Takes the same path as the ParseException overload, with the Throwable cast to
	 * ParseException before it is forwarded.
	 */
	@Override
	public void done(Object o, Throwable t) {
		ParseEnquiryRepository.onInboxFetched(callback, (List)o, (ParseException)t);		
	}
	
	
}
