package de.telneto.askangel.domain;

import de.telneto.askangel.model.RewardInfo;

/**
 * Reward offer lookup, gated by a stored check time.
 */
public interface EnquiryPresenter {

    f.a_2<RewardInfo> getEnquiryState();

    void refreshEnquiry();

}
