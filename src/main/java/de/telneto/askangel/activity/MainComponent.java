/*
 * Exposes MainActivity's injection, its two contexts and the shared domain objects that screen
 * components read. In DaggerMainComponent, each provide method returns the one instance kept for
 * that component, so all screens of one activity share it.
 */
package de.telneto.askangel.activity;

import android.content.Context;

import de.telneto.askangel.domain.HeartGate;
import de.telneto.askangel.domain.HeartsPresenter;
import de.telneto.askangel.domain.RequestPresenter;
import de.telneto.askangel.domain.Toggle;
import de.telneto.askangel.domain.remote.EnquiryRepository;

/**
 * The activity's component; every screen's component reads its objects from here.
 */
public interface MainComponent {

    void inject(MainActivity activity);

    Context activityContext();

    Context applicationContext();

    EnquiryRepository provideEnquiryRepository();

    RequestPresenter provideRequestPresenter();

    HeartsPresenter provideHeartsPresenter();

    Toggle provideAnalyticsToggle();

    HeartGate provideHeartGate();
}
