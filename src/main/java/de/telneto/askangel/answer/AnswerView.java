package de.telneto.askangel.answer;

import de.telneto.askangel.fragments.BasePresenter;

/**
 * Presenter
 */

public interface AnswerView extends BasePresenter {

}
