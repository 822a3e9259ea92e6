/*
 * Supplies a HomePresenter by taking a HeartsPresenter, a Context and a RequestPresenter from
 * their providers and passing them to HomeModule.providePresenter. Nothing is cached here, so each
 * get builds a fresh presenter and calls every provider again.
 */
package de.telneto.askangel.fragments.home;

import android.content.Context;

import de.telneto.askangel.domain.HeartsPresenter;
import de.telneto.askangel.domain.RequestPresenter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomePresenterFactory implements Factory<HomePresenter> {
  private final HomeModule module;

  private final Provider<HeartsPresenter> dataSourceProvider;

  private final Provider<Context> contextProvider;

  private final Provider<RequestPresenter> sessionProvider;

  public HomePresenterFactory(
      HomeModule module,
      Provider<HeartsPresenter> dataSourceProvider,
      Provider<Context> contextProvider,
      Provider<RequestPresenter> sessionProvider) {
    // Java assertions are usually off at run time, so these null checks may not run, and a null
    // provider would only surface inside get.
    assert module != null;
    this.module = module;
    assert dataSourceProvider != null;
    this.dataSourceProvider = dataSourceProvider;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert sessionProvider != null;
    this.sessionProvider = sessionProvider;
  }

  @Override
  public HomePresenter get() {
    // Java evaluates arguments left to right, so the providers are called in this order: data
    // source, context, session.
    HomePresenter presenter =
        module.providePresenter(
            dataSourceProvider.get(), contextProvider.get(), sessionProvider.get());
    // A null from the module becomes an immediate NullPointerException here instead of reaching
    // the injected field.
    if (presenter == null) {
      throw new NullPointerException(
          "Cannot return null from a non-@Nullable @Provides method");
    }
    return presenter;
  }

  public static Factory<HomePresenter> create(
      HomeModule module,
      Provider<HeartsPresenter> dataSourceProvider,
      Provider<Context> contextProvider,
      Provider<RequestPresenter> sessionProvider) {
    return new HomePresenterFactory(module, dataSourceProvider, contextProvider, sessionProvider);
  }
}
