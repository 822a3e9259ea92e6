package de.telneto.askangel.buyhearts;

import android.support.v4.app.DialogFragment;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Sets BuyHeartsDialog.presenter from the provider after the DialogFragment injector has run.
 */
public final class BuyHeartsDialogMembersInjector implements MembersInjector<BuyHeartsDialog> {
  private final MembersInjector<DialogFragment> fragmentInjector;
  private final Provider<BuyHeartsPresenter> presenterProvider;

  public BuyHeartsDialogMembersInjector(
      MembersInjector<DialogFragment> fragmentInjector,
      Provider<BuyHeartsPresenter> presenterProvider) {
    // Asserts are checked only when enabled, so with them off null arguments get through here.
    assert fragmentInjector != null;
    this.fragmentInjector = fragmentInjector;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(BuyHeartsDialog instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The supertype injector runs before the presenter is assigned.
    fragmentInjector.injectMembers(instance);
    instance.presenter = presenterProvider.get();
  }

  public static MembersInjector<BuyHeartsDialog> create(
      MembersInjector<DialogFragment> fragmentInjector,
      Provider<BuyHeartsPresenter> presenterProvider) {
    return new BuyHeartsDialogMembersInjector(fragmentInjector, presenterProvider);
  }
}
