/*
 * Whether the user has sent a request yet, as reported by RequestPresenter.
 */
package de.telneto.askangel.domain;

public enum RequestState {
    NOT_REQUESTED_YET,
    REQUESTED
}
