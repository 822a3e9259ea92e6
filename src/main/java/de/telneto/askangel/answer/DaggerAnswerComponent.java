/*
 * Wires the answer dialog's injection: the builder's AnswerModule feeds a presenter factory, and a
 * members injector writes that presenter into the fragment passed to inject.
 */
package de.telneto.askangel.answer;

import android.support.v4.app.DialogFragment;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;
import dagger.internal.DoubleCheck;

public final class DaggerAnswerComponent implements AnswerComponent {
  private Provider<AnswerView> viewProvider;

  private MembersInjector<AnswerDialogFragment> membersInjector;

  DaggerAnswerComponent(DaggerAnswerComponentBuilder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static DaggerAnswerComponentBuilder builder() {
    return new DaggerAnswerComponentBuilder();
  }

  private void initialize(final DaggerAnswerComponentBuilder builder) {

    // DoubleCheck makes this component hand out one presenter, created on first use and reused by
    // later injects.
    this.viewProvider = DoubleCheck.provider(AnswerModuleProvideViewFactory.create(builder.answerModule));
    
    // A no-op injector stands in for the DialogFragment supertype.
    this.membersInjector = AnswerDialogFragmentMembersInjector.create(
        MembersInjectors.<DialogFragment>noOp(), viewProvider);
  }

  @Override
  public void inject(AnswerDialogFragment fragment) {
    membersInjector.injectMembers(fragment);
  }
}
