/*
 * Presenter behind the settings screen: it starts Play Store, mail and chooser intents through the
 * fragment's Context, reads and writes the analytics Toggle, and spends hearts to remove ads. It
 * keeps its own view reference besides the one passed to BasePresenterImpl and reaches the screen
 * only through SettingsView. onViewCreated must run once the views exist, since it may hide the
 * report section and always sets the switch.
 */
package de.telneto.askangel.fragments.settings;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;

import com.parse.ParseUser;

import de.telneto.askangel.R;
import de.telneto.askangel.application.AppConfig;
import de.telneto.askangel.domain.HeartGate;
import de.telneto.askangel.domain.HeartsPresenter;
import de.telneto.askangel.domain.Toggle;
import de.telneto.askangel.fragments.BasePresenterImpl;

public class SettingsPresenterImpl extends BasePresenterImpl<SettingsView> implements SettingsPresenter {

  private Context context;
  private Toggle analyticsToggle;
  private HeartGate heartGate;
  private HeartsPresenter heartsPresenter;
  private SettingsView view;

  public SettingsPresenterImpl(SettingsView view, Toggle analyticsToggle, HeartGate heartGate, HeartsPresenter heartsPresenter) {
    super(view);
    this.view = view;
    // The Context is taken once here, during injection, and reused for every later intent and
    // resource lookup.
    this.context = view.getFragmentContext();
    this.analyticsToggle = analyticsToggle;
    this.heartGate = heartGate;
    this.heartsPresenter = heartsPresenter;
  }

  @Override
  public void openAllApps() {
      // Tries the market: scheme first; if no installed app handles it, the
      // ActivityNotFoundException leads to the https Play Store search page for the same
      // publisher.
      try {
          context.startActivity(
                  new Intent(Intent.ACTION_VIEW, Uri.parse("market://search?q=pub:" +
                          "Example Studio")));
      }
      catch (ActivityNotFoundException e1){
          context.startActivity(
                  new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/search" +
                          "?q=pub:" +
                          "Example%20Studio")));
      }
    }

    @Override
    public void openRateApp() {
        // Same market-then-web fallback, keyed by this app's own package name.
        String appPackage = context.getPackageName();
        try {
            context.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=" + appPackage)));
        } catch (android.content.ActivityNotFoundException anfe) {
            context.startActivity(new Intent(android.content.Intent.ACTION_VIEW, Uri.parse(
                    "https://play.google.com/store/apps/details?id=" + appPackage)));
        }

    }

  @Override
  public void sendProblemReport() {
    String appVersion;
    // This package's versionName goes into the mail subject; if the lookup fails, the placeholder
    // string below is used instead.
    try {
      appVersion = context.getPackageManager().getPackageInfo(context.getPackageName(),0).versionName;
    } catch (PackageManager.NameNotFoundException e) {
      e.printStackTrace();
      appVersion="UNKOWN";
    }

    Intent mailIntent = new Intent(Intent.ACTION_SEND);
    mailIntent.setType("message/rfc822");
    // The body is send_mail_body followed by a footer holding the device model, the Android
    // release and the current Parse user's object id.
    mailIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{context.getString(R.string.support_email)});
    mailIntent.putExtra(Intent.EXTRA_SUBJECT, context.getString(R.string.email_subject, appVersion));
    mailIntent.putExtra(Intent.EXTRA_TEXT, context.getString(R.string.send_mail_body) + context.getString(R.string.email_footer, Build.MODEL, Build.VERSION.RELEASE, ParseUser.getCurrentUser().getObjectId()));
    // The chooser lets the user pick a mail app; hideReportProblemIfNoMail hides the button
    // beforehand when no app matches message/rfc822.
    Intent chooserIntent = Intent.createChooser(mailIntent, null);
    context.startActivity(chooserIntent);
  }

  private void hideReportProblemIfNoMail() {
    Intent mailIntent = new Intent(Intent.ACTION_SEND);
    mailIntent.setType("message/rfc822");

    // Queries with the same action and type as sendProblemReport, so the report section stays
    // visible only when at least one matching app exists.
    int count = context.getPackageManager().queryIntentActivities(mailIntent, 0).size();
    if (count == 0) {
      view.hideReportProblemSection();
    }
  }

  @Override
  public void setAnalyticsEnabled(boolean enabled) {
     analyticsToggle.setValue(enabled);
  }

  @Override
  public void onRemoveAdsClicked() {
      // goldenHearts must reach the price: with price 5 and goldenHearts 4 the dialog shows and
      // nothing is spent.
      if (AppConfig.goldenHearts < AppConfig.removeAdsPrice){
          view.showBuyHeartsDialog();
          return;
      }
      // Hearts are removed before the ad flag is set, and the view is told last; with a price of 5
      // and 7 hearts, removeHearts receives 5.
      heartsPresenter.removeHearts(AppConfig.removeAdsPrice);
      heartGate.setAdsRemoved(true);
      view.showAdsRemoved();
  }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

  @Override
  public void onViewCreated() {
    hideReportProblemIfNoMail();
    syncAnalyticsSwitch();
  }

    private void syncAnalyticsSwitch() {
        // Pushes the stored Toggle value to the switch; if the fragment's listener is attached and
        // the value differs, that listener writes it straight back.
        view.setAnalyticsChecked(analyticsToggle.getValue());
    }
}
