package de.telneto.askangel.backend;

import async.ResultSink;

import com.parse.ParseException;
import com.parse.SaveCallback;

/**
 * Forwards the save outcome of a new enquiry; it holds the sink, so one instance per save.
 */
final class SaveEnquiryCallback implements SaveCallback {
	
	private final ResultSink callback;
	
	private SaveEnquiryCallback(ResultSink callback) {
		this.callback = callback;
	}
	
	public static SaveCallback create(ResultSink sink) {
		return new SaveEnquiryCallback(sink);
	}

	
	@Override
	public void done(ParseException ex) {
		ParseEnquiryRepository.onEnquirySaved(callback, ex);
	}
	
	
}
