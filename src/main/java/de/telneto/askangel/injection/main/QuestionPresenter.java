/*
 * Submits a question and reacts to the outcome. sendQuestion subscribes to the repository's submit
 * call. A true result triggers a heart-state request, after which the day is stamped, the question
 * counted, an interstitial possibly shown and a success snackbar displayed; a false or failed
 * result shows the send error. Subscriptions go through the base presenter's addSubscription, and
 * the MainActivity taken from the host supplies every snackbar and string.
 */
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
    private HeartGate heartGate;

    private EnquiryRepository enquiryRepository;

    private HeartsPresenter heartsPresenter;

    public QuestionPresenter(QuestionHost host
            ,EnquiryRepository enquiryRepository,
           HeartsPresenter heartsPresenter,
            HeartGate heartGate) {
        super(host);

        // The activity is read only once, here, so the host must already be attached to its
        // MainActivity when the presenter is built.
        this.activity = host.getMainActivity();
        this.enquiryRepository = enquiryRepository;
        this.heartsPresenter = heartsPresenter;
        this.heartGate = heartGate;
    }

    @Override
    public void sendQuestion(String question) {

        // Errors from the check are logged and shown as the send error.
        addSubscription(enquiryRepository.submitEnquiry(question)
                .subscribe( o -> onSendResult(o), o -> { logError (o); onSendResult(false); }));

    }

    private void onSendResult (Boolean status) {

        if (status){

            // The heart state is requested only after a successful submit. An error in that
            // request is logged only, with no snackbar.
            addSubscription(heartsPresenter.getHeartStateOnUse().subscribe(
                    o -> onHeartUsed(o), o -> logError(o)));

        }

        else {

            activity.showSnackbar(loadString(R.string.ask_angel_send_error), 0);

        }

    }

    private void onHeartUsed(HeartState state) {

        // The day is stamped and the question counted. Only after that may an interstitial open,
        // before the success snackbar.
        heartsPresenter.markAskedToday();
        heartsPresenter.countQuestion();
        showInterstitialIfDue();

        activity.showSnackbar(loadString(R.string.ask_angel_success), 0);

    }

    static void logError(Throwable throwable) {
        Crashlytics.log(Log.ERROR, "Ask Question: ", "ERROR: " + throwable.getMessage());
    }

    private void showInterstitialIfDue(){

        // The interstitial opens only when claimInterstitial returns true.
        if (heartGate.claimInterstitial()){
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
