/*
 * Fills the injected fields of a BecomeHelperDialog. It first runs whatever the DialogFragment
 * supertype injector does, then sets the presenter field from its provider. The component holds
 * one of these and calls injectMembers for each inject request.
 */
package de.telneto.askangel.injection.becomehelper;

import android.support.v4.app.DialogFragment;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BecomeHelperDialogMembersInjector implements MembersInjector<BecomeHelperDialog> {
  private final MembersInjector<DialogFragment> supertypeInjector;
  private final Provider<BecomeHelperView> presenterProvider;

  public BecomeHelperDialogMembersInjector(
      MembersInjector<DialogFragment> supertypeInjector,
      Provider<BecomeHelperView> presenterProvider) {
    // Java assert checks only when assertions are enabled; otherwise a null argument is stored and
    // fails later in injectMembers.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(BecomeHelperDialog instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // Writes the package-private field directly. Whether the value is new or cached is decided by
    // the provider.
    instance.presenter = presenterProvider.get();
  }

  public static MembersInjector<BecomeHelperDialog> create(
      MembersInjector<DialogFragment> supertypeInjector,
      Provider<BecomeHelperView> presenterProvider) {
    return new BecomeHelperDialogMembersInjector(supertypeInjector, presenterProvider);
  }
}
