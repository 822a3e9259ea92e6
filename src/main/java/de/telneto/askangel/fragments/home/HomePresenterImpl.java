/*
 * Drives the home screen. refresh asks the HeartsPresenter for hearts, and checkAngelStatus either
 * opens an enquiry at once or subscribes to the session's request state and turns it into a dialog
 * or a message on the HomeView. Subscriptions go to the base class through addSubscription, and
 * errors from the state stream are only logged to Crashlytics.
 */
package de.telneto.askangel.fragments.home;

import android.content.Context;
import android.util.Log;

import com.crashlytics.android.Crashlytics;

import de.telneto.askangel.R;
import de.telneto.askangel.application.AppConfig;
import de.telneto.askangel.domain.HeartsPresenter;
import de.telneto.askangel.domain.RequestPresenter;
import de.telneto.askangel.domain.RequestState;
import de.telneto.askangel.fragments.BasePresenterImpl;

import rx.functions.Action1;

public class HomePresenterImpl extends BasePresenterImpl<HomeView> implements HomePresenter {

    private HomeView view;
    private HeartsPresenter dataSource;
    private Context context;
    private RequestPresenter session;

    public HomePresenterImpl(HomeView view, Context context, HeartsPresenter dataSource, RequestPresenter session) {
        super(view);
        this.view = view;
        this.context = context;
        this.dataSource = dataSource;
        this.session = session;
    }


    @Override
    public void refresh() {
        loadData();
    }

    /**
     * When AppConfig.helperAccepted is set, an enquiry is loaded at once and no request state is
     * queried.
     */
    @Override
    public void checkAngelStatus() {
        if (AppConfig.helperAccepted)
            view.loadEnquiry();
        else {
            // The raw Action1 callbacks receive Object, so the value is cast to RequestState and
            // the error to Throwable; the stream must emit RequestState values.
            addSubscription(session.getRequestState()
                            .subscribe(
                                    new Action1() {
                                        @Override
                                        public void call(Object o) {
                                            handleStatus((RequestState) o);
                                        }
                                    },
                                    new Action1() {
                                        @Override
                                        public void call(Object o) {
                                            logError((Throwable) o);
                                        }
                                    })

            );
        }
    }

    /**
     * Only NOT_REQUESTED_YET and REQUESTED produce feedback, and any other state leaves the view
     * unchanged. A null result throws NullPointerException at equals.
     */
    private void handleStatus(RequestState result) {
        if (result.equals(RequestState.NOT_REQUESTED_YET)) {
            view.showBecomeHelperDialog();
        } else if (result.equals(RequestState.REQUESTED)) {
            view.showMessage(context.getString(R.string.become_angel_in_review_message), 0);
        }
    }

    /**
     * Records only the error's message under a fixed tag, without the stack trace; a null message
     * is logged as "ERROR: null".
     */
    static void logError(Throwable error) {
        Crashlytics.log(Log.ERROR, "Help Someone Request Status: ", "ERROR: " + error.getMessage());
    }

    private void loadData() {
        dataSource.getHearts();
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
