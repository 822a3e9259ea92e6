package de.telneto.askangel.backend;

import async.ResultSink;

import com.parse.ParseException;
import com.parse.SaveCallback;

/**
 * Forwards the claim save outcome; one instance per save, since it holds the sink.
 */
final class ClaimCallback implements SaveCallback {

	
	private final ResultSink callback;
	
	private ClaimCallback(ResultSink callback) {
		this.callback = callback;
	}
	

	public static SaveCallback create(ResultSink sink) {
		return new ClaimCallback(sink);
	}
	
	@Override
	public void done(ParseException ex) {
		ParseEnquiryRepository.onClaimed(callback, ex);
		
	}

}
