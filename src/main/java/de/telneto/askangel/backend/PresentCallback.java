/*
 * Receives the result of the getPresent cloud function, casts it to HashMap, and forwards it with
 * the stored Subscriber to ParsePresentSource.onPresentFetched.
 */
package de.telneto.askangel.backend;

import rx.Subscriber;

import com.parse.FunctionCallback;
import com.parse.ParseException;

import java.util.HashMap;

final class PresentCallback implements FunctionCallback {
	
	private final Subscriber callback;	
	
	private PresentCallback(Subscriber callback) {
		this.callback = callback;
	}

	public static FunctionCallback create(Subscriber sink) {
		return new PresentCallback(sink);
	}

	
	@Override
	public void done(Object obj, ParseException ex) {
		ParsePresentSource.onPresentFetched(callback, (HashMap)obj, ex);
		
	}

	/**
	 * Takes the same path as the ParseException overload, with the Throwable cast to
	 * ParseException before it is forwarded.
	 */
	@Override
	public void done(Object obj, Throwable t) {
		ParsePresentSource.onPresentFetched(callback, (HashMap)obj, (ParseException)t);
		
	}
}
