/*
 * Fills a WebviewFragment's injected fields. It runs the BaseFragment injector first, then takes
 * the presenter and the web view client from their providers and assigns them directly.
 */
package de.telneto.askangel.fragments.webview;

import de.telneto.askangel.fragments.BaseFragment;
import javax.inject.Provider;
import dagger.MembersInjector;

public final class WebviewFragmentMembersInjector implements MembersInjector<WebviewFragment> {
  private final MembersInjector<BaseFragment> baseFragmentInjector;
  private final Provider<WebviewPresenter> presenterProvider;
  private final Provider<UrlWebViewClient> webViewClientProvider;

  public WebviewFragmentMembersInjector(
      MembersInjector<BaseFragment> baseFragmentInjector,
      Provider<WebviewPresenter> presenterProvider,
      Provider<UrlWebViewClient> webViewClientProvider) {
    // These checks only run when assertions are enabled.
    assert baseFragmentInjector != null;
    this.baseFragmentInjector = baseFragmentInjector;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert webViewClientProvider != null;
    this.webViewClientProvider = webViewClientProvider;
  }

  @Override
  public void injectMembers(WebviewFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base class fields are set before this class's own fields.
    baseFragmentInjector.injectMembers(instance);
    // WebviewComponentImpl passes DoubleCheck providers, so repeated injections through one
    // component assign the same presenter and client.
    instance.presenter = presenterProvider.get();
    instance.webViewClient = webViewClientProvider.get();
  }

  /**
   * Static factory matching the constructor, used by WebviewComponentImpl.
   */
  public static MembersInjector<WebviewFragment> create(
      MembersInjector<BaseFragment> baseFragmentInjector,
      Provider<WebviewPresenter> presenterProvider,
      Provider<UrlWebViewClient> webViewClientProvider) {
    return new WebviewFragmentMembersInjector(
        baseFragmentInjector, presenterProvider, webViewClientProvider);
  }
}
