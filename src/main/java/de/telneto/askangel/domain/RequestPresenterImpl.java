package de.telneto.askangel.domain;

import de.telneto.askangel.application.AppConfig;
import de.telneto.askangel.f.b.ConsentPrefs;
import de.telneto.askangel.g.SchedulerUtils;
import rx.Observable;
import rx.Subscriber;

/**
 * Mirrors the stored accepted flag into AppConfig.helperAccepted.
 */
public class RequestPresenterImpl implements RequestPresenter {


    ConsentPrefs delegate;

    public RequestPresenterImpl(ConsentPrefs consentPrefs) {
        this.delegate = consentPrefs;
    }

    public Observable<RequestState> getRequestState() {
        return SchedulerUtils.applySchedulers(Observable.create(this::checkRequestState));
    }

    final void checkRequestState(Subscriber o1) {

        if (!this.delegate.isRequestedYet()) {
            o1.onNext(RequestState.NOT_REQUESTED_YET);
        } else {
            o1.onNext(RequestState.REQUESTED);
        }
        o1.onCompleted();
    }

    @Override
    public void sendRequest() {
        // Only sets the requested flag; acceptance is stored later by checkPendingRequest.
        this.delegate.setRequestedYet(true);
    }

    /**
     * True at most once per request: markAccepted stores accepted, so later calls see isAccepted
     * and return false.
     */
    @Override
    public boolean checkPendingRequest() {
        //prueft ob ein User zuvor klinkte und speichert das wenn noetig
        if (this.delegate.isRequestedYet() && !this.delegate.isAccepted()) {
            markAccepted();
            return true;
        } else return false;
    }

    // saves that the users early request was accepted
    private void markAccepted() {
        // Sets the static flag for the running process as well as storing it.
        AppConfig.helperAccepted = true;
        this.delegate.setAccepted(true);
    }

    @Override
    public void loadAccepted() {
        // Resets the static flag to the stored value, so the helper stays accepted only if
        // acceptance was saved.
        AppConfig.helperAccepted  = this.delegate.isAccepted() ;
    }
}
