package de.telneto.askangel.domain.remote;

import de.telneto.askangel.data.backend.EnquirySource;
import de.telneto.askangel.model.Enquiry;

import java.util.List;

/**
 * Pure pass-through to EnquirySource. Method names differ from the source's, so check the mapping
 * before changing either side.
 */
public class EnquiryRepositoryImpl implements EnquiryRepository{

    EnquirySource delegate;

    public EnquiryRepositoryImpl(EnquirySource repository){
        this.delegate = repository;
    }

    @Override
    public f.a_2<Boolean> checkEnquiry(String message) {
        // checkEnquiry submits a new enquiry with this message.
        return this.delegate.submitEnquiry(message);
    }

    @Override
    public f.a_2<Enquiry> getCurrentEnquiry() {
        return this.delegate.getEnquiry();
    }

    @Override
    public f.a_2<Enquiry> getNextEnquiry() {
        // getNextEnquiry is served by getMyAnswer.
        return this.delegate.getMyAnswer();
    }

    @Override
    public f.a_2<Boolean> submitAnswer(Enquiry enquiryItem, String answer) {
        return this.delegate.saveAnswer(enquiryItem, answer);
    }

    @Override
    public f.a_2<Boolean> checkAnswered(Enquiry enquiryItem) {
        // checkAnswered is served by claimEnquiry.
        return this.delegate.claimEnquiry(enquiryItem);
    }

    @Override
    public f.a_2<List<Enquiry>> getEnquiryList() {
        return this.delegate.getInbox();
    }

    @Override
    public void skipEnquiry(Enquiry enquiryItem) {
       // skipEnquiry marks the enquiry as read; nothing is returned to report failure.
       this.delegate.markAsRead(enquiryItem);
    }
}
