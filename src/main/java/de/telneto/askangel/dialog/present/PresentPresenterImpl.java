/*
 * Presenter of the present dialog; it adds nothing to BasePresenterImpl beyond binding its
 * PresentDialogHost.
 */
package de.telneto.askangel.dialog.present;

import de.telneto.askangel.fragments.BasePresenterImpl;

/**
 * Presenter of the daily present dialog.
 */
public class PresentPresenterImpl extends BasePresenterImpl<PresentDialogHost> implements PresentView {

    public PresentPresenterImpl(PresentDialogHost host) {
        super(host);
    }
}
