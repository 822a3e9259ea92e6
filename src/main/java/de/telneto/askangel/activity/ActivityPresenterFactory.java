/*
 * Dagger factory that turns ActivityModule.providePresenter into a Factory<ActivityPresenter>. The
 * constructor stores the module and one Provider per presenter dependency. createPresenter,
 * reached through get(), pulls a value from each provider in a fixed order, passes them to the
 * module and rejects a null result. The static create method only calls the constructor, so both
 * paths end with the same fields set.
 */
package de.telneto.askangel.activity;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds an ActivityPresenter from the module and eight providers. Nothing is cached: each get()
 * call yields a new presenter and draws a fresh value from every provider.
 */
public final class ActivityPresenterFactory implements Factory<ActivityPresenter> {
  /**
   * Module that performs the actual construction; the factory only gathers arguments for it.
   */
  private final ActivityModule module;
  /**
   * Each provider below corresponds, in order, to one parameter of
   * ActivityModule.providePresenter; whether a provider hands back a shared or a new object is
   * decided by that provider, not here.
   */
  private final Provider<de.telneto.askangel.domain.remote.Syncer> syncerProvider;
  private final Provider<de.telneto.askangel.domain.remote.ConfigRefresher> configRefresherProvider;
  private final Provider<de.telneto.askangel.domain.HeartsPresenter> heartsPresenterProvider;
  private final Provider<de.telneto.askangel.domain.HeartGate> heartGateProvider;
  private final Provider<de.telneto.askangel.domain.remote.EnquiryRepository> enquiryRepositoryProvider;
  private final Provider<de.telneto.askangel.domain.Toggle> analyticsToggleProvider;
  private final Provider<de.telneto.askangel.domain.EnquiryPresenter> presentCheckerProvider;
  private final Provider<de.telneto.askangel.domain.RequestPresenter> requestPresenterProvider;

  public ActivityPresenterFactory(
      ActivityModule module,
      Provider<de.telneto.askangel.domain.remote.Syncer> syncerProvider,
      Provider<de.telneto.askangel.domain.remote.ConfigRefresher> configRefresherProvider,
      Provider<de.telneto.askangel.domain.HeartsPresenter> heartsPresenterProvider,
      Provider<de.telneto.askangel.domain.HeartGate> heartGateProvider,
      Provider<de.telneto.askangel.domain.remote.EnquiryRepository> enquiryRepositoryProvider,
      Provider<de.telneto.askangel.domain.Toggle> analyticsToggleProvider,
      Provider<de.telneto.askangel.domain.EnquiryPresenter> presentCheckerProvider,
      Provider<de.telneto.askangel.domain.RequestPresenter> requestPresenterProvider) {
    // Asserts run only when assertions are enabled, so a null module or provider may pass here
    // unnoticed and surface as a NullPointerException inside createPresenter.
    assert module != null;
    this.module = module;
    assert syncerProvider != null;
    this.syncerProvider = syncerProvider;
    assert configRefresherProvider != null;
    this.configRefresherProvider = configRefresherProvider;
    assert heartsPresenterProvider != null;
    this.heartsPresenterProvider = heartsPresenterProvider;
    assert heartGateProvider != null;
    this.heartGateProvider = heartGateProvider;
    assert enquiryRepositoryProvider != null;
    this.enquiryRepositoryProvider = enquiryRepositoryProvider;
    assert analyticsToggleProvider != null;
    this.analyticsToggleProvider = analyticsToggleProvider;
    assert presentCheckerProvider != null;
    this.presentCheckerProvider = presentCheckerProvider;
    assert requestPresenterProvider != null;
    this.requestPresenterProvider = requestPresenterProvider;
  }

  @Override
  public ActivityPresenter get() {
    // Delegates so that direct callers of createPresenter and Dagger's get() share one
    // construction path.
    return createPresenter();
  }

  /**
   * Builds one presenter per call. The eight get() calls are evaluated left to right, so syncer is
   * resolved first and requestPresenter last; a provider that throws stops construction before the
   * module is called.
   */
  public ActivityPresenter createPresenter() {
    ActivityPresenter presenter =
        module.providePresenter(
            syncerProvider.get(),
            configRefresherProvider.get(),
            heartsPresenterProvider.get(),
            heartGateProvider.get(),
            enquiryRepositoryProvider.get(),
            analyticsToggleProvider.get(),
            presentCheckerProvider.get(),
            requestPresenterProvider.get());
    // Guards the non-null contract of the module method: a null presenter fails here instead of at
    // the injection site.
    if (presenter == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return presenter;
  }

  /**
   * Static entry point equivalent to the constructor; arguments are passed through unchanged and
   * in the same order.
   */
  public static Factory<ActivityPresenter> create(
      ActivityModule module,
      Provider<de.telneto.askangel.domain.remote.Syncer> syncerProvider,
      Provider<de.telneto.askangel.domain.remote.ConfigRefresher> configRefresherProvider,
      Provider<de.telneto.askangel.domain.HeartsPresenter> heartsPresenterProvider,
      Provider<de.telneto.askangel.domain.HeartGate> heartGateProvider,
      Provider<de.telneto.askangel.domain.remote.EnquiryRepository> enquiryRepositoryProvider,
      Provider<de.telneto.askangel.domain.Toggle> analyticsToggleProvider,
      Provider<de.telneto.askangel.domain.EnquiryPresenter> presentCheckerProvider,
      Provider<de.telneto.askangel.domain.RequestPresenter> requestPresenterProvider) {
    return new ActivityPresenterFactory(
        module,
        syncerProvider,
        configRefresherProvider,
        heartsPresenterProvider,
        heartGateProvider,
        enquiryRepositoryProvider,
        analyticsToggleProvider,
        presentCheckerProvider,
        requestPresenterProvider);
  }
}
