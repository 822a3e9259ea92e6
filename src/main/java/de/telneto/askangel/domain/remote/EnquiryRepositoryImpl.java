package de.telneto.askangel.domain.remote;

import de.telneto.askangel.model.Enquiry;

import java.util.List;
import rx.Observable;

/**
 * Pure pass-through to backend.EnquiryRepository. Method names differ from the source's, so check the mapping
 * before changing either side.
 */
public class EnquiryRepositoryImpl implements EnquiryRepository{

    de.telneto.askangel.backend.EnquiryRepository delegate;

    public EnquiryRepositoryImpl(de.telneto.askangel.backend.EnquiryRepository repository){
        this.delegate = repository;
    }

    @Override
    public Observable<Boolean> checkEnquiry(String message) {
        // checkEnquiry submits a new enquiry with this message.
        return this.delegate.submitEnquiry(message);
    }

    @Override
    public Observable<Enquiry> getCurrentEnquiry() {
        return this.delegate.getEnquiry();
    }

    @Override
    public Observable<Enquiry> getNextEnquiry() {
        // getNextEnquiry is served by getMyAnswer.
        return this.delegate.getMyAnswer();
    }

    @Override
    public Observable<Boolean> submitAnswer(Enquiry enquiryItem, String answer) {
        return this.delegate.saveAnswer(enquiryItem, answer);
    }

    @Override
    public Observable<Boolean> checkAnswered(Enquiry enquiryItem) {
        // checkAnswered is served by claimEnquiry.
        return this.delegate.claimEnquiry(enquiryItem);
    }

    @Override
    public Observable<List<Enquiry>> getEnquiryList() {
        return this.delegate.getInbox();
    }

    @Override
    public void skipEnquiry(Enquiry enquiryItem) {
       // skipEnquiry marks the enquiry as read; nothing is returned to report failure.
       this.delegate.markAsRead(enquiryItem);
    }
}
