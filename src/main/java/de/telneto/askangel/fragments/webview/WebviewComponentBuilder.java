/*
 * Collects the WebviewModule and the MainComponent for the webview component, then creates it.
 * Both setters reject null and return the builder, so calls can be chained in any order. build()
 * throws IllegalStateException if either value was never set.
 */
package de.telneto.askangel.fragments.webview;

import de.telneto.askangel.activity.MainComponent;

public final class WebviewComponentBuilder {
  WebviewModule webviewModule;

  MainComponent mainComponent;

  /**
   * Package-private, so callers get instances through WebviewComponentImpl.builder().
   */
  WebviewComponentBuilder() {}

  public WebviewComponent build() {
    if (webviewModule == null) {
      throw new IllegalStateException("webviewModule must be set");
    }
    if (mainComponent == null) {
      throw new IllegalStateException("mainComponent must be set");
    }
    return new WebviewComponentImpl(this);
  }

  public WebviewComponentBuilder webviewModule(WebviewModule webviewModule) {
    if (webviewModule == null) {
      throw new NullPointerException("webviewModule");
    }
    this.webviewModule = webviewModule;
    return this;
  }

  public WebviewComponentBuilder mainComponent(MainComponent mainComponent) {
    if (mainComponent == null) {
      throw new NullPointerException("mainComponent");
    }
    this.mainComponent = mainComponent;
    return this;
  }
}
