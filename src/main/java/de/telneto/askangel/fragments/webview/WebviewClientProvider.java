/*
 * Dagger factory that builds the UrlWebViewClient by passing the Context from its provider into
 * WebviewModule.provideWebViewClient. A null result becomes a NullPointerException.
 */
package de.telneto.askangel.fragments.webview;

import android.content.Context;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class WebviewClientProvider implements Factory<UrlWebViewClient> {
  private final WebviewModule module;

  private final Provider<Context> contextProvider;

  public WebviewClientProvider(WebviewModule module, Provider<Context> contextProvider) {
    // These asserts only run when Java assertions are enabled; otherwise null arguments are stored
    // as given.
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public UrlWebViewClient get() {
    return provideWebViewClient();
  }

  public UrlWebViewClient provideWebViewClient() {
    // A Context is requested on every call; the component's DoubleCheck wrapper, not this factory,
    // keeps the client to a single instance.
    UrlWebViewClient provided = module.provideWebViewClient(contextProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<UrlWebViewClient> create(
      WebviewModule module, Provider<Context> contextProvider) {
    return new WebviewClientProvider(module, contextProvider);
  }
}
