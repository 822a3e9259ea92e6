package de.telneto.askangel.fragments.settings;

import de.telneto.askangel.domain.HeartGate;
import de.telneto.askangel.domain.HeartsPresenter;
import de.telneto.askangel.domain.Toggle;

/**
 * Creates a SettingsPresenter through SettingsModule on every get(), pulling each dependency from
 * its provider at that moment.
 */
public final class SettingsPresenterFactory implements b.a.a_2 {
  private final SettingsModule module;

  private final d.a.a_2<Toggle> firstDependencyProvider;

  private final d.a.a_2<HeartGate> secondDependencyProvider;

  private final d.a.a_2<HeartsPresenter> thirdDependencyProvider;

  @Override
  public Object a() {
    return get();
  }

  public SettingsPresenterFactory(SettingsModule module,
      d.a.a_2<Toggle> firstDependencyProvider,
      d.a.a_2<HeartGate> secondDependencyProvider,
      d.a.a_2<HeartsPresenter> thirdDependencyProvider) {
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
        firstDependencyProvider.a(), secondDependencyProvider.a(), thirdDependencyProvider.a());
    // A null from the module becomes an immediate NullPointerException rather than a null
    // presenter.
    if (provided == null) {
      throw new NullPointerException(
          "Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static b.a.a_2<SettingsPresenter> create(
      SettingsModule module,
      d.a.a_2<Toggle> firstDependencyProvider,
      d.a.a_2<HeartGate> secondDependencyProvider,
      d.a.a_2<HeartsPresenter> thirdDependencyProvider) {
    return new SettingsPresenterFactory(
        module,
        firstDependencyProvider,
        secondDependencyProvider,
        thirdDependencyProvider);
  }
}
