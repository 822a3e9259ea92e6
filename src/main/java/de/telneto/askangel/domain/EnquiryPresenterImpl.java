package de.telneto.askangel.domain;

import de.telneto.askangel.backend.PresentSource;
import de.telneto.askangel.f.b.CheckTimePrefs;
import de.telneto.askangel.model.RewardInfo;
import de.telneto.askangel.g.TimeUtils;
import rx.Observable;

public class EnquiryPresenterImpl implements EnquiryPresenter{

    private PresentSource presentSource;

    /**
     * Holds the stored check time that gates getPresent.
     */
    private CheckTimePrefs checkTimePrefs;

    public EnquiryPresenterImpl(PresentSource presentSource, CheckTimePrefs checkTimePrefs){
        this.presentSource = presentSource;
        this.checkTimePrefs = checkTimePrefs;
    }

    @Override
    public Observable<RewardInfo> getPresent() {
        // The service is asked only when the check time lies before today; a check time of today
        // skips the call.
        if (!TimeUtils.isToday(checkTimePrefs.getCheckTime())){
            return this.presentSource.getPresent();
        }
        else
            return Observable.empty();
    }

    @Override
    public void updateCheckTime() {
        // Moves the stored check time that getPresent compares with today.
        this.checkTimePrefs.updateCheckTime();
    }
}
