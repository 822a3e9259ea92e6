/*
 * WebView client that takes its start URL from an identifier and sets up a WebView to show that
 * URL. The constructor builds the key-to-URL map and looks up the identifier; configureWebView
 * later applies the display settings and loads the URL.
 */
package de.telneto.askangel.fragments.webview;

import android.content.Context;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.util.HashMap;

public class UrlWebViewClient extends WebViewClient {

    private HashMap<String, String> urlMap;
    Context context;
    String url;

    public UrlWebViewClient(String id, Context context) {
        super();
        this.context = context;
        // Runs after context is assigned, because UrlMap reads client.context in its constructor.
        initUrlMap();
        // Only "key_imprint", "key_privacy" and "key_terms" have entries, so any other id, or
        // null, leaves url null.
        url = urlMap.get(id);
    }

    private void initUrlMap() {
        urlMap = new UrlMap(this);
    }


    public void configureWebView(WebView webView) {
        webView.getSettings().setJavaScriptEnabled(true);
        webView.canGoBack();

        // fit the page to the screen width and allow zooming
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setUseWideViewPort(true);
        webView.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
        webView.setScrollbarFadingEnabled(true);
        webView.setInitialScale(1);
        webView.getSettings().setSupportZoom(true);
        webView.getSettings().setBuiltInZoomControls(true);
        webView.getSettings().setDisplayZoomControls(true);

        // The page loads last, so every setting above already applies to the first load.
        webView.loadUrl(url);
    }
}
