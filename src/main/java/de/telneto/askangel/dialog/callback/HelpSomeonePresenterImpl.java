package de.telneto.askangel.dialog.callback;

import android.support.annotation.StringRes;
import android.util.Log;

import com.crashlytics.android.Crashlytics;

import de.telneto.askangel.R;
import de.telneto.askangel.activity.MainActivity;
import de.telneto.askangel.domain.remote.EnquiryRepository;
import de.telneto.askangel.fragments.BasePresenterImpl;
import de.telneto.askangel.model.Enquiry;

public class HelpSomeonePresenterImpl extends BasePresenterImpl<ActivityProvider> implements HelpSomeonePresenter {

    MainActivity activity;
    EnquiryRepository enquiryRepository;

    public HelpSomeonePresenterImpl(ActivityProvider view, EnquiryRepository enquiryRepository) {
        super(view);

        // The activity is captured once here, and every later snackbar and refresh uses this
        // reference.
        this.activity = view.getActivity2();
        this.enquiryRepository = enquiryRepository;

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
    public void skipQuestion(final Enquiry question) {
        // The subscription is registered with the base presenter. Failures are only logged, so the
        // refresh runs only on success.
        addSubscription(enquiryRepository.claimEnquiry(question)
                .subscribe(this::onSkipped, HelpSomeonePresenterImpl::logSkipError));
    }

    /**
     * Sends answered question to repository.
     */
    @Override
    public void answerQuestion(final Enquiry question, final String message) {
        addSubscription(enquiryRepository.submitAnswer(question, message)
                .subscribe(this::showAnswerResult, e -> { logAnswerError(e); showAnswerResult(false); }));
    }

    private void showAnswerResult(Boolean success) {
        // Unboxes the result, so a null Boolean would throw here.
        if (success) {
            activity.showSnackbar(resolveString(R.string.answer_enquiry_send_success), 0);
        } else {
            activity.showSnackbar(resolveString(R.string.answer_enquiry_send_fail), 0);
        }
    }

    final void onSkipped(Boolean success) {
        activity.loadEnquiry();
    }

    static void logSkipError(Throwable throwable) {
        // Logs only the throwable's message to Crashlytics, with no stack trace.
        Crashlytics.log(Log.ERROR, "Skip Question:", "ERROR: " + throwable.getMessage());
    }

    static void logAnswerError(Throwable throwable) {
        Crashlytics.log(Log.ERROR, "Answer Question: ", "ERROR: " + throwable.getMessage());
    }

    /*
 * Translation handling.
 */

    private String resolveString(@StringRes int id) {
        return activity.getString(id);
    }
}
