/*
 * Loads the inbox. Each loadQuestions call subscribes to the repository's getInbox stream, passes
 * every emitted list to the view and hides the refresh indicator on completion or error.
 * Subscriptions are registered with the base class through addSubscription, and refresh simply
 * calls loadQuestions.
 */
package de.telneto.askangel.fragments.inbox;

import android.util.Log;

import com.crashlytics.android.Crashlytics;

import de.telneto.askangel.domain.remote.EnquiryRepository;
import de.telneto.askangel.model.Enquiry;
import de.telneto.askangel.fragments.BasePresenterImpl;

import rx.functions.Action0;
import rx.functions.Action1;

import java.util.List;

public class InboxPresenterImpl extends BasePresenterImpl<InboxView> implements InboxPresenter {

    private InboxView view;
    private EnquiryRepository repository;

    public InboxPresenterImpl(InboxView view, EnquiryRepository repository) {
        super(view);
        this.view = view;
        this.repository = repository;
    }

    @Override
    public void refresh() {
        loadQuestions();
    }

    @Override
    public void loadQuestions() {
        // Every call starts and registers its own subscription.
        addSubscription(repository.getInbox()
                        .subscribe(
                                new Action1() {
                                    @Override
                                    public void call(Object o) {
                                        // The raw Action1 receives Object, so each emission is
                                        // cast to List<Enquiry>; the view gets the list itself,
                                        // and the adapter keeps it.
                                        view.showEnquiries((List<Enquiry>) o);
                                    }
                                },
                                new Action1() {
                                    // Errors are logged, and the refresh indicator is hidden
                                    // as on completion.
                                    @Override
                                    public void call(Object o) {
                                        logError((Throwable) o);
                                        hideRefreshing();
                                    }
                                },
                                new Action0() {
                                    @Override
                                    public void call() {
                                        // Completion also hides the indicator, so a load started
                                        // without a swipe still sets refreshing to false.
                                        hideRefreshing();
                                    }
                                }
                        )
        );
    }

    static void logError(Throwable error) {
        // Only the message is logged, under a fixed tag; a null message appears as "ERROR: null".
        Crashlytics.log(Log.ERROR, "Load Inbox: ", "ERROR: " + error.getMessage());
    }

    final void hideRefreshing() {
        view.setRefreshing(false);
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
