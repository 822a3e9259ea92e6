/*
 * Creates the presenter and the web view client from the host and identifier given at
 * construction; every call makes a new object.
 */
package de.telneto.askangel.fragments.webview;

import android.content.Context;

public class WebviewModule {

    WebviewHost host;
    String identifier;

    public WebviewModule(WebviewHost host, String identifier) {
        this.host = host;
        this.identifier = identifier;
    }

    WebviewPresenter providePresenter() {
        return new WebviewPresenterImpl(host);
    }

    UrlWebViewClient provideWebViewClient(Context context) {
        return new UrlWebViewClient(identifier, context);
    }
}
