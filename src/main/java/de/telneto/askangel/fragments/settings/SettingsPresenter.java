/*
 * Actions SettingsFragment forwards to its presenter, on top of BasePresenter's lifecycle calls.
 */
package de.telneto.askangel.fragments.settings;

import de.telneto.askangel.fragments.BasePresenter;

public interface SettingsPresenter extends BasePresenter {


  void openAllApps();

  void openRateApp();

  void sendProblemReport();

  void setAnalyticsEnabled(boolean isChecked);

    void onRemoveAdsClicked();

    void onViewCreated();
}
