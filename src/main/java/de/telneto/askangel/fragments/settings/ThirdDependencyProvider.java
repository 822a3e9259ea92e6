/*
 * Feeds SettingsPresenterFactory the HeartsPresenter by calling MainComponent each time get()
 * runs; this class caches nothing.
 */
package de.telneto.askangel.fragments.settings;

import de.telneto.askangel.activity.MainComponent;
import de.telneto.askangel.domain.HeartsPresenter;
import dagger.internal.Factory;

/**
 * Adapts MainComponent.provideHeartsPresenter; a null result throws here instead of reaching the
 * presenter.
 */
class ThirdDependencyProvider implements Factory<HeartsPresenter> {
  private final MainComponent mainComponent;
  final DaggerSettingsComponent component;
  final SettingsComponentBuilder builder;

  ThirdDependencyProvider(DaggerSettingsComponent component, SettingsComponentBuilder builder) {
    this.component = component;
    this.builder = builder;
    // mainComponent is copied from the builder once, here; later changes to the builder do not
    // reach this provider.
    this.mainComponent = builder.mainComponent;
  }

  public HeartsPresenter get() {
      // Because DoubleCheck wraps the presenter factory, this normally runs once per component, on
      // the first presenter request.
      final HeartsPresenter provided = mainComponent.provideHeartsPresenter();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    return provided;
  }
}
