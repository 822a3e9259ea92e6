/*
 * Supplies a BecomeHelperView by calling the module's provideView with a Context and a
 * RequestPresenter, taken fresh from their providers on every get. The component wraps this
 * factory in DoubleCheck, so provideView runs once per component; used unwrapped, each get would
 * build a new view.
 */
package de.telneto.askangel.injection.becomehelper;

import android.content.Context;

import de.telneto.askangel.domain.RequestPresenter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BecomeHelperViewProvider implements Factory<BecomeHelperView> {
  private final BecomeHelperModule module;
  private final Provider<Context> contextProvider;
  private final Provider<RequestPresenter> dataProvider;

  public BecomeHelperViewProvider(
      BecomeHelperModule module,
      Provider<Context> contextProvider,
      Provider<RequestPresenter> dataProvider) {
    // These asserts run only when assertions are enabled, so a null argument may otherwise surface
    // later as a failure inside get.
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert dataProvider != null;
    this.dataProvider = dataProvider;
  }

  @Override
  public BecomeHelperView get() {
    BecomeHelperView provided = module.provideView(contextProvider.get(), dataProvider.get());
    // A null from provideView is rejected here rather than injected into the dialog.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<BecomeHelperView> create(
      BecomeHelperModule module,
      Provider<Context> contextProvider,
      Provider<RequestPresenter> dataProvider) {
    return new BecomeHelperViewProvider(module, contextProvider, dataProvider);
  }
}
