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
 * Drives MainActivity's dialogs and snackbars from the domain objects. Asynchronous results arrive
 * in callbacks that cast their argument, so a value of another type throws ClassCastException.
 */
public class ActivityPresenterImpl implements ActivityPresenter {

    private MainActivity activity;

    private Syncer askStore;
    private ConfigRefresher enquiryStore;
    private HeartsPresenter presentStore;
    private HeartGate reviewStore;
    private EnquiryRepository answerStore;
    private Toggle questionStore;
    private EnquiryPresenter presentChecker;
    private RequestPresenter reviewChecker;

    public ActivityPresenterImpl(MainActivity activity, Syncer askStore, ConfigRefresher enquiryStore,
                                 HeartsPresenter presentStore, HeartGate reviewStore,
                                 EnquiryRepository answerStore,
                                 Toggle questionStore, EnquiryPresenter presentChecker,
                                 RequestPresenter reviewChecker) {
        this.activity = activity;


        this.askStore = askStore;
        this.enquiryStore = enquiryStore;
        this.presentStore = presentStore;
        this.reviewStore = reviewStore;
        this.answerStore = answerStore;
        this.enquiryStore = enquiryStore;
        this.questionStore = questionStore;
        this.presentChecker = presentChecker;
        this.reviewChecker = reviewChecker;
    }

    @Override
    public void onStop() {
        clearAskStore();
        clearSessionState();
    }

    @Override
    public void onStart() {
        // Runs in this order: the stored question's offer dialog first, then the answer and
        // present checks, the review message, and finally the alarm cancel.
        showQuestion();
        checkForAnswer();
        checkForPresent();
        showReviewMessage();
        cancelNotification();
    }

    private void clearAskStore(){
        askStore.sync();
    }

    private void clearSessionState(){
        enquiryStore.refreshConfig();
        reviewStore.isAdsRemoved();
        questionStore.getValue();
        reviewChecker.loadAccepted();
    }

    private void cancelNotification() {
        Intent intent = new Intent(activity, BecomeHelperNotificationService.class);
        // Cancelling only hits the scheduled alarm if request code 40 and an equal service intent
        // were used when it was scheduled.
        PendingIntent pIntent = PendingIntent.getService(activity, 40, intent, PendingIntent.FLAG_CANCEL_CURRENT);

        AlarmManager alarmManager = (AlarmManager) activity.getSystemService(Context.ALARM_SERVICE);
        alarmManager.cancel(pIntent);
        // Also cancels the PendingIntent itself, so it cannot be sent afterwards.
        pIntent.cancel();
    }

    @Override
    public void loadQuestion() {
        answerStore.getEnquiry().subscribe(o ->showEnquiry((Enquiry)o), o ->logGetQuestionError((Throwable)o));
    }

    final void showEnquiry(Enquiry enquiry){
        // A null enquiry means none is available and shows a snackbar instead of the info dialog.
        if(enquiry == null){
            activity.showSnackbar(activity.getString(R.string.no_enquiry_message), 0);
        } else {
            activity.showHelpSomeoneDialog(enquiry);
        }
    }

    static void logGetQuestionError(Throwable t) {
        // Only the exception message is logged, not the stack trace.
        Crashlytics.log(Log.ERROR, "Get Question:", "ERROR: "+t.getMessage());
    }

    @Override
    public void checkFreeStatus(){
        presentStore.getHeartState().subscribe(o -> handleFreeStatus((HeartState)o), o -> logAskAngelError((Throwable)o));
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
        answerStore.getMyAnswer().subscribe(o -> showAnswer((Enquiry)o), o -> logCheckAnswerError((Throwable)o));
    }

    final void showAnswer(Enquiry enquiry){
        // Without a next enquiry nothing is shown.
        if(enquiry != null) {
            activity.showAnswerDialog(enquiry);
        }
    }

    static void logCheckAnswerError(Throwable t) {
        Crashlytics.log(Log.ERROR, "Check for Answer: ", "ERROR: "+t.getMessage());
    }

    @Override
    public void markAnswerRead(Enquiry enquiry) {
        answerStore.markAsRead(enquiry);
    }

    private void showReviewMessage() {
        if(reviewChecker.checkPendingRequest()) {
            activity.showSnackbar(activity.getString(R.string.review_finished_message), 0);
        }
    }

    private void showQuestion() {
        activity.setAnalyticsOptOut(questionStore.getValue());
    }

    public void checkForPresent(){
        presentChecker.getPresent().subscribe(o->handlePresent((RewardInfo)o), o->logCheckPresentError((Throwable)o));
    }

    private void handlePresent(RewardInfo rewardInfo) {
        // Runs before the null check, so the check time is updated even when no reward was
        // returned.
        presentChecker.updateCheckTime();
        if(rewardInfo != null) {
            // Hearts are credited before the dialog opens.
            presentStore.addHearts(rewardInfo.getGoldenHearts());
            activity.showPresentDialog(rewardInfo.getMessage(), rewardInfo.getUrl());
        }

    }

    static void logCheckPresentError(Throwable t) {
        Crashlytics.log(Log.ERROR, "Check For Present:", "ERROR: "+t.getMessage());
    }

    @Override
    public void addHearts(int count) {
        presentStore.addHearts(count);

    }
}
