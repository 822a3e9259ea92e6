package de.telneto.askangel.fragments;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

/**
 * let our other presenter extend this as default presenter. It manages subscriptions for us, so we
 * can handle the lifecycle of the presenter.
 */

public abstract class BasePresenterImpl<BaseView> implements BasePresenter {

    private BaseView view;

    private CompositeSubscription subscriptions;

    public BasePresenterImpl(BaseView view) {
        this.view = view;
    }

    @Override
    public void onStart() {
        // Each onStart creates a new container, so nothing from an earlier start is reused.
        subscriptions = new CompositeSubscription();
    }

    @Override
    public void onStop() {
        subscriptions.clear();
        subscriptions.unsubscribe();
    }

    protected void addSubscription(Subscription subscription) {
        // Subscriptions added before the first onStart are not kept.
        if (subscriptions != null) {
            subscriptions.add(subscription);
        }
    }
}
