/*
 * Holds the SettingsView and builds a SettingsPresenterImpl around it from the three dependencies.
 */
package de.telneto.askangel.fragments.settings;

import de.telneto.askangel.domain.HeartGate;
import de.telneto.askangel.domain.HeartsPresenter;
import de.telneto.askangel.domain.Toggle;

public class SettingsModule {

  SettingsView view;

  public SettingsModule(SettingsView view) {
    this.view = view;
  }

  /**
   * Each call makes a new SettingsPresenterImpl; reuse comes only from the DoubleCheck wrapper in
   * DaggerSettingsComponent.
   */
  SettingsPresenter provideSettingsPresenter(Toggle analyticsToggle, HeartGate heartGate, HeartsPresenter heartsPresenter) {

    return new SettingsPresenterImpl(view, analyticsToggle, heartGate, heartsPresenter);
  }
}
