package de.telneto.askangel.domain;

import de.telneto.askangel.backend.PresentSource;
import de.telneto.askangel.f.b.CheckTimePrefs;
import de.telneto.askangel.model.RewardInfo;
import de.telneto.askangel.g.TimeUtils;
import rx.Observable;

public class EnquiryPresenterImpl implements EnquiryPresenter{

    private PresentSource enquiryService;

    /**
     * Holds the stored check time that gates getEnquiryState.
     */
    private CheckTimePrefs heartGate;

    public EnquiryPresenterImpl(PresentSource service, CheckTimePrefs heartGate){
        this.enquiryService = service;
        this.heartGate = heartGate;
    }

    @Override
    public Observable<RewardInfo> getEnquiryState() {
        // The service is asked only when the check time is not before today; an older check time
        // skips the call.
        if (!TimeUtils.isBeforeToday(heartGate.getCheckTime())){
            return this.enquiryService.getPresent();
        }
        else
            return Observable.empty();
    }

    @Override
    public void refreshEnquiry() {
        // Moves the stored check time that getEnquiryState compares with today.
        this.heartGate.updateCheckTime();
    }
}
