/*
 * Sets InboxFragment's injected fields: the BaseFragment injector runs first, then the presenter
 * and the adapter are taken from their providers in that order. The null check on the instance
 * always runs, while the constructor's checks depend on assertions being enabled.
 */
package de.telneto.askangel.fragments.inbox;

import de.telneto.askangel.fragments.BaseFragment;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InboxFragmentMembersInjector implements MembersInjector<InboxFragment> {
  private final MembersInjector<BaseFragment> baseInjector;

  private final Provider<InboxPresenter> presenterProvider;

  private final Provider<InboxAdapter> adapterProvider;

  public InboxFragmentMembersInjector(
      MembersInjector<BaseFragment> baseInjector,
      Provider<InboxPresenter> presenterProvider,
      Provider<InboxAdapter> adapterProvider) {
    assert baseInjector != null;
    this.baseInjector = baseInjector;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert adapterProvider != null;
    this.adapterProvider = adapterProvider;
  }

  @Override
  public void injectMembers(InboxFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    baseInjector.injectMembers(instance);
    // DaggerInboxComponent's providers each return one cached instance, so injecting twice through
    // the same component reuses the same objects.
    instance.presenter = presenterProvider.get();
    instance.adapter = adapterProvider.get();
  }

  public static MembersInjector<InboxFragment> create(
      MembersInjector<BaseFragment> baseInjector,
      Provider<InboxPresenter> presenterProvider,
      Provider<InboxAdapter> adapterProvider) {
    return new InboxFragmentMembersInjector(baseInjector, presenterProvider, adapterProvider);
  }
}
