/*
 * Presenter type for the one-question dialog; adds nothing to BasePresenter.
 */
package de.telneto.askangel.dialog.onequestionperday;

import de.telneto.askangel.fragments.BasePresenter;

public interface OneQuestionPerDayView extends BasePresenter {
}
