package de.telneto.askangel.domain;

/**
 * Mitarbeiter für die Herzen
 */
public interface HeartsPresenter {

    /**
     * Heart balance and checks on whether a question may be asked.
     */
    void removeHearts(int count);

    void addHearts(int count);

    int getHearts();

    f.a_2<HeartState> getHeartState();

    f.a_2<HeartState> getHeartStateOnUse();

    void refreshHearts();

    void resetHearts();

}
