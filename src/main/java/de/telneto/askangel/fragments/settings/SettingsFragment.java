/*
 * Settings screen: Butter Knife binds its buttons and analytics switch, and Dagger injects a
 * SettingsPresenter. Click handlers either forward to that presenter (publisher apps, rating,
 * problem report, remove ads) or open a WebviewFragment keyed by a string (imprint, privacy,
 * terms). The presenter calls back through SettingsView to hide sections, set the switch or report
 * the remove-ads outcome. presenter.onViewCreated runs from onCreateView, and onResume and onPause
 * drive the presenter's onStart and onStop.
 */
package de.telneto.askangel.fragments.settings;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.Switch;

import butterknife.Bind;
import butterknife.OnClick;

import de.telneto.askangel.R;
import de.telneto.askangel.a.ComponentScope;
import de.telneto.askangel.a.ModuleScope;
import de.telneto.askangel.activity.MainActivity;
import de.telneto.askangel.application.AppConfig;
import de.telneto.askangel.fragments.BaseFragment;
import de.telneto.askangel.fragments.webview.WebviewFragment;

@ComponentScope(level = R.layout.fragment_settings)
@ModuleScope(level = R.string.settings)
public class SettingsFragment
    extends BaseFragment
    implements SettingsView {

  /**
   * Null until injectDependencies runs; the forwarding handlers and lifecycle hooks use it without
   * a check.
   */
  SettingsPresenter presenter;

  @Bind(R.id.settings_separator_report_problem) View reportProblemSeparatorView;
  @Bind(R.id.settings_separator_rate_app) View rateAppSeparatorView;

  @Bind(R.id.settings_report_problem) Button reportProblemButton;
  /**
   * The layout may lack this button, so every use checks it for null first.
   */
  @Nullable @Bind(R.id.settings_remove_ads) Button removeAdsButton;

  @Bind(R.id.settings_analytics_switch) Switch analyticsSwitch;

  public static SettingsFragment newInstance() {
    return new SettingsFragment();
  }

  @Override
  protected void setUpViews() {
    // When the ads are removed the remove-ads entry is hidden; otherwise its label shows
    // AppConfig.removeAdsPrice.
    if (AppConfig.adsRemoved) {
      hideRemoveAds();
    } else {
      if (removeAdsButton != null) {
        removeAdsButton.setText(getString(R.string.remove_ads, AppConfig.removeAdsPrice));
      }
    }
    // From here on, any change to the switch, including one made by setAnalyticsChecked, is passed
    // to onAnalyticsToggled.
    analyticsSwitch.setOnCheckedChangeListener(AnalyticsSwitchListener.create(this));

  }

  @Override
  protected void injectDependencies() {
      // getActivity must be a MainActivity, whose component supplies the Toggle, HeartGate and
      // HeartsPresenter; each call builds a fresh component and therefore a fresh presenter.
      DaggerSettingsComponent.builder()
              .mainComponent(((MainActivity) getActivity()).getComponent())
              .settingsModule(new SettingsModule(this))
              .build()
              .inject(this);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
                           Bundle savedInstanceState) {
    View view = super.onCreateView(inflater, container, savedInstanceState);

    // onViewCreated may hide reportProblemButton and sets analyticsSwitch, so it must run after
    // those fields are bound.
    presenter.onViewCreated();
    setHasOptionsMenu(true);

    return view;
  }

  /**
   * buttonView is ignored; only the new checked state is used.
   */
  void onAnalyticsToggled(CompoundButton buttonView, boolean isChecked) {
    saveAnalyticsEnabled(isChecked);
  }

  @OnClick(R.id.settings_horoscopes_and_more) protected void openAllAppsForPublisher() {
    presenter.openAllApps();
  }

  @OnClick(R.id.settings_rate_app) protected void openAppForRate() {
    presenter.openRateApp();
  }

  @OnClick(R.id.settings_report_problem) protected void reportProblem() {
    presenter.sendProblemReport();
  }

  @Override
  public Context getFragmentContext() {
    return getContext();
  }

  /* OPTIONS */

  @OnClick(R.id.settings_general_imprint) protected void openImprint() {
          openWebPage("key_imprint");
  }

  @OnClick(R.id.settings_general_privacy) protected void openPrivacy() {
    openWebPage("key_privacy");
  }

  @OnClick(R.id.settings_general_terms) protected void openTerms() {
    openWebPage("key_terms");
  }

  @OnClick(R.id.settings_remove_ads) protected void removeAds() {
    presenter.onRemoveAdsClicked();
  }

  @Override
  public void showBuyHeartsDialog() {
    // Called when AppConfig.goldenHearts is below the remove-ads price.
    getMainActivity().showBuyHeartsDialog("settings");

  }

  @Override
  public void showAdsRemoved() {
    // Instead of changing views here, hands the settings fragment tag to
    // MainActivity.reattachFragment.
    getMainActivity().reattachFragment(getString(R.string.fragment_tag_settings));
  }

  private void saveAnalyticsEnabled(boolean enabled) {
    presenter.setAnalyticsEnabled(enabled);
    // The same flag goes both to the presenter's Toggle and to MainActivity.setAnalyticsOptOut.
    getMainActivity().setAnalyticsOptOut(enabled);
  }

  @Override
  public void setAnalyticsChecked(boolean checked) {
    this.analyticsSwitch.setChecked(checked);
  }



  /**
   * resId is a key string such as key_privacy, passed unchanged to WebviewFragment.newInstance,
   * and MainActivity.showFragment shows the result with true as its second argument.
   */
  private void openWebPage(String resId) {
    getMainActivity().showFragment(WebviewFragment.newInstance(resId), true);
  }

  @Override
  public void hideReportProblemSection() {
    reportProblemButton.setVisibility(View.GONE);
    reportProblemSeparatorView.setVisibility(View.GONE);
  }

  /**
   * rateAppSeparatorView is hidden only together with an existing remove-ads button; without the
   * button nothing changes.
   */
  public void hideRemoveAds() {
    if (removeAdsButton != null) {
      removeAdsButton.setVisibility(View.GONE);
      rateAppSeparatorView.setVisibility(View.GONE);
    }
  }

  /**
   * Pausing and resuming map to the presenter's onStop and onStart, so the presenter is started
   * only while the fragment is resumed.
   */
  @Override public void onPause() {
    super.onPause();
    presenter.onStop();
  }

  @Override public void onResume() {
    super.onResume();
    presenter.onStart();
  }
}
