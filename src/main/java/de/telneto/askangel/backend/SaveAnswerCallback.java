package de.telneto.askangel.backend;

import async.ResultSink;

import com.parse.ParseException;
import com.parse.SaveCallback;

/**
 * Forwards the answer save outcome; the task result is true only when ex is null.
 */
final class SaveAnswerCallback implements SaveCallback {
	
	private final ResultSink callback;
	
	private SaveAnswerCallback(ResultSink callback) {
		this.callback = callback;
	}
	
	public static SaveCallback create(ResultSink sink) {
		return new SaveAnswerCallback(sink);
	}

	
	@Override
	public void done(ParseException ex) {
		ParseEnquiryRepository.onAnswerSaved(callback, ex);
		
	}
}
