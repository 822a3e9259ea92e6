/*
 * Wires the question dialog's injection. Providers for the repository, the hearts presenter and
 * the heart gate are built from this component and its builder, combined into a presenter factory
 * wrapped in DoubleCheck, and a members injector writes the result into the fragment.
 */
package de.telneto.askangel.injection.main;

import android.support.v4.app.DialogFragment;

import de.telneto.askangel.domain.HeartGate;
import de.telneto.askangel.domain.HeartsPresenter;
import de.telneto.askangel.domain.remote.EnquiryRepository;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;
import dagger.internal.DoubleCheck;

public final class DaggerQuestionComponent implements QuestionComponent {
  private Provider<EnquiryRepository> enquiryRepositoryProvider;

  private Provider<HeartsPresenter> heartsPresenterProvider;

  private Provider<HeartGate> heartGateProvider;

  private Provider<QuestionView> presenterProvider;

  private MembersInjector<QuestionDialogFragment> membersInjector;

  DaggerQuestionComponent(MainComponentBuilder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static MainComponentBuilder builder() {
    return new MainComponentBuilder();
  }

  private void initialize(final MainComponentBuilder builder) {

    // All three providers take this component and the builder. They must exist before the
    // presenter factory below captures them.
    this.enquiryRepositoryProvider = new EnquiryRepositoryProvider(this, builder);

    this.heartsPresenterProvider = new HeartsPresenterProvider(this, builder);

    this.heartGateProvider = new HeartGateProvider(this, builder);

    // DoubleCheck keeps one presenter per component, so its dependencies are resolved once, on
    // first injection.
    this.presenterProvider = DoubleCheck.provider(QuestionModuleProvidePresenterFactory.create(builder.askAngelModule, this.enquiryRepositoryProvider, this.heartsPresenterProvider, this.heartGateProvider));

    this.membersInjector = QuestionDialogFragmentMembersInjector.create(
        MembersInjectors.<DialogFragment>noOp(), presenterProvider);
  }

  @Override
  public void inject(QuestionDialogFragment fragment) {
    membersInjector.injectMembers(fragment);
  }
}
