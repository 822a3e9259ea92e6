/*
 * Collects the SettingsModule and MainComponent a DaggerSettingsComponent needs; the setters
 * reject null at once, and build() refuses to run until both have been set.
 */
package de.telneto.askangel.fragments.settings;

import de.telneto.askangel.activity.MainComponent;

public final class SettingsComponentBuilder {
  /**
   * Package-private so DaggerSettingsComponent and the three dependency providers can read it
   * directly.
   */
  SettingsModule settingsModule;

  MainComponent mainComponent;

  SettingsComponentBuilder() {}

  /**
   * Setter order does not matter, and a second call to a setter replaces the earlier value.
   */
  public SettingsComponent build() {
    if (settingsModule == null) {
      throw new IllegalStateException("settingsModule must be set");
    }
    if (mainComponent == null) {
      throw new IllegalStateException("mainComponent must be set");
    }
    return new DaggerSettingsComponent(this);
  }

  public SettingsComponentBuilder settingsModule(SettingsModule settingsModule) {
    if (settingsModule == null) {
      throw new NullPointerException("settingsModule");
    }
    this.settingsModule = settingsModule;
    return this;
  }

  public SettingsComponentBuilder mainComponent(MainComponent mainComponent) {
    if (mainComponent == null) {
      throw new NullPointerException("mainComponent");
    }
    this.mainComponent = mainComponent;
    return this;
  }
}
