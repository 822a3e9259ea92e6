/*
 * Builds the objects tied to one MainActivity: a presenter that receives the activity plus eight
 * domain collaborators, and a billing manager for the activity. Each provide method creates a new
 * instance per call and keeps nothing.
 */
package de.telneto.askangel.activity;

import android.content.Context;

import de.telneto.askangel.domain.EnquiryPresenter;
import de.telneto.askangel.domain.HeartGate;
import de.telneto.askangel.domain.HeartsPresenter;
import de.telneto.askangel.domain.RequestPresenter;
import de.telneto.askangel.domain.Toggle;
import de.telneto.askangel.domain.remote.ConfigRefresher;
import de.telneto.askangel.domain.remote.EnquiryRepository;
import de.telneto.askangel.domain.remote.Syncer;

public class ActivityModule {

    MainActivity activity;
    Context context;

    public ActivityModule(MainActivity activity, Context context){
        this.activity = activity;
        this.context = context;
    }


    /**
     * Returns the stored activity, not the separate context field, so callers get the activity
     * even when the two differ.
     */
    Context getActivity() {
        return activity;
    }

    ActivityPresenter providePresenter(Syncer syncer, ConfigRefresher configRefresher,
                                       HeartsPresenter heartsPresenter, HeartGate heartGate,
                                       EnquiryRepository enquiryRepository,
                                       Toggle analyticsToggle, EnquiryPresenter presentChecker,
                                       RequestPresenter requestPresenter){
        // Passes the activity first, then forwards the eight collaborators in the same order they
        // were received.
        return new ActivityPresenterImpl(activity, syncer, configRefresher, heartsPresenter,
                heartGate, enquiryRepository, analyticsToggle, presentChecker, requestPresenter);
    }

    BillingManager provideActivityStore(){
        return new BillingManager(activity);
    }
}
