/*
 * Keeps the InboxView given at construction and creates the inbox presenter and adapter on
 * request; getView exposes that same view to the graph.
 */
package de.telneto.askangel.fragments.inbox;

import android.content.Context;

import de.telneto.askangel.domain.remote.EnquiryRepository;

public class InboxModule {
    InboxView view;

    public InboxModule(InboxView view) {
        this.view = view;
    }

    InboxView getView() {
        return view;
    }

    InboxPresenter providePresenter(EnquiryRepository dataSource) {
        return new InboxPresenterImpl(view, dataSource);
    }

    /**
     * The view parameter is used here, not the field; DaggerInboxComponent passes the module's own
     * view.
     */
    InboxAdapter provideAdapter(Context context, InboxView view) {
        return new InboxAdapter(context, view);
    }
}
