package de.telneto.askangel.backend;

import async.ResultSink;

import com.parse.FunctionCallback;
import com.parse.ParseException;

import java.util.List;

/**
 * Adapts the getInbox result to a sink; the result must be a List or null for the cast.
 */
final class InboxCallback implements FunctionCallback {
	
	private final ResultSink callback;
	
	private InboxCallback(ResultSink callback) {
		this.callback = callback;
	}
	
	public static FunctionCallback create(ResultSink sink) {
		return new InboxCallback(sink);
	}

	
	@Override
	public void done(Object o, ParseException ex) {
		ParseEnquiryRepository.onInboxFetched(callback, (List)o, ex);		
	}

	@Override
	public void done(Object o, Throwable t) {
		ParseEnquiryRepository.onInboxFetched(callback, (List)o, (ParseException)t);		
	}
	
	
}
