/*
 * Domain-side contract for posting, claiming, answering and reading enquiries held on the server.
 */
package de.telneto.askangel.domain.remote;

import de.telneto.askangel.model.Enquiry;

import java.util.List;
import rx.Observable;

/**
 * Remote enquiry operations; all but markAsRead return an Observable result.
 */
public interface EnquiryRepository {

    Observable<Enquiry> getEnquiry();

    Observable<Boolean> submitAnswer(Enquiry enquiryItem, String answer);

    Observable<Boolean> claimEnquiry(Enquiry enquiryItem);

    Observable<Boolean> submitEnquiry(String message);

    Observable<Enquiry> getMyAnswer();

    /**
     * Returns nothing, so callers get no completion or error signal from this call.
     */
    void markAsRead(Enquiry enquiryItem);

    Observable<List<Enquiry>> getInbox();

}
