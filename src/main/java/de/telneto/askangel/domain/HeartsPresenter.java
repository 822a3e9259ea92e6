/*
 * Contract for changing the heart balance and for reporting whether the next question is free,
 * payable with hearts or blocked.
 */
package de.telneto.askangel.domain;

import rx.Observable;

/**
 * Mitarbeiter für die Herzen
 */
public interface HeartsPresenter {

    void removeHearts(int count);

    void addHearts(int count);

    int getHearts();

    Observable<HeartState> getHeartState();

    Observable<HeartState> getHeartStateOnUse();

    void markAskedToday();

    void countQuestion();

}
