/*
 * Binds InboxFragment's views with ButterKnife. After the base binding, it looks up the list and
 * the swipe-refresh layout by id and stores them in the fragment's fields, then wires the
 * ask-angel button to openAskAngelDialog. unbind clears the two fields after the base unbind.
 */
package de.telneto.askangel.fragments.inbox;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ListView;

import butterknife.ButterKnife.Finder;
import butterknife.internal.DebouncingOnClickListener;

import de.telneto.askangel.R;
import de.telneto.askangel.fragments.BaseFragment$$ViewBinder;

public class InboxFragment$$ViewBinder<T extends InboxFragment> extends BaseFragment$$ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    super.bind(finder, target, source);
    View view;
    // findRequiredView fails when the id is missing from the view tree, and the description string
    // names the field in the error.
    view = finder.findRequiredView(source, R.id.inbox_list, "field 'inboxList'");
    target.inboxList = finder.castView(view, R.id.inbox_list, "field 'inboxList'");
    view = finder.findRequiredView(source, R.id.inbox_swipe_refresh, "field 'swipeRefreshLayout'");
    target.swipeRefreshLayout = finder.castView(view, R.id.inbox_swipe_refresh, "field 'swipeRefreshLayout'");
    view = finder.findRequiredView(source, R.id.inbox_ask_angel, "method 'openAskAngelDialog'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View v) {
          target.openAskAngelDialog();
        }
      });
  }

  @Override public void unbind(T target) {
    super.unbind(target);
    target.inboxList = null;
    target.swipeRefreshLayout = null;
  }
}
