package de.telneto.askangel.activity;

/**
 * Builds an ActivityPresenter from the module and eight providers. Nothing is cached: each a()
 * call yields a new presenter and draws a fresh value from every provider.
 */
public final class ActivityPresenterFactory implements b.a.a_2<ActivityPresenter> {
  private final ActivityModule module;
  private final d.a.a_2<de.telneto.askangel.domain.remote.Syncer> askStoreProvider;
  private final d.a.a_2<de.telneto.askangel.domain.remote.ConfigRefresher> enquiryStoreProvider;
  private final d.a.a_2<de.telneto.askangel.domain.HeartsPresenter> presentStoreProvider;
  private final d.a.a_2<de.telneto.askangel.domain.HeartGate> reviewStoreProvider;
  private final d.a.a_2<de.telneto.askangel.domain.remote.EnquiryRepository> answerStoreProvider;
  private final d.a.a_2<de.telneto.askangel.domain.Toggle> questionStoreProvider;
  private final d.a.a_2<de.telneto.askangel.domain.EnquiryPresenter> presentCheckerProvider;
  private final d.a.a_2<de.telneto.askangel.domain.RequestPresenter> reviewCheckerProvider;

  public ActivityPresenterFactory(
      ActivityModule module,
      d.a.a_2<de.telneto.askangel.domain.remote.Syncer> askStoreProvider,
      d.a.a_2<de.telneto.askangel.domain.remote.ConfigRefresher> enquiryStoreProvider,
      d.a.a_2<de.telneto.askangel.domain.HeartsPresenter> presentStoreProvider,
      d.a.a_2<de.telneto.askangel.domain.HeartGate> reviewStoreProvider,
      d.a.a_2<de.telneto.askangel.domain.remote.EnquiryRepository> answerStoreProvider,
      d.a.a_2<de.telneto.askangel.domain.Toggle> questionStoreProvider,
      d.a.a_2<de.telneto.askangel.domain.EnquiryPresenter> presentCheckerProvider,
      d.a.a_2<de.telneto.askangel.domain.RequestPresenter> reviewCheckerProvider) {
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
  public ActivityPresenter a() {
    return createPresenter();
  }

  public ActivityPresenter createPresenter() {
    // Provider values are passed in the exact order providePresenter declares its parameters; each
    // one is obtained anew for this call.
    ActivityPresenter presenter =
        module.providePresenter(
            askStoreProvider.a(),
            enquiryStoreProvider.a(),
            presentStoreProvider.a(),
            reviewStoreProvider.a(),
            answerStoreProvider.a(),
            questionStoreProvider.a(),
            presentCheckerProvider.a(),
            reviewCheckerProvider.a());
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
  public static b.a.a_2<ActivityPresenter> create(
      ActivityModule module,
      d.a.a_2<de.telneto.askangel.domain.remote.Syncer> askStoreProvider,
      d.a.a_2<de.telneto.askangel.domain.remote.ConfigRefresher> enquiryStoreProvider,
      d.a.a_2<de.telneto.askangel.domain.HeartsPresenter> presentStoreProvider,
      d.a.a_2<de.telneto.askangel.domain.HeartGate> reviewStoreProvider,
      d.a.a_2<de.telneto.askangel.domain.remote.EnquiryRepository> answerStoreProvider,
      d.a.a_2<de.telneto.askangel.domain.Toggle> questionStoreProvider,
      d.a.a_2<de.telneto.askangel.domain.EnquiryPresenter> presentCheckerProvider,
      d.a.a_2<de.telneto.askangel.domain.RequestPresenter> reviewCheckerProvider) {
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
