package de.telneto.askangel.backend;

import async.ResultHandler;
import async.ResultSink;

import de.telneto.askangel.model.Enquiry;

/**
 * Captures the enquiry and answer at creation; they are applied and saved only when the task runs.
 */
final class SaveAnswerAction implements ResultHandler {

	private final Enquiry enquiry;
	private final String answer;
	
	private SaveAnswerAction(Enquiry enquiry, String answer) {
		this.enquiry = enquiry;
		this.answer = answer;
	}
	
	public static ResultHandler create(Enquiry enquiry, String answer) {
		return new SaveAnswerAction(enquiry, answer);
	}

	@Override
	public void call(Object x) {
		ParseEnquiryRepository.applyAnswer(enquiry, answer, (ResultSink) x);
		
	}
}
