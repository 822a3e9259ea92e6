package de.telneto.askangel.fragments.webview;

import de.telneto.askangel.fragments.BaseFragment;

public final class WebviewFragmentMembersInjector implements b.a_2<WebviewFragment> {
  private final b.a_2<BaseFragment> baseFragmentInjector;
  private final d.a.a_2<WebviewPresenter> presenterProvider;
  private final d.a.a_2<UrlWebViewClient> webViewClientProvider;

  public WebviewFragmentMembersInjector(
      b.a_2<BaseFragment> baseFragmentInjector,
      d.a.a_2<WebviewPresenter> presenterProvider,
      d.a.a_2<UrlWebViewClient> webViewClientProvider) {
    // These asserts only run when assertions are enabled; otherwise a null argument is stored as
    // is.
    assert baseFragmentInjector != null;
    this.baseFragmentInjector = baseFragmentInjector;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert webViewClientProvider != null;
    this.webViewClientProvider = webViewClientProvider;
  }

  @Override
  public void a(WebviewFragment instance) {
    // A null instance fails before any provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base members are filled first, then the presenter and client.
    baseFragmentInjector.a(instance);
    // Each injection calls the providers again rather than reusing an earlier result.
    instance.presenter = presenterProvider.a();
    instance.webViewClient = webViewClientProvider.a();
  }

  public static b.a_2<WebviewFragment> create(
      b.a_2<BaseFragment> baseFragmentInjector,
      d.a.a_2<WebviewPresenter> presenterProvider,
      d.a.a_2<UrlWebViewClient> webViewClientProvider) {
    return new WebviewFragmentMembersInjector(
        baseFragmentInjector, presenterProvider, webViewClientProvider);
  }
}
