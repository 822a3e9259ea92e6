/*
 * Fills an AnswerDialogFragment's presenter field from a provider, after first letting the
 * injector for the DialogFragment supertype run. Both collaborators are checked only by assertions
 * at construction, and injecting into null throws NullPointerException.
 */
package de.telneto.askangel.answer;

import android.support.v4.app.DialogFragment;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AnswerDialogFragmentMembersInjector implements MembersInjector<AnswerDialogFragment> {
  private final MembersInjector<DialogFragment> superInjector;
  private final Provider<AnswerView> presenterProvider;

  public AnswerDialogFragmentMembersInjector(MembersInjector<DialogFragment> superInjector, Provider<AnswerView> presenterProvider) {
    assert superInjector != null;
    this.superInjector = superInjector;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(AnswerDialogFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Supertype members are injected first, then the presenter is taken from the provider on every
    // call.
    superInjector.injectMembers(instance);
    instance.presenter = presenterProvider.get();
  }

  public static MembersInjector<AnswerDialogFragment> create(MembersInjector<DialogFragment> superInjector, Provider<AnswerView> presenterProvider) {
    return new AnswerDialogFragmentMembersInjector(superInjector, presenterProvider);
  }
}
