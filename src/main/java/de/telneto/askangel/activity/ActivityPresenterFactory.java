package de.telneto.askangel.activity;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds an ActivityPresenter from the module and eight providers. Nothing is cached: each get()
 * call yields a new presenter and draws a fresh value from every provider.
 */
public final class ActivityPresenterFactory implements Factory<ActivityPresenter> {
  private final ActivityModule module;
  private final Provider<de.telneto.askangel.domain.remote.Syncer> askStoreProvider;
  private final Provider<de.telneto.askangel.domain.remote.ConfigRefresher> enquiryStoreProvider;
  private final Provider<de.telneto.askangel.domain.HeartsPresenter> presentStoreProvider;
  private final Provider<de.telneto.askangel.domain.HeartGate> reviewStoreProvider;
  private final Provider<de.telneto.askangel.domain.remote.EnquiryRepository> answerStoreProvider;
  private final Provider<de.telneto.askangel.domain.Toggle> questionStoreProvider;
  private final Provider<de.telneto.askangel.domain.EnquiryPresenter> presentCheckerProvider;
  private final Provider<de.telneto.askangel.domain.RequestPresenter> reviewCheckerProvider;

  public ActivityPresenterFactory(
      ActivityModule module,
      Provider<de.telneto.askangel.domain.remote.Syncer> askStoreProvider,
      Provider<de.telneto.askangel.domain.remote.ConfigRefresher> enquiryStoreProvider,
      Provider<de.telneto.askangel.domain.HeartsPresenter> presentStoreProvider,
      Provider<de.telneto.askangel.domain.HeartGate> reviewStoreProvider,
      Provider<de.telneto.askangel.domain.remote.EnquiryRepository> answerStoreProvider,
      Provider<de.telneto.askangel.domain.Toggle> questionStoreProvider,
      Provider<de.telneto.askangel.domain.EnquiryPresenter> presentCheckerProvider,
      Provider<de.telneto.askangel.domain.RequestPresenter> reviewCheckerProvider) {
    // These asserts run only when assertions are enabled. Otherwise a null module or provider is
    // accepted here and fails later, when createPresenter dereferences it.
    assert module != null;
    this.module = module;
    assert askStoreProvider != null;
    this.askStoreProvider = askStoreProvider;
    assert enquiryStoreProvider != null;
    this.enquiryStoreProvider = enquiryStoreProvider;
    assert presentStoreProvider != null;
    this.presentStoreProvider = presentStoreProvider;
    assert reviewStoreProvider != null;
    this.reviewStoreProvider = reviewStoreProvider;
    assert answerStoreProvider != null;
    this.answerStoreProvider = answerStoreProvider;
    assert questionStoreProvider != null;
    this.questionStoreProvider = questionStoreProvider;
    assert presentCheckerProvider != null;
    this.presentCheckerProvider = presentCheckerProvider;
    assert reviewCheckerProvider != null;
    this.reviewCheckerProvider = reviewCheckerProvider;
  }

  @Override
  public ActivityPresenter get() {
    return createPresenter();
  }

  public ActivityPresenter createPresenter() {
    // Provider values are passed in the exact order providePresenter declares its parameters; each
    // one is obtained anew for this call.
    ActivityPresenter presenter =
        module.providePresenter(
            askStoreProvider.get(),
            enquiryStoreProvider.get(),
            presentStoreProvider.get(),
            reviewStoreProvider.get(),
            answerStoreProvider.get(),
            questionStoreProvider.get(),
            presentCheckerProvider.get(),
            reviewCheckerProvider.get());
    // Same null guard as the BillingManager factory: a null presenter becomes an immediate
    // NullPointerException.
    if (presenter == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return presenter;
  }

  /**
   * Static entry point equivalent to calling the constructor with the same arguments.
   */
  public static Factory<ActivityPresenter> create(
      ActivityModule module,
      Provider<de.telneto.askangel.domain.remote.Syncer> askStoreProvider,
      Provider<de.telneto.askangel.domain.remote.ConfigRefresher> enquiryStoreProvider,
      Provider<de.telneto.askangel.domain.HeartsPresenter> presentStoreProvider,
      Provider<de.telneto.askangel.domain.HeartGate> reviewStoreProvider,
      Provider<de.telneto.askangel.domain.remote.EnquiryRepository> answerStoreProvider,
      Provider<de.telneto.askangel.domain.Toggle> questionStoreProvider,
      Provider<de.telneto.askangel.domain.EnquiryPresenter> presentCheckerProvider,
      Provider<de.telneto.askangel.domain.RequestPresenter> reviewCheckerProvider) {
    return new ActivityPresenterFactory(
        module,
        askStoreProvider,
        enquiryStoreProvider,
        presentStoreProvider,
        reviewStoreProvider,
        answerStoreProvider,
        questionStoreProvider,
        presentCheckerProvider,
        reviewCheckerProvider);
  }
}
