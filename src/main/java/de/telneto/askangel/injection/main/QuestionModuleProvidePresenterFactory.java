/*
 * Adapts QuestionModule.createPresenter to a QuestionView provider. Each get() resolves the three
 * dependencies from their providers and builds a new presenter. Nothing is cached here;
 * DaggerQuestionComponent wraps this factory in DoubleCheck. A null presenter becomes a
 * NullPointerException.
 */
package de.telneto.askangel.injection.main;

import de.telneto.askangel.domain.HeartGate;
import de.telneto.askangel.domain.HeartsPresenter;
import de.telneto.askangel.domain.remote.EnquiryRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class QuestionModuleProvidePresenterFactory implements Factory<QuestionView> {
  private final QuestionModule module;
  private final Provider<EnquiryRepository> enquiryRepositoryProvider;
  private final Provider<HeartsPresenter> heartsPresenterProvider;
  private final Provider<HeartGate> heartGateProvider;

  /**
   * Every argument is checked only with an assertion, and the providers stay unresolved until
   * get().
   */
  public QuestionModuleProvidePresenterFactory(QuestionModule module,
                                               Provider<EnquiryRepository> enquiryRepositoryProvider,
                                               Provider<HeartsPresenter> heartsPresenterProvider,
                                               Provider<HeartGate> heartGateProvider) {
    assert module != null;
    this.module = module;
    assert enquiryRepositoryProvider != null;
    this.enquiryRepositoryProvider = enquiryRepositoryProvider;
    assert heartsPresenterProvider != null;
    this.heartsPresenterProvider = heartsPresenterProvider;
    assert heartGateProvider != null;
    this.heartGateProvider = heartGateProvider;
  }

  /**
   * Delegates to provideQuestionView, so both entry points behave the same.
   */
  @Override public QuestionView get() {
    return provideQuestionView();
  }

  public QuestionView provideQuestionView() {
    // Arguments are matched by position: enquiryRepositoryProvider feeds enquiryRepository,
    // heartsPresenterProvider feeds heartsPresenter, and heartGateProvider feeds the HeartGate
    // parameter.
    QuestionView provided = module.createPresenter(enquiryRepositoryProvider.get(), heartsPresenterProvider.get(), heartGateProvider.get());
    // The createPresenter shown returns a newly constructed presenter, so this branch is not
    // reached with it.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  /**
   * Static factory with the same effect as the constructor; DaggerQuestionComponent calls it when
   * it initializes.
   */
  public static Factory<QuestionView> create(QuestionModule module, Provider<EnquiryRepository> enquiryRepositoryProvider, Provider<HeartsPresenter> heartsPresenterProvider, Provider<HeartGate> heartGateProvider) {
    return new QuestionModuleProvidePresenterFactory(module, enquiryRepositoryProvider, heartsPresenterProvider, heartGateProvider);
  }
}
