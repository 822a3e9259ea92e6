/*
 * Declares the enquiry operations: fetch an enquiry, the user's own answer or the inbox, claim,
 * answer or submit an enquiry, and mark an answer as read. Only markAsRead returns no Observable.
 */
package de.telneto.askangel.backend;

import rx.Observable;

import de.telneto.askangel.model.Enquiry;

import java.util.List;

public interface EnquiryRepository {
	Observable<Enquiry> getEnquiry();
	Observable<Boolean> claimEnquiry(Enquiry enquiry);
	Observable<Boolean> saveAnswer(Enquiry enquiry, String answer);
	Observable<Boolean> submitEnquiry(String message);
	Observable<Enquiry> getMyAnswer();
	void markAsRead(Enquiry answer);
	Observable<List<Enquiry>> getInbox();
}
