/*
 * Implements the domain enquiry contract by forwarding each call to the backend repository's
 * matching method.
 */
package de.telneto.askangel.domain.remote;

import de.telneto.askangel.model.Enquiry;

import java.util.List;
import rx.Observable;

/**
 * Pure pass-through to backend.EnquiryRepository.
 */
public class EnquiryRepositoryImpl implements EnquiryRepository{

    /**
     * Written fully qualified because the backend interface has the same simple name,
     * EnquiryRepository, as the interface this class implements.
     */
    de.telneto.askangel.backend.EnquiryRepository delegate;

    public EnquiryRepositoryImpl(de.telneto.askangel.backend.EnquiryRepository repository){
        this.delegate = repository;
    }

    @Override
    public Observable<Boolean> submitEnquiry(String message) {
        return this.delegate.submitEnquiry(message);
    }

    @Override
    public Observable<Enquiry> getEnquiry() {
        return this.delegate.getEnquiry();
    }

    @Override
    public Observable<Enquiry> getMyAnswer() {
        return this.delegate.getMyAnswer();
    }

    /**
     * Here alone the backend method has another name: submitAnswer passes the same enquiry and
     * answer to saveAnswer.
     */
    @Override
    public Observable<Boolean> submitAnswer(Enquiry enquiryItem, String answer) {
        return this.delegate.saveAnswer(enquiryItem, answer);
    }

    @Override
    public Observable<Boolean> claimEnquiry(Enquiry enquiryItem) {
        return this.delegate.claimEnquiry(enquiryItem);
    }

    @Override
    public Observable<List<Enquiry>> getInbox() {
        return this.delegate.getInbox();
    }

    /**
     * Nothing from the backend call is passed back, so the caller cannot tell whether the mark
     * succeeded.
     */
    @Override
    public void markAsRead(Enquiry enquiryItem) {
       this.delegate.markAsRead(enquiryItem);
    }
}
