package de.telneto.askangel.fragments.settings;

import de.telneto.askangel.domain.HeartGate;
import de.telneto.askangel.domain.HeartsPresenter;
import de.telneto.askangel.domain.Toggle;

/**
 * Builds a SettingsPresenter from three MainComponent dependencies and the SettingsModule, then
 * injects it into SettingsFragment.
 */
public final class DaggerSettingsComponent implements SettingsComponent {
  private d.a.a_2<Toggle> firstDependencyProvider;

  private d.a.a_2<HeartGate> secondDependencyProvider;

  private d.a.a_2<HeartsPresenter> thirdDependencyProvider;

  private d.a.a_2<SettingsPresenter> presenterProvider;

  private b.a_2<SettingsFragment> fragmentInjector;

  DaggerSettingsComponent(SettingsComponentBuilder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static SettingsComponentBuilder builder() {
    return new SettingsComponentBuilder();
  }

  /**
   * Providers come first because the presenter factory takes them; the injector comes last because
   * it needs presenterProvider.
   */
  private void initialize(final SettingsComponentBuilder builder) {

    this.firstDependencyProvider = new FirstDependencyProvider(this, builder);
    this.secondDependencyProvider = new SecondDependencyProvider(this, builder);
    this.thirdDependencyProvider = new ThirdDependencyProvider(this, builder);
    this.presenterProvider = b.a.d_2.a(
        SettingsPresenterFactory.create(
            builder.settingsModule,
            firstDependencyProvider,
            secondDependencyProvider,
            thirdDependencyProvider));
    this.fragmentInjector =
        SettingsFragmentMembersInjector.create(
            b.a.b_2.a(), presenterProvider);
  }

  @Override
  public void inject(SettingsFragment fragment) {
    // Each call assigns fragment.presenter from presenterProvider.
    fragmentInjector.a(fragment);
  }
}
