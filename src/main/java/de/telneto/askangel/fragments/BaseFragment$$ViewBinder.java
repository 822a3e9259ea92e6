/*
 * ButterKnife binder that looks up the toolbar as an optional view, leaving the field null when
 * the layout has none, and clears that field on unbind.
 */
package de.telneto.askangel.fragments;

import android.view.View;

import butterknife.ButterKnife;

import de.telneto.askangel.R;

public class BaseFragment$$ViewBinder<T extends BaseFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findOptionalView(source, R.id.toolbar, null);
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
  }

  @Override public void unbind(T target) {
    target.toolbar = null;
  }
}
