/*
 * Fills a QuestionDialogFragment's presenter from a provider, after first running the injector for
 * the DialogFragment supertype. Both collaborators are checked only by assertions at construction,
 * and injecting into null throws NullPointerException.
 */
package de.telneto.askangel.injection.main;

import android.support.v4.app.DialogFragment;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class QuestionDialogFragmentMembersInjector implements MembersInjector<QuestionDialogFragment> {
  private final MembersInjector<DialogFragment> superInjector;
  private final Provider<QuestionView> presenterProvider;

  public QuestionDialogFragmentMembersInjector(MembersInjector<DialogFragment> superInjector, Provider<QuestionView> presenterProvider) {
    assert superInjector != null;
    this.superInjector = superInjector;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(QuestionDialogFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Supertype members come first; then the presenter is taken from the provider on every call.
    superInjector.injectMembers(instance);
    instance.presenter = presenterProvider.get();
  }

  public static MembersInjector<QuestionDialogFragment> create(MembersInjector<DialogFragment> superInjector, Provider<QuestionView> presenterProvider) {
    return new QuestionDialogFragmentMembersInjector(superInjector, presenterProvider);
  }
}
