package de.telneto.askangel.injection.main;

import de.telneto.askangel.domain.HeartGate;
import de.telneto.askangel.domain.HeartsPresenter;
import de.telneto.askangel.domain.remote.EnquiryRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a presenter from the module and three providers on every get(); nothing is kept here.
 */
public final class QuestionModuleProvidePresenterFactory implements Factory<QuestionView> {
  private final QuestionModule module;
  private final Provider<EnquiryRepository> questionServiceProvider;
  private final Provider<HeartsPresenter> answerServiceProvider;
  private final Provider<HeartGate> sessionProvider;

  public QuestionModuleProvidePresenterFactory(QuestionModule module,
                                               Provider<EnquiryRepository> questionServiceProvider,
                                               Provider<HeartsPresenter> answerServiceProvider,
                                               Provider<HeartGate> sessionProvider) {
    assert module != null;
    this.module = module;
    assert questionServiceProvider != null;
    this.questionServiceProvider = questionServiceProvider;
    assert answerServiceProvider != null;
    this.answerServiceProvider = answerServiceProvider;
    assert sessionProvider != null;
    this.sessionProvider = sessionProvider;
  }

  @Override public QuestionView get() {
    return provideQuestionView();
  }

  public QuestionView provideQuestionView() {
    // Arguments are matched by position: questionServiceProvider feeds enquiryRepository,
    // answerServiceProvider feeds heartsPresenter, and sessionProvider feeds the HeartGate
    // parameter.
    QuestionView provided = module.createPresenter(questionServiceProvider.get(), answerServiceProvider.get(), sessionProvider.get());
    // The module must not return null; a null fails here with NullPointerException.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<QuestionView> create(QuestionModule module, Provider<EnquiryRepository> questionServiceProvider, Provider<HeartsPresenter> answerServiceProvider, Provider<HeartGate> sessionProvider) {
    return new QuestionModuleProvidePresenterFactory(module, questionServiceProvider, answerServiceProvider, sessionProvider);
  }
}
