/*
 * Calls the presenter makes into its screen, plus the Context it uses to start activities and read
 * strings.
 */
package de.telneto.askangel.fragments.settings;

import android.content.Context;

/**
 * Implemented by SettingsFragment.
 */
public interface SettingsView {

  void hideReportProblemSection();

     /**
      * Read once, by SettingsPresenterImpl's constructor.
      */
     Context getFragmentContext();

    void showBuyHeartsDialog();

    void showAdsRemoved();

    void setAnalyticsChecked(boolean isChecked);
}
