package de.telneto.askangel.domain.remote;

import de.telneto.askangel.model.Enquiry;

import java.util.List;

/**
 * Remote enquiry operations; all but skipEnquiry return an f.a_2 result.
 */
public interface EnquiryRepository {

    f.a_2<Enquiry> getCurrentEnquiry();

    f.a_2<Boolean> submitAnswer(Enquiry enquiryItem, String answer);

    f.a_2<Boolean> checkAnswered(Enquiry enquiryItem);

    f.a_2<Boolean> checkEnquiry(String message);

    f.a_2<Enquiry> getNextEnquiry();

    void skipEnquiry(Enquiry enquiryItem);

    f.a_2<List<Enquiry>> getEnquiryList();

}
