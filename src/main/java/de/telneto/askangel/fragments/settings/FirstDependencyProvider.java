/*
 * Feeds SettingsPresenterFactory the analytics Toggle by calling MainComponent each time get()
 * runs; this class caches nothing.
 */
package de.telneto.askangel.fragments.settings;

import de.telneto.askangel.activity.MainComponent;
import de.telneto.askangel.domain.Toggle;
import dagger.internal.Factory;

/**
 * Adapts MainComponent.provideAnalyticsToggle; a null result throws here instead of reaching the
 * presenter.
 */
class FirstDependencyProvider implements Factory<Toggle> {
  private final MainComponent mainComponent;
  final DaggerSettingsComponent component;
  final SettingsComponentBuilder builder;

  FirstDependencyProvider(DaggerSettingsComponent component, SettingsComponentBuilder builder) {
    this.component = component;
    this.builder = builder;
    // mainComponent is copied from the builder once, here; later changes to the builder do not
    // reach this provider.
    this.mainComponent = builder.mainComponent;
  }

  public Toggle get() {
      // Because DoubleCheck wraps the presenter factory, this normally runs once per component, on
      // the first presenter request.
      final Toggle provided = mainComponent.provideAnalyticsToggle();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    return provided;
  }
}
