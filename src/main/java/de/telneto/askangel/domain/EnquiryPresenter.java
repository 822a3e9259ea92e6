/*
 * Contract for fetching a reward offer and moving the stored check time.
 */
package de.telneto.askangel.domain;

import de.telneto.askangel.model.RewardInfo;
import rx.Observable;

public interface EnquiryPresenter {

    Observable<RewardInfo> getPresent();

    void updateCheckTime();

}
