package de.telneto.askangel.injection.becomehelper;

import de.telneto.askangel.fragments.BasePresenter;

/**
 *
 * Presents functionality for become Helper view implementation injected to
 * {@link BecomeHelperDialog}
 *
 * @see BecomeHelperViewImpl
 * @see BecomeHelperPresenter
 */
public interface BecomeHelperView extends BasePresenter {


    /**
     * Called on accept, before markHelperRequested.
     */
    void scheduleNotification();

    void markHelperRequested();
}
