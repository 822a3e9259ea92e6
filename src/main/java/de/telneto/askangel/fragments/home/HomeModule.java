/*
 * Holds the HomeView given at construction and wraps it in a new HomePresenterImpl on each
 * providePresenter call.
 */
package de.telneto.askangel.fragments.home;

import android.content.Context;

import de.telneto.askangel.domain.HeartsPresenter;
import de.telneto.askangel.domain.RequestPresenter;

public class HomeModule {

    HomeView view;

    public HomeModule(HomeView view) {
        this.view = view;
    }

    /**
     * The argument order differs from the constructor's, which takes context second and dataSource
     * third.
     */
    HomePresenter providePresenter(HeartsPresenter dataSource, Context context, RequestPresenter session) {
        return new HomePresenterImpl(view, context, dataSource, session);
    }

}
