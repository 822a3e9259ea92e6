/*
 * Hosts the app's screens as fragments in main_container and opens its dialogs under fixed tags,
 * while forwarding lifecycle events and user actions to the ActivityPresenter. onCreate builds a
 * fresh MainComponent, injects presenter and billingManager, and loads stored flags into AppConfig
 * before the first screen is added; later calls rely on that order. Screens reach shared objects
 * through getComponent, and purchases go to BillingManager. refreshInbox and reattachFragment find
 * fragments by the class-name tags that showFragment assigns.
 */
package de.telneto.askangel.activity;

import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.analytics.GoogleAnalytics;

import de.telneto.askangel.R;
import de.telneto.askangel.answer.AnswerDialogFragment;
import de.telneto.askangel.application.AppConfig;
import de.telneto.askangel.buyhearts.BuyHeartsDialog;
import de.telneto.askangel.di.ParseModule;
import de.telneto.askangel.dialog.callback.HelpSomeoneDialog;
import de.telneto.askangel.dialog.onequestionperday.OneQuestionPerDayDialog;
import de.telneto.askangel.dialog.present.PresentDialog;
import de.telneto.askangel.fragments.home.HomeFragment;
import de.telneto.askangel.fragments.inbox.InboxFragment;
import de.telneto.askangel.injection.becomehelper.BecomeHelperDialog;
import de.telneto.askangel.injection.main.QuestionDialogFragment;
import de.telneto.askangel.model.Enquiry;

/**
 * The only activity: hosts the screens as fragments, opens the dialogs and hands the user's
 * actions to its presenter.
 */
public class MainActivity extends AppCompatActivity {

    ActivityPresenter presenter;

    BillingManager billingManager;

    private MainComponent component;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before any fragment is placed in R.id.main_container.
        setContentView(R.layout.activity_main);
        component = DaggerMainComponent.builder()
                .activityModule(new ActivityModule(this, getApplicationContext()))
                .parseModule(new ParseModule())
                .build();
        // Fills presenter and billingManager; onStart, onStop and the action methods below all
        // depend on them.
        component.inject(this);
        // Brings the stored ads-removed and helper-accepted flags into AppConfig before the
        // screens read them.
        component.provideHeartGate().isAdsRemoved();
        component.provideRequestPresenter().loadAccepted();
        // On recreation the FragmentManager restores the previous fragments itself, so adding
        // HomeFragment again would put a second one on top.
        if (savedInstanceState == null) {
            showFragment(HomeFragment.newInstance(), false);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The presenter's start and stop follow the activity's own, each after the super call.
        presenter.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
        presenter.onStop();
    }

    /**
     * Up on a screen without its own handling goes back to the previous screen.
     */
    @Override
    public boolean onSupportNavigateUp() {
        // Returns true even when the back stack is empty; in that case popBackStack does nothing.
        getSupportFragmentManager().popBackStack();
        return true;
    }

    public MainComponent getComponent() {
        return component;
    }

    public void showSnackbar(String message, int length) {
        Snackbar.make(findViewById(R.id.main_container), message, length).show();
    }

    /**
     * Replaces the current screen; the fragment's class name is its tag, which
     * R.string.fragment_tag_settings names for the settings screen.
     */
    public void showFragment(Fragment fragment, boolean addToBackStack) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction()
                .replace(R.id.main_container, fragment, fragment.getClass().getSimpleName());
        if (addToBackStack) {
            // With a back stack entry, back and up return to the replaced screen; without one, the
            // replaced screen is discarded.
            transaction.addToBackStack(null);
        }
        transaction.commit();
    }

    /**
     * Detaches and attaches the tagged fragment, so that its views are built anew.
     */
    public void reattachFragment(String tag) {
        FragmentManager manager = getSupportFragmentManager();
        Fragment fragment = manager.findFragmentByTag(tag);
        // A tag that matches no fragment leaves everything as it is.
        if (fragment != null) {
            manager.beginTransaction().detach(fragment).attach(fragment).commit();
        }
    }

    public void showHelpSomeoneDialog(Enquiry enquiry) {
        // The enquiry goes through a static field of HelpSomeoneDialog, which is set before the
        // dialog is shown.
        HelpSomeoneDialog.pendingEnquiry = enquiry;
        HelpSomeoneDialog.newInstance().show(getSupportFragmentManager(), "help_someone");
    }

    /**
     * Shows the answer to one of the user's questions and marks it read.
     */
    public void showAnswerDialog(Enquiry enquiry) {
        AnswerDialogFragment.newInstance(enquiry.getMessage(), enquiry.getAnswer())
                .show(getSupportFragmentManager(), "answer");
        // The answer is marked read right after the show request, without waiting for the user to
        // close the dialog.
        presenter.markAnswerRead(enquiry);
    }

    public void showQuestionDialog(boolean isFree) {
        QuestionDialogFragment.newInstance(isFree).show(getSupportFragmentManager(), "ask_question");
    }

    public void showPriceDialog() {
        OneQuestionPerDayDialog.newInstance().show(getSupportFragmentManager(), "question_price");
    }

    public void showPresentDialog(String message, String url) {
        // A null url becomes an empty string before it reaches the dialog.
        PresentDialog.newInstance(message, url == null ? "" : url)
                .show(getSupportFragmentManager(), "present");
    }

    public void showBuyHeartsDialog(String context) {
        BuyHeartsDialog.newInstance(context).show(getSupportFragmentManager(), "buy_hearts");
    }

    public void showBecomeHelperDialog() {
        BecomeHelperDialog.newInstance().show(getSupportFragmentManager(), "become_helper");
    }

    public void askAngel() {
        presenter.checkFreeStatus();
    }

    public void loadEnquiry() {
        presenter.loadQuestion();
    }

    public void refreshInbox() {
        Fragment inbox = getSupportFragmentManager().findFragmentByTag(InboxFragment.class.getSimpleName());
        // Only a resumed inbox is refreshed; an inbox that is absent or not resumed is left alone.
        if (inbox != null && inbox.isResumed()) {
            ((InboxFragment) inbox).onRefresh();
        }
    }

    public void purchaseHeart(String sku) {
        billingManager.purchase(sku);
    }

    public void setAnalyticsOptOut(boolean analyticsEnabled) {
        // The flag is inverted: analyticsEnabled true clears the opt-out, and false sets it.
        GoogleAnalytics.getInstance(this).setAppOptOut(!analyticsEnabled);
    }

    /**
     * Shows a full-screen ad unless the ads were removed.
     */
    public void showInterstitial() {
        // AppConfig.adsRemoved is the in-memory flag loaded in onCreate; when it is true, no ad
        // object is created at all.
        if (!AppConfig.adsRemoved) {
            InterstitialAd interstitial = new InterstitialAd(this);
            interstitial.loadAd(new AdRequest.Builder().build());
            interstitial.show();
        }
    }
}
