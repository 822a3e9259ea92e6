package de.telneto.askangel.fragments.webview;

import android.content.Context;

public final class WebviewComponentImpl implements WebviewComponent {
  private d.a.a_2<WebviewPresenter> presenterProvider;

  private d.a.a_2<Context> contextProvider;

  private d.a.a_2<UrlWebViewClient> webViewClientProvider;

  private b.a_2<WebviewFragment> membersInjector;

  WebviewComponentImpl(WebviewComponentBuilder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static WebviewComponentBuilder builder() {
    return new WebviewComponentBuilder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final WebviewComponentBuilder builder) {

    // Client and presenter providers both read the same builder.webviewModule.
    this.presenterProvider = b.a.d_2.a(WebviewPresenterProvider.create(builder.webviewModule));

    // contextProvider must exist before webViewClientProvider, which receives it.
    this.contextProvider = new ContextProvider(this, builder);

    this.webViewClientProvider =
        b.a.d_2.a(WebviewClientProvider.create(builder.webviewModule, contextProvider));

    // Built last because it needs both providers above.
    this.membersInjector =
        WebviewFragmentMembersInjector.create(
            b.a.b_2.a(),
            presenterProvider,
            webViewClientProvider);
  }

  @Override
  public void inject(WebviewFragment fragment) {
    // Fills presenter and webViewClient on the given fragment.
    membersInjector.a(fragment);
  }
}
