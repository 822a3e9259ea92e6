/*
 * Component contract whose single method fills a WebviewFragment's injected fields.
 */
package de.telneto.askangel.fragments.webview;

public interface WebviewComponent {

    void inject(WebviewFragment fragment);
}
