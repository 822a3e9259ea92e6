/*
 * Presenter contract for the question dialog, adding sendQuestion to BasePresenter.
 */
package de.telneto.askangel.injection.main;

import de.telneto.askangel.fragments.BasePresenter;

/**
 * Presenter
 */

public interface QuestionView extends BasePresenter {

    void sendQuestion(String question);

}
