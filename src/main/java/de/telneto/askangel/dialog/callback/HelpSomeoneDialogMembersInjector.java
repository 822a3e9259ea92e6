package de.telneto.askangel.dialog.callback;

import android.support.v4.app.DialogFragment;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Assigns HelpSomeoneDialog.presenter from the provider after the DialogFragment injector has run.
 * A null instance throws NullPointerException.
 */
public final class HelpSomeoneDialogMembersInjector implements MembersInjector<HelpSomeoneDialog> {
  private final MembersInjector<DialogFragment> fragmentInjector;
  private final Provider<HelpSomeonePresenter> presenterProvider;

  public HelpSomeoneDialogMembersInjector(
      MembersInjector<DialogFragment> fragmentInjector,
      Provider<HelpSomeonePresenter> presenterProvider) {
    // Asserts are checked only when enabled, so with them off null providers are accepted.
    assert fragmentInjector != null;
    this.fragmentInjector = fragmentInjector;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(HelpSomeoneDialog instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    fragmentInjector.injectMembers(instance);
    instance.presenter = presenterProvider.get();
  }

  public static MembersInjector<HelpSomeoneDialog> create(
      MembersInjector<DialogFragment> fragmentInjector,
      Provider<HelpSomeonePresenter> presenterProvider) {
    return new HelpSomeoneDialogMembersInjector(fragmentInjector, presenterProvider);
  }
}
