/*
 * Factory that gets the presenter from WebviewModule.providePresenter and throws
 * NullPointerException if the module returns null. It makes a new presenter on every get(), so
 * WebviewComponentImpl wraps it to keep a single instance.
 */
package de.telneto.askangel.fragments.webview;

import dagger.internal.Factory;

public final class WebviewPresenterProvider implements Factory<WebviewPresenter> {
  private final WebviewModule module;

  public WebviewPresenterProvider(WebviewModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public WebviewPresenter get() {
    return providePresenter();
  }

  public WebviewPresenter providePresenter() {
    WebviewPresenter provided = module.providePresenter();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<WebviewPresenter> create(WebviewModule module) {
    return new WebviewPresenterProvider(module);
  }
}
