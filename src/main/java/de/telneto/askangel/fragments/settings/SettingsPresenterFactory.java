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

  private final Provider<Toggle> firstDependencyProvider;

  private final Provider<HeartGate> secondDependencyProvider;

  private final Provider<HeartsPresenter> thirdDependencyProvider;

  public SettingsPresenterFactory(SettingsModule module,
      Provider<Toggle> firstDependencyProvider,
      Provider<HeartGate> secondDependencyProvider,
      Provider<HeartsPresenter> thirdDependencyProvider) {
    // These asserts only run with assertions enabled; otherwise null providers are accepted here
    // and fail later in get().
    assert module != null;
    this.module = module;
    assert firstDependencyProvider != null;
    this.firstDependencyProvider = firstDependencyProvider;
    assert secondDependencyProvider != null;
    this.secondDependencyProvider = secondDependencyProvider;
    assert thirdDependencyProvider != null;
    this.thirdDependencyProvider = thirdDependencyProvider;
  }

  public SettingsPresenter get() {
      final SettingsPresenter provided = module.provideSettingsPresenter(
        firstDependencyProvider.get(), secondDependencyProvider.get(), thirdDependencyProvider.get());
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
      Provider<Toggle> firstDependencyProvider,
      Provider<HeartGate> secondDependencyProvider,
      Provider<HeartsPresenter> thirdDependencyProvider) {
    return new SettingsPresenterFactory(
        module,
        firstDependencyProvider,
        secondDependencyProvider,
        thirdDependencyProvider);
  }
}
