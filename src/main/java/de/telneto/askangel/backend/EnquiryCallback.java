package de.telneto.askangel.backend;

import async.ResultSink;

import com.parse.FunctionCallback;
import com.parse.ParseException;

import de.telneto.askangel.model.Enquiry;

/**
 * Adapts the getEnquiry result to a sink; the result must be an Enquiry or null for the cast.
 */
final class EnquiryCallback implements FunctionCallback {
	
	private final ResultSink callback;
	
	private EnquiryCallback(ResultSink callback) {
		this.callback = callback;
	}
	
	public static FunctionCallback create(ResultSink sink) {
		return new EnquiryCallback(sink);
	}

	
	@Override
	public void done(Object o, ParseException ex) {
		ParseEnquiryRepository.onEnquiryFetched(callback, (Enquiry) o, ex);
		
	}

	@Override
	public void done(Object o, Throwable t) {
		ParseEnquiryRepository.onEnquiryFetched(callback, (Enquiry) o, (ParseException)t);
	}
	
	
}
