/*
 * Captures an Enquiry and its answer text at creation. Each subscription passes them with the
 * Subscriber to ParseEnquiryRepository.applyAnswer, so every subscription re-applies and re-saves
 * the same answer.
 */
package de.telneto.askangel.backend;

import rx.Observable.OnSubscribe;
import rx.Subscriber;

import de.telneto.askangel.model.Enquiry;

final class SaveAnswerAction implements OnSubscribe {

	private final Enquiry enquiry;
	private final String answer;
	
	private SaveAnswerAction(Enquiry enquiry, String answer) {
		this.enquiry = enquiry;
		this.answer = answer;
	}
	
	public static OnSubscribe create(Enquiry enquiry, String answer) {
		return new SaveAnswerAction(enquiry, answer);
	}

	@Override
	public void call(Object x) {
		ParseEnquiryRepository.applyAnswer(enquiry, answer, (Subscriber) x);
		
	}
}
