package de.telneto.askangel.dialog.onequestionperday;

import de.telneto.askangel.fragments.BasePresenterImpl;

/**
 * Presenter of the price dialog shown after the free question of the day.
 */
public class OneQuestionPerDayPresenterImpl extends BasePresenterImpl<DialogHost> implements OneQuestionPerDayView {

    public OneQuestionPerDayPresenterImpl(DialogHost host) {
        super(host);
    }
}
