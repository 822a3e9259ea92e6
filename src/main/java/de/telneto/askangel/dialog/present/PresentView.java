/*
 * Presenter type for the present dialog; adds nothing to BasePresenter.
 */
package de.telneto.askangel.dialog.present;

import de.telneto.askangel.fragments.BasePresenter;

public interface PresentView extends BasePresenter {
}
