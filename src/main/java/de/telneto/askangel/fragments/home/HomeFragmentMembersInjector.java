/*
 * Fills a HomeFragment's dependencies: the BaseFragment injector runs first, then the presenter
 * field is set from its provider. Each injectMembers call draws one presenter from
 * presenterProvider.
 */
package de.telneto.askangel.fragments.home;

import de.telneto.askangel.fragments.BaseFragment;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeFragmentMembersInjector implements MembersInjector<HomeFragment> {
  private final MembersInjector<BaseFragment> baseInjector;

  private final Provider<HomePresenter> presenterProvider;

  public HomeFragmentMembersInjector(
      MembersInjector<BaseFragment> baseInjector, Provider<HomePresenter> presenterProvider) {
    // These checks run only when Java assertions are enabled; otherwise a null argument is stored
    // and fails later, inside injectMembers.
    assert baseInjector != null;
    this.baseInjector = baseInjector;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(HomeFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    baseInjector.injectMembers(instance);
    instance.presenter = presenterProvider.get();
  }

  public static MembersInjector<HomeFragment> create(
      MembersInjector<BaseFragment> baseInjector, Provider<HomePresenter> presenterProvider) {
    return new HomeFragmentMembersInjector(baseInjector, presenterProvider);
  }
}
