/*
 * Connects MainActivity to the domain layer. onStart applies the analytics opt-out, looks up an
 * answer and a present, shows the review snackbar and cancels the helper alarm; onStop syncs and
 * refreshes cached state. Each asynchronous lookup subscribes a handler that updates the activity
 * and a static error handler that only logs to Crashlytics, so failures reach no dialog.
 */
package de.telneto.askangel.activity;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.crashlytics.android.Crashlytics;

import de.telneto.askangel.R;
import de.telneto.askangel.domain.EnquiryPresenter;
import de.telneto.askangel.domain.HeartGate;
import de.telneto.askangel.domain.HeartState;
import de.telneto.askangel.domain.HeartsPresenter;
import de.telneto.askangel.domain.RequestPresenter;
import de.telneto.askangel.domain.Toggle;
import de.telneto.askangel.domain.remote.ConfigRefresher;
import de.telneto.askangel.domain.remote.EnquiryRepository;
import de.telneto.askangel.domain.remote.Syncer;
import de.telneto.askangel.model.Enquiry;
import de.telneto.askangel.model.RewardInfo;
import de.telneto.askangel.services.BecomeHelperNotificationService;

/**
 * Drives MainActivity's dialogs and snackbars from the domain objects.
 */
public class ActivityPresenterImpl implements ActivityPresenter {

    /**
     * Held for the presenter's lifetime and used both as the dialog host and as the Context for
     * the alarm cancel.
     */
    private MainActivity activity;

    private Syncer syncer;
    private ConfigRefresher configRefresher;
    private HeartsPresenter heartsPresenter;
    private HeartGate heartGate;
    private EnquiryRepository enquiryRepository;
    private Toggle analyticsToggle;
    private EnquiryPresenter presentChecker;
    private RequestPresenter requestPresenter;

    public ActivityPresenterImpl(MainActivity activity, Syncer syncer, ConfigRefresher configRefresher,
                                 HeartsPresenter heartsPresenter, HeartGate heartGate,
                                 EnquiryRepository enquiryRepository,
                                 Toggle analyticsToggle, EnquiryPresenter presentChecker,
                                 RequestPresenter requestPresenter) {
        this.activity = activity;


        this.syncer = syncer;
        this.configRefresher = configRefresher;
        this.heartsPresenter = heartsPresenter;
        this.heartGate = heartGate;
        this.enquiryRepository = enquiryRepository;
        this.analyticsToggle = analyticsToggle;
        this.presentChecker = presentChecker;
        this.requestPresenter = requestPresenter;
    }

    @Override
    public void onStop() {
        syncUser();
        reloadState();
    }

    @Override
    public void onStart() {
        // Runs in this order: the stored analytics choice first, then the answer and
        // present checks, the review message, and finally the alarm cancel.
        applyAnalyticsChoice();
        checkForAnswer();
        checkForPresent();
        showReviewMessage();
        cancelNotification();
    }

    private void syncUser(){
        syncer.sync();
    }

    private void reloadState(){
        configRefresher.refreshConfig();
        // The return values of isAdsRemoved and getValue are discarded, so these calls matter only
        // through what they do inside their own classes.
        heartGate.isAdsRemoved();
        analyticsToggle.getValue();
        requestPresenter.loadAccepted();
    }

    private void cancelNotification() {
        Intent intent = new Intent(activity, BecomeHelperNotificationService.class);
        // AlarmManager.cancel matches alarms by an equal intent and the same request code, so 40
        // and the service class must match the ones used when the alarm was set;
        // FLAG_CANCEL_CURRENT replaces any existing matching PendingIntent.
        PendingIntent pIntent = PendingIntent.getService(activity, 40, intent, PendingIntent.FLAG_CANCEL_CURRENT);

        AlarmManager alarmManager = (AlarmManager) activity.getSystemService(Context.ALARM_SERVICE);
        alarmManager.cancel(pIntent);
        // Also cancels the PendingIntent itself, so a copy held elsewhere can no longer fire the
        // service.
        pIntent.cancel();
    }

    @Override
    public void loadQuestion() {
        // Errors are only logged; the user sees neither a dialog nor a snackbar when the lookup
        // fails.
        enquiryRepository.getEnquiry().subscribe(this::showEnquiry, ActivityPresenterImpl::logGetQuestionError);
    }

    final void showEnquiry(Enquiry enquiry){
        // A null enquiry yields the no-enquiry snackbar instead of the help dialog.
        if(enquiry == null){
            activity.showSnackbar(activity.getString(R.string.no_enquiry_message), 0);
        } else {
            activity.showHelpSomeoneDialog(enquiry);
        }
    }

    /**
     * Static so it can be passed as a method reference without capturing the presenter; the same
     * holds for the other log methods.
     */
    static void logGetQuestionError(Throwable t) {
        Crashlytics.log(Log.ERROR, "Get Question:", "ERROR: "+t.getMessage());
    }

    @Override
    public void checkFreeStatus(){
        heartsPresenter.getHeartState().subscribe(this::handleFreeStatus, ActivityPresenterImpl::logAskAngelError);
    }

    private void handleFreeStatus(HeartState state) {
        // state must be non-null. FREE opens the question dialog; any other state opens the price
        // dialog.
        if(state.equals(HeartState.FREE)) {
            activity.showQuestionDialog(true);
        } else {
            activity.showPriceDialog();
        }
    }

    static void logAskAngelError(Throwable t) {
        Crashlytics.log(Log.ERROR, "Ask Angel Requested: ", "ERROR: "+t.getMessage());
    }

    private void checkForAnswer() {
        enquiryRepository.getMyAnswer().subscribe(this::showAnswer, ActivityPresenterImpl::logCheckAnswerError);
    }

    final void showAnswer(Enquiry enquiry){
        // Unlike showEnquiry, a null result is silent here: no dialog and no snackbar.
        if(enquiry != null) {
            activity.showAnswerDialog(enquiry);
        }
    }

    static void logCheckAnswerError(Throwable t) {
        Crashlytics.log(Log.ERROR, "Check for Answer: ", "ERROR: "+t.getMessage());
    }

    @Override
    public void markAnswerRead(Enquiry enquiry) {
        // Forwards straight to the repository; no dialog or state in this class changes.
        enquiryRepository.markAsRead(enquiry);
    }

    private void showReviewMessage() {
        // Checked synchronously on each start, so the message appears every time the check returns
        // true.
        if(requestPresenter.checkPendingRequest()) {
            activity.showSnackbar(activity.getString(R.string.review_finished_message), 0);
        }
    }

    private void applyAnalyticsChoice() {
        // The toggle's stored value is applied on every start, so a change takes effect the next
        // time the activity starts.
        activity.setAnalyticsOptOut(analyticsToggle.getValue());
    }

    public void checkForPresent(){
        presentChecker.getPresent().subscribe(this::handlePresent, ActivityPresenterImpl::logCheckPresentError);
    }

    private void handlePresent(RewardInfo rewardInfo) {
        // Runs before the null check, so the check time is updated even when no reward was
        // returned.
        presentChecker.updateCheckTime();
        if(rewardInfo != null) {
            // Hearts are added before the dialog opens, so the count is already raised while the
            // present message is shown.
            heartsPresenter.addHearts(rewardInfo.getGoldenHearts());
            activity.showPresentDialog(rewardInfo.getMessage(), rewardInfo.getUrl());
        }

    }

    static void logCheckPresentError(Throwable t) {
        Crashlytics.log(Log.ERROR, "Check For Present:", "ERROR: "+t.getMessage());
    }

    @Override
    public void addHearts(int count) {
        heartsPresenter.addHearts(count);

    }
}
