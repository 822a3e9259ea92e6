package de.telneto.askangel.fragments.settings;

import android.content.Context;

/**
 * Implemented by SettingsFragment; see there for what updateTitle and getLayoutRes do.
 */
public interface SettingsView {

  void hideReportProblemSection();

     Context getFragmentContext();

    void updateTitle();

    void getLayoutRes();

    void setAnalyticsChecked(boolean isChecked);
}
