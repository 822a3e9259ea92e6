/*
 * Presenter for the webview screen; it adds loadContent to the base presenter contract.
 */
package de.telneto.askangel.fragments.webview;

import de.telneto.askangel.fragments.BasePresenter;

public interface WebviewPresenter extends BasePresenter {

    void loadContent();

}
