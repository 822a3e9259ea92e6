/*
 * Butter Knife binder for SettingsFragment: bind looks up each view by id in source, stores the
 * ones the fragment keeps as fields, and attaches one debounced click listener per @OnClick
 * handler. unbind clears those fields again. In both directions the superclass handles
 * BaseFragment's views first.
 */
package de.telneto.askangel.fragments.settings;

import android.view.View;

import butterknife.ButterKnife;

import de.telneto.askangel.R;
import de.telneto.askangel.fragments.BaseFragment$$ViewBinder;

public class SettingsFragment$$ViewBinder<T extends SettingsFragment> extends BaseFragment$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // BaseFragment's bindings come first, so an exception there stops binding before any settings
    // view is touched.
    super.bind(finder, target, source);

    View view;
    // Required lookups throw if the id is missing from the layout; the string names the field or
    // method in that error. Optional lookups give null instead.
    view = finder.findRequiredView(source, R.id.settings_report_problem, "field 'reportProblemButton' and method 'reportProblem'");
    // castView casts to the field's type and names the field in its error if the view has a
    // different type; this same view then receives the reportProblem click listener.
    target.reportProblemButton = finder.castView(view, R.id.settings_report_problem, "field 'reportProblemButton'");
    view.setOnClickListener(
        new ReportProblemClickListener(this, target)
    );
    // The two separators are kept only so hideReportProblemSection and hideRemoveAds can hide them
    // along with their buttons.
    target.reportProblemSeparatorView = finder.findRequiredView(source, R.id.settings_separator_report_problem, "field 'reportProblemSeparatorView'");
    target.rateAppSeparatorView = finder.findRequiredView(source, R.id.settings_separator_rate_app, "field 'rateAppSeparatorView'");
    // The field and its click handler both come from this one lookup; the button may be absent.
    view = finder.findOptionalView(source, R.id.settings_remove_ads, null);
    target.removeAdsButton = finder.castView(view, R.id.settings_remove_ads, "field 'removeAdsButton'");
    if (view != null) {
      view.setOnClickListener(
          new RemoveAdsClickListener(this, target)
      );
    }
    view = finder.findRequiredView(source, R.id.settings_analytics_switch, "field 'analyticsSwitch'");
    target.analyticsSwitch = finder.castView(view, R.id.settings_analytics_switch, "field 'analyticsSwitch'");
    // The remaining five entries are click-only: no field keeps them, so unbind has nothing to
    // clear for them.
    view = finder.findRequiredView(source, R.id.settings_horoscopes_and_more, "method 'openAllAppsForPublisher'");
    view.setOnClickListener(
        new AllAppsClickListener(this, target)
    );
    view = finder.findRequiredView(source, R.id.settings_rate_app, "method 'openAppForRate'");
    view.setOnClickListener(
        new RateAppClickListener(this, target)
    );
    view = finder.findRequiredView(source, R.id.settings_general_imprint, "method 'openImprint'");
    view.setOnClickListener(
        new ImprintClickListener(this, target)
    );
    view = finder.findRequiredView(source, R.id.settings_general_privacy, "method 'openPrivacy'");
    view.setOnClickListener(
        new PrivacyClickListener(this, target)
    );
    view = finder.findRequiredView(source, R.id.settings_general_terms, "method 'openTerms'");
    view.setOnClickListener(
        new TermsClickListener(this, target)
    );
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    // Only fields are nulled; the click listeners stay on the views and still hold target.
    target.reportProblemButton = null;
    target.reportProblemSeparatorView = null;
    target.rateAppSeparatorView = null;
    target.removeAdsButton = null;
    target.analyticsSwitch = null;
  }
}
