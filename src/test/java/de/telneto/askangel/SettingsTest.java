/*
 * Checks the settings screen: removing ads for hearts, the analytics switch, the problem report by
 * mail, and the rate and imprint links. openSettings opens the screen; where a test needs an app
 * to receive an intent, it registers a fake activity with an intent filter in Robolectric's
 * package manager, and the report button only shows once such an app exists and settings is opened
 * again. Ad removal and analytics are read back through the objects the activity's component
 * provides.
 */
package de.telneto.askangel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.Switch;

import com.google.android.gms.analytics.GoogleAnalytics;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPackageManager;

import de.telneto.askangel.application.AppConfig;
import de.telneto.askangel.fragments.webview.WebviewFragment;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest extends AppTestSupport {

    @Test
    public void removeAdsNeedsEnoughHearts() {
        start();
        openSettings();
        Button removeAds = (Button) activity.findViewById(R.id.settings_remove_ads);
        assertEquals("Remove ads for 20 hearts", removeAds.getText().toString());
        removeAds.performClick();
        // With 0 hearts the 20-heart price can't be paid, so the buy_hearts dialog opens and
        // nothing is spent.
        waitForDialog("buy_hearts");
        assertEquals(0, AppConfig.goldenHearts);

        activity.getComponent().provideHeartsPresenter().addHearts(25);
        // With 25 hearts the removal goes through: 25 - 20 = 5 remain, ads are marked removed and
        // the button is hidden.
        click(R.id.settings_remove_ads);
        assertEquals(5, activity.getComponent().provideHeartsPresenter().getHearts());
        assertTrue(activity.getComponent().provideHeartGate().isAdsRemoved());
        assertEquals(View.GONE, activity.findViewById(R.id.settings_remove_ads).getVisibility());
    }

    @Test
    public void analyticsSwitchIsStoredAndApplied() {
        start();
        openSettings();
        Switch analytics = (Switch) activity.findViewById(R.id.settings_analytics_switch);
        assertTrue(analytics.isChecked());
        // Unchecking stores false and opts the app out of GoogleAnalytics.
        analytics.setChecked(false);
        assertFalse(activity.getComponent().provideAnalyticsToggle().getValue());
        assertTrue(GoogleAnalytics.getInstance(activity).getAppOptOut());
    }

    @Test
    public void reportProblemOpensTheMailChooserOnlyWithAMailApp() throws Exception {
        start();
        openSettings();
        // No app handles a mail send yet, so the report button is hidden.
        assertEquals(View.GONE, activity.findViewById(R.id.settings_report_problem).getVisibility());
        activity.onBackPressed();
        idle(100);

        ShadowPackageManager packages = shadowOf(activity.getPackageManager());
        ComponentName mail = new ComponentName("org.example.mail", "org.example.mail.Compose");
        packages.addActivityIfNotPresent(mail);
        IntentFilter filter = new IntentFilter(Intent.ACTION_SEND);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        // ACTION_SEND with the message/rfc822 type lets the fake mail app match the report intent.
        filter.addDataType("message/rfc822");
        packages.addIntentFilterForActivity(mail, filter);
        openSettings();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.settings_report_problem).getVisibility());
        click(R.id.settings_report_problem);
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the report intent, whose subject carries the app version.
        Intent report = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("support@example.com", report.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
        assertEquals("Problem report (version 1.0)", report.getStringExtra(Intent.EXTRA_SUBJECT));
    }

    @Test
    public void rateAppFallsBackToTheWebAndImprintOpensItsPage() {
        start();
        openSettings();
        // With activity checks on, starting an intent that no activity resolves fails, so the rate
        // button ends up on the web address, which the fake browser handles for https.
        shadowOf(activity.getApplication()).checkActivities(true);
        ComponentName browser = new ComponentName("org.example.browser", "org.example.browser.Browser");
        shadowOf(activity.getPackageManager()).addActivityIfNotPresent(browser);
        IntentFilter web = new IntentFilter(Intent.ACTION_VIEW);
        web.addCategory(Intent.CATEGORY_DEFAULT);
        web.addDataScheme("https");
        shadowOf(activity.getPackageManager()).addIntentFilterForActivity(browser, web);
        click(R.id.settings_rate_app);
        assertEquals("https://play.google.com/store/apps/details?id=de.telneto.askangel",
                shadowOf(activity).getNextStartedActivity().getDataString());
        // Activity checks are turned off again before the imprint click.
        shadowOf(activity.getApplication()).checkActivities(false);

        click(R.id.settings_general_imprint);
        // The imprint opens in WebviewFragment, whose WebView loads the imprint page.
        waitFor("web page", () -> fragment(WebviewFragment.class) != null
                && fragment(WebviewFragment.class).isResumed());
        WebView page = (WebView) activity.findViewById(R.id.webview);
        assertEquals("https://example.com/imprint", shadowOf(page).getLastLoadedUrl());
    }
}
