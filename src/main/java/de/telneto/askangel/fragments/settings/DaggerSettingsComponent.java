/*
 * Dagger component that wires SettingsFragment's presenter: three providers pull the analytics
 * Toggle, HeartGate and HeartsPresenter from MainComponent, SettingsPresenterFactory combines them
 * through SettingsModule, and the members injector writes the result into the fragment's presenter
 * field. Instances come only from builder().build(), and initialize runs in the constructor,
 * before any inject call.
 */
package de.telneto.askangel.fragments.settings;

import de.telneto.askangel.domain.HeartGate;
import de.telneto.askangel.domain.HeartsPresenter;
import de.telneto.askangel.domain.Toggle;
import javax.inject.Provider;
import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.DoubleCheck;

public final class DaggerSettingsComponent implements SettingsComponent {
  private Provider<Toggle> analyticsToggleProvider;

  private Provider<HeartGate> heartGateProvider;

  private Provider<HeartsPresenter> heartsPresenterProvider;

  private Provider<SettingsPresenter> presenterProvider;

  private MembersInjector<SettingsFragment> fragmentInjector;

  DaggerSettingsComponent(SettingsComponentBuilder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static SettingsComponentBuilder builder() {
    return new SettingsComponentBuilder();
  }

  private void initialize(final SettingsComponentBuilder builder) {

    // Each provider copies builder.mainComponent when it is created, so the builder must already
    // hold it; build() checks that before reaching here.
    this.analyticsToggleProvider = new FirstDependencyProvider(this, builder);
    this.heartGateProvider = new SecondDependencyProvider(this, builder);
    this.heartsPresenterProvider = new ThirdDependencyProvider(this, builder);
    // DoubleCheck keeps the first presenter it produces, so later requests on this component
    // return that same instance.
    this.presenterProvider = DoubleCheck.provider(
        SettingsPresenterFactory.create(
            builder.settingsModule,
            analyticsToggleProvider,
            heartGateProvider,
            heartsPresenterProvider));
    // BaseFragment gets no injected members from this component, hence the no-op base injector.
    this.fragmentInjector =
        SettingsFragmentMembersInjector.create(
            MembersInjectors.noOp(), presenterProvider);
  }

  @Override
  public void inject(SettingsFragment fragment) {
    fragmentInjector.injectMembers(fragment);
  }
}
