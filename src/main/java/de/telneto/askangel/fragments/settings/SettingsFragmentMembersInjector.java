/*
 * Fills a SettingsFragment's injected fields: BaseFragment's members first through baseInjector,
 * then presenter from presenterProvider. Each injectMembers call asks the provider again.
 */
package de.telneto.askangel.fragments.settings;

import de.telneto.askangel.fragments.BaseFragment;
import javax.inject.Provider;
import dagger.MembersInjector;

public final class SettingsFragmentMembersInjector implements MembersInjector<SettingsFragment> {
  private final MembersInjector<BaseFragment> baseInjector;
  private final Provider<SettingsPresenter> presenterProvider;

  public SettingsFragmentMembersInjector(MembersInjector<BaseFragment> baseInjector,
      Provider<SettingsPresenter> presenterProvider) {
    assert baseInjector != null;
    this.baseInjector = baseInjector;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(SettingsFragment instance) {
    // A null fragment fails here with a clear message, before either injector is reached.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    baseInjector.injectMembers(instance);
    // With the DoubleCheck provider from DaggerSettingsComponent, repeated injections through one
    // component receive the same presenter.
    instance.presenter = presenterProvider.get();
  }

  public static MembersInjector<SettingsFragment> create(
      MembersInjector<BaseFragment> baseInjector,
      Provider<SettingsPresenter> presenterProvider) {
    return new SettingsFragmentMembersInjector(baseInjector, presenterProvider);
  }
}
