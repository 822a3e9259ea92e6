package de.telneto.askangel.fragments;

import f.p;

/**
 * let our other presenter extend this as default presenter. It manages subscriptions for us, so we
 * can handle the lifecycle of the presenter.
 */

public abstract class BasePresenterImpl<BaseView> implements BasePresenter {

    private BaseView view;

    private f.h.b_2 subscriptions;

    public BasePresenterImpl(BaseView view) {
        this.view = view;
    }

    @Override
    public void onStart() {
        // Each onStart creates a new container, so nothing from an earlier start is reused.
        subscriptions = new f.h.b_2();
    }

    @Override
    public void onStop() {
        subscriptions.b();
        subscriptions.a();
    }

    protected void addSubscription(p subscription) {
        // Subscriptions added before the first onStart are not kept.
        if (subscriptions != null) {
            subscriptions.a(subscription);
        }
    }
}
