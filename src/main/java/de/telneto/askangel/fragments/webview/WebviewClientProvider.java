package de.telneto.askangel.fragments.webview;

import android.content.Context;

public final class WebviewClientProvider implements b.a.a_2<UrlWebViewClient> {
  private final WebviewModule module;

  private final d.a.a_2<Context> contextProvider;

  public WebviewClientProvider(WebviewModule module, d.a.a_2<Context> contextProvider) {
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public UrlWebViewClient a() {
    return provideWebViewClient();
  }

  /**
   * Each call fetches a context and asks the module for a client. A null result throws rather than
   * being injected.
   */
  public UrlWebViewClient provideWebViewClient() {
    UrlWebViewClient provided = module.provideWebViewClient(contextProvider.a());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static b.a.a_2<UrlWebViewClient> create(
      WebviewModule module, d.a.a_2<Context> contextProvider) {
    return new WebviewClientProvider(module, contextProvider);
  }
}
