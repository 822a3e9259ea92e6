package de.telneto.askangel.fragments.settings;

import de.telneto.askangel.domain.HeartGate;
import de.telneto.askangel.domain.HeartsPresenter;
import de.telneto.askangel.domain.Toggle;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Creates a SettingsPresenter through SettingsModule on every get(), pulling each dependency from
 * its provider at that moment.
 */
public final class SettingsPresenterFactory implements Factory<SettingsPresenter> {
  private final SettingsModule module;

  private final Provider<Toggle> analyticsToggleProvider;

  private final Provider<HeartGate> heartGateProvider;

  private final Provider<HeartsPresenter> heartsPresenterProvider;

  public SettingsPresenterFactory(SettingsModule module,
      Provider<Toggle> analyticsToggleProvider,
      Provider<HeartGate> heartGateProvider,
      Provider<HeartsPresenter> heartsPresenterProvider) {
    // These asserts only run with assertions enabled; otherwise null providers are accepted here
    // and fail later in get().
    assert module != null;
    this.module = module;
    assert analyticsToggleProvider != null;
    this.analyticsToggleProvider = analyticsToggleProvider;
    assert heartGateProvider != null;
    this.heartGateProvider = heartGateProvider;
    assert heartsPresenterProvider != null;
    this.heartsPresenterProvider = heartsPresenterProvider;
  }

  public SettingsPresenter get() {
      final SettingsPresenter provided = module.provideSettingsPresenter(
        analyticsToggleProvider.get(), heartGateProvider.get(), heartsPresenterProvider.get());
    // A null from the module becomes an immediate NullPointerException rather than a null
    // presenter.
    if (provided == null) {
      throw new NullPointerException(
          "Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<SettingsPresenter> create(
      SettingsModule module,
      Provider<Toggle> analyticsToggleProvider,
      Provider<HeartGate> heartGateProvider,
      Provider<HeartsPresenter> heartsPresenterProvider) {
    return new SettingsPresenterFactory(
        module,
        analyticsToggleProvider,
        heartGateProvider,
        heartsPresenterProvider);
  }
}
