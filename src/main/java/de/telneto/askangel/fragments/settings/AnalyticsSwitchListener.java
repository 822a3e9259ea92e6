/*
 * Adapts the analytics Switch's checked-change callback to SettingsFragment.onAnalyticsToggled,
 * passing the button and the new state through unchanged.
 */
package de.telneto.askangel.fragments.settings;

import android.widget.CompoundButton;

final class AnalyticsSwitchListener implements CompoundButton.OnCheckedChangeListener {
  private final SettingsFragment fragment;

  private AnalyticsSwitchListener(SettingsFragment fragment) {
    this.fragment = fragment;
  }

  /**
   * The constructor is private, so setUpViews gets its listener only through this factory.
   */
  public static CompoundButton.OnCheckedChangeListener create(SettingsFragment fragment) {
    return new AnalyticsSwitchListener(fragment);
  }

  @Override
  public void onCheckedChanged(CompoundButton button, boolean isChecked) {
    fragment.onAnalyticsToggled(button, isChecked);
  }
}
