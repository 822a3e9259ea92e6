/*
 * Declares the start and stop hooks plus the user actions an activity presenter handles.
 */
package de.telneto.askangel.activity;

import de.telneto.askangel.model.Enquiry;

public interface ActivityPresenter {
    void onStop();
    void onStart();
    void loadQuestion();
    void checkFreeStatus();
    void markAnswerRead(Enquiry enquiry);
    void addHearts(int count);
}
