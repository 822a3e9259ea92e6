package de.telneto.askangel.fragments.webview;

import de.telneto.askangel.fragments.BasePresenterImpl;

/**
 * Presenter of the web page screen. The page itself is loaded by UrlWebViewClient when the
 * fragment sets up its views, so there is nothing more to load here.
 */
public class WebviewPresenterImpl extends BasePresenterImpl<WebviewHost> implements WebviewPresenter {

    public WebviewPresenterImpl(WebviewHost host) {
        super(host);
    }

    @Override
    public void loadContent() {
    }
}
