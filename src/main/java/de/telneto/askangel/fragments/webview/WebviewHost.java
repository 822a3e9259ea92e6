/*
 * Marker interface with no methods; WebviewModule hands it to the presenter.
 */
package de.telneto.askangel.fragments.webview;

public interface WebviewHost {
}
