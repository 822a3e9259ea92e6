package de.telneto.askangel.domain.remote;

import de.telneto.askangel.model.Enquiry;

import java.util.List;
import rx.Observable;

/**
 * Remote enquiry operations; all but skipEnquiry return an Observable result.
 */
public interface EnquiryRepository {

    Observable<Enquiry> getCurrentEnquiry();

    Observable<Boolean> submitAnswer(Enquiry enquiryItem, String answer);

    Observable<Boolean> checkAnswered(Enquiry enquiryItem);

    Observable<Boolean> checkEnquiry(String message);

    Observable<Enquiry> getNextEnquiry();

    void skipEnquiry(Enquiry enquiryItem);

    Observable<List<Enquiry>> getEnquiryList();

}
