package de.telneto.askangel.domain;

import rx.Observable;

/**
 * Tracks whether the user has made the early request and whether it was accepted.
 */
public interface RequestPresenter {

    Observable<RequestState> getRequestState();

    void sendRequest();

    //true, when pending request saved
    boolean checkPendingRequest();

    void loadAccepted();
}
