package de.telneto.askangel.domain;

/**
 * Tracks whether the user has made the early request and whether it was accepted.
 */
public interface RequestPresenter {

    f.a_2<RequestState> getRequestState();

    void sendRequest();

    //true, when pending request saved
    boolean checkPendingRequest();

    void clearRequest();
}
