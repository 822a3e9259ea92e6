/*
 * Supplies the application Context to the webview component by reading it from the MainComponent
 * that the builder holds, and throws if that Context is null.
 */
package de.telneto.askangel.fragments.webview;

import android.content.Context;
import dagger.internal.Factory;

import de.telneto.askangel.activity.MainComponent;

class ContextProvider implements Factory<Context> {
  final WebviewComponentImpl component;

  final WebviewComponentBuilder builder;

  private final MainComponent mainComponent;

  ContextProvider(WebviewComponentImpl component, WebviewComponentBuilder builder) {
    this.component = component;
    this.builder = builder;
    // The builder's mainComponent is read once, here, so it must already be set; build() checks
    // this before it creates the component that makes this provider.
    this.mainComponent = builder.mainComponent;
  }

  @Override
  public Context get() {
    return provideContext();
  }

  public Context provideContext() {
    // Each call asks the MainComponent again; nothing is cached at this level.
    Context provided = mainComponent.applicationContext();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    return provided;
  }
}
