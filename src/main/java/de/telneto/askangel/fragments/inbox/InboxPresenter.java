/*
 * Inbox presenter contract: refresh and loadQuestions on top of BasePresenter's lifecycle.
 */
package de.telneto.askangel.fragments.inbox;

import de.telneto.askangel.fragments.BasePresenter;

public interface InboxPresenter extends BasePresenter {

    void refresh();

    void loadQuestions();

}
