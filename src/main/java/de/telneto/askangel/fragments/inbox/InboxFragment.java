/*
 * Inbox screen. It injects its presenter and adapter through a DaggerInboxComponent built from the
 * host MainActivity's component, attaches the adapter to the list and shows the enquiries the
 * presenter delivers. Both view creation and a swipe refresh make the presenter load questions,
 * and the presenter is started in onResume and stopped in onPause. Answer and ask-angel actions
 * are passed on to MainActivity.
 */
package de.telneto.askangel.fragments.inbox;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import butterknife.Bind;
import butterknife.OnClick;

import de.telneto.askangel.R;
import de.telneto.askangel.a.ComponentScope;
import de.telneto.askangel.a.ModuleScope;
import de.telneto.askangel.activity.MainActivity;
import de.telneto.askangel.model.Enquiry;
import de.telneto.askangel.fragments.BaseFragment;

import java.util.List;

@ComponentScope(
        level = R.layout.fragment_inbox
)
@ModuleScope(
        level = R.string.inbox_title
)
public class InboxFragment extends BaseFragment
        implements SwipeRefreshLayout.OnRefreshListener, InboxView {

    @Bind(R.id.inbox_list)
    ListView inboxList;
    @Bind(R.id.inbox_swipe_refresh)
    SwipeRefreshLayout swipeRefreshLayout;
    InboxAdapter adapter;

    InboxPresenter presenter;

    public static InboxFragment newInstance() {
        return new InboxFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // refresh runs on every view creation, so returning to this fragment reloads the inbox.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        presenter.refresh();
        return view;
    }

    @Override
    protected void setUpViews() {
        inboxList.setAdapter(adapter);
        inboxList.setClickable(false);
        swipeRefreshLayout.setOnRefreshListener(this);
    }

    @Override
    public void showEnquiries(List<Enquiry> result) {
        adapter.setQuestions(result);
    }

    @OnClick(R.id.inbox_ask_angel)
    protected void openAskAngelDialog() {
        getMainActivity().askAngel();
    }

    @Override
    public void showAnswer(Enquiry question) {
        getMainActivity().showAnswerDialog(question);

    }

    @Override
    public void onRefresh() {
        // The spinner is shown before loading starts; the presenter hides it on completion or on
        // error.
        setRefreshing(true);
        presenter.loadQuestions();
    }

    @Override
    public void setRefreshing(boolean visible) {
        swipeRefreshLayout.setRefreshing(visible);
    }

    @Override
    protected void injectDependencies() {
        // The cast requires the host activity to be a MainActivity; any other host throws
        // ClassCastException. Each call builds a new component, so the presenter and adapter are
        // new as well.
        DaggerInboxComponent.builder()
                .setMainComponent(((MainActivity) getActivity()).getComponent())
                .setInboxModule(new InboxModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        presenter.onStop();
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.onStart();
    }
}
