/*
 * Binds the fragment's WebView field and releases it again; the base class binding runs first in
 * both cases.
 */
package de.telneto.askangel.fragments.webview;

import android.view.View;

import butterknife.ButterKnife.Finder;

import de.telneto.askangel.R;
import de.telneto.askangel.fragments.BaseFragment$$ViewBinder;

public class WebviewFragment$$ViewBinder<T extends WebviewFragment> extends BaseFragment$$ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    // Fails with an error that names the field if the layout has no view with R.id.webview.
    view = finder.findRequiredView(source, R.id.webview, "field 'webview'");
    target.webview = finder.castView(view, R.id.webview, "field 'webview'");
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    // Clearing the field drops the fragment's reference to the view once unbinding is done.
    target.webview = null;
  }
}
