package de.telneto.askangel.answer;

import de.telneto.askangel.fragments.BasePresenterImpl;

/**
 * Presenter of the answer dialog; it only manages the subscriptions of its host.
 */
public class AnswerPresenter extends BasePresenterImpl<AnswerHost> implements AnswerView {

    public AnswerPresenter(AnswerHost host) {
        super(host);
    }
}
