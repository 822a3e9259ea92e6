package de.telneto.askangel.backend;

import async.Task;

import de.telneto.askangel.model.Enquiry;

import java.util.List;

/**
 * Enquiry operations as asynchronous tasks; markAsRead alone returns no task.
 */
public interface EnquiryRepository {
	Task<Enquiry> getEnquiry();
	Task<Boolean> claimEnquiry(Enquiry enquiry);
	Task<Boolean> saveAnswer(Enquiry enquiry, String answer);
	Task<Boolean> submitEnquiry(String message);
	Task<Enquiry> getMyAnswer();
	void markAsRead(Enquiry answer);
	Task<List<Enquiry>> getInbox();
}
