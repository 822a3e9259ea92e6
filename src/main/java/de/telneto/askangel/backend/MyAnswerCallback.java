package de.telneto.askangel.backend;

import async.ResultSink;

import com.parse.FunctionCallback;
import com.parse.ParseException;

import de.telneto.askangel.model.Enquiry;

/**
 * Adapts the getMyAnswer result to a sink; the result must be an Enquiry or null for the cast.
 */
final class MyAnswerCallback implements FunctionCallback {
	
	private final ResultSink callback;
	
	private MyAnswerCallback(ResultSink callback) {
		this.callback = callback;
	}
	
	public static FunctionCallback create(ResultSink sink) {
		return new MyAnswerCallback(sink);
	}

	
	@Override
	public void done(Object o, ParseException ex) {
		ParseEnquiryRepository.onMyAnswerFetched(callback, (Enquiry)o, ex);		
	}

	@Override
	public void done(Object o, Throwable t) {
		ParseEnquiryRepository.onMyAnswerFetched(callback, (Enquiry)o, (ParseException)t);		
	}
	
	
}
