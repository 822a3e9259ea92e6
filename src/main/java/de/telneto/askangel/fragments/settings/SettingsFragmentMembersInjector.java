package de.telneto.askangel.fragments.settings;

import de.telneto.askangel.fragments.BaseFragment;

/**
 * Fills base-class members first, then the presenter; a null fragment throws before anything is
 * set.
 */
public final class SettingsFragmentMembersInjector implements b.a_2<SettingsFragment> {
  private final b.a_2<BaseFragment> baseInjector;
  private final d.a.a_2<SettingsPresenter> presenterProvider;

  public SettingsFragmentMembersInjector(b.a_2<BaseFragment> baseInjector,
      d.a.a_2<SettingsPresenter> presenterProvider) {
    // These asserts only run with assertions enabled; otherwise nulls pass and fail on first use.
    assert baseInjector != null;
    this.baseInjector = baseInjector;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void a(SettingsFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    baseInjector.a(instance);
    instance.presenter = presenterProvider.a();
  }

  public static b.a_2<SettingsFragment> create(
      b.a_2<BaseFragment> baseInjector,
      d.a.a_2<SettingsPresenter> presenterProvider) {
    return new SettingsFragmentMembersInjector(baseInjector, presenterProvider);
  }
}
