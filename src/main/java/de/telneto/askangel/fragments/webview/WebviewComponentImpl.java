/*
 * Wires the webview screen's providers. The presenter and the web view client come from
 * WebviewModule, and the Context comes from MainComponent. A members injector then assigns the
 * presenter and client to a WebviewFragment.
 */
package de.telneto.askangel.fragments.webview;

import android.content.Context;
import javax.inject.Provider;
import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.DoubleCheck;

public final class WebviewComponentImpl implements WebviewComponent {
  private Provider<WebviewPresenter> presenterProvider;

  private Provider<Context> contextProvider;

  private Provider<UrlWebViewClient> webViewClientProvider;

  private MembersInjector<WebviewFragment> membersInjector;

  WebviewComponentImpl(WebviewComponentBuilder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static WebviewComponentBuilder builder() {
    return new WebviewComponentBuilder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final WebviewComponentBuilder builder) {

    // DoubleCheck keeps one presenter per component: the first get() creates it and later calls
    // return the same object.
    this.presenterProvider = DoubleCheck.provider(WebviewPresenterProvider.create(builder.webviewModule));

    // Created before the client provider, which takes it as an argument.
    this.contextProvider = new ContextProvider(this, builder);

    this.webViewClientProvider =
        DoubleCheck.provider(WebviewClientProvider.create(builder.webviewModule, contextProvider));

    // noOp leaves BaseFragment's own fields untouched; only presenter and webViewClient are
    // assigned.
    this.membersInjector =
        WebviewFragmentMembersInjector.create(
            MembersInjectors.noOp(),
            presenterProvider,
            webViewClientProvider);
  }

  @Override
  public void inject(WebviewFragment fragment) {
    membersInjector.injectMembers(fragment);
  }
}
