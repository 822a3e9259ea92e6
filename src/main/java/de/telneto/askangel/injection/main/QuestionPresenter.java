package de.telneto.askangel.injection.main;

import android.support.annotation.StringRes;
import android.util.Log;

import com.crashlytics.android.Crashlytics;

import de.telneto.askangel.R;
import de.telneto.askangel.activity.MainActivity;
import de.telneto.askangel.domain.HeartGate;
import de.telneto.askangel.domain.HeartsPresenter;
import de.telneto.askangel.domain.HeartState;
import de.telneto.askangel.domain.remote.EnquiryRepository;
import de.telneto.askangel.fragments.BasePresenterImpl;

public class QuestionPresenter extends BasePresenterImpl<QuestionHost> implements QuestionView {

    MainActivity activity;
    private HeartGate accountState;

    private EnquiryRepository questionService;

    private HeartsPresenter answerService;

    public QuestionPresenter(QuestionHost host
            ,EnquiryRepository questionService,
           HeartsPresenter answerService,
            HeartGate accountState) {
        super(host);

        // Taken once at construction; all snackbars and the interstitial go to this activity.
        this.activity = host.getMainActivity();
        this.questionService = questionService;
        this.answerService = answerService;
        this.accountState = accountState;
    }

    @Override
    public void sendQuestion(String question) {

        // Errors from the check are logged and shown as the send error.
        addSubscription(questionService.submitEnquiry(question)
                .subscribe( o -> onSendResult(o), o -> { logError (o); onSendResult(false); }));

    }

    private void onSendResult (Boolean status) {

        // A false result shows the send error and leaves the hearts untouched.
        if (status){

            addSubscription(answerService.getHeartStateOnUse().subscribe(
                    o -> onAnswerReceived(o), o -> logError(o)));

        }

        else {

            activity.showSnackbar(loadString(R.string.ask_angel_send_error), 0);

        }

    }

    private void onAnswerReceived(HeartState state) {

        // Hearts are refreshed, then reset. Only after that may an interstitial open, before the
        // success snackbar.
        answerService.markAskedToday();
        answerService.countQuestion();
        refreshIfNeeded();

        activity.showSnackbar(loadString(R.string.ask_angel_success), 0);

    }

    static void logError(Throwable throwable) {
        // Logs only the message, so a throwable without one is logged as "ERROR: null".
        Crashlytics.log(Log.ERROR, "Ask Question: ", "ERROR: " + throwable.getMessage());
    }

    private void refreshIfNeeded(){

        if (accountState.claimInterstitial()){
            activity.showInterstitial();
        }
    }

    private String loadString (@StringRes int resId) {
        return activity.getString(resId);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }


}
