/*
 * Debounced click handler that forwards taps on the inbox view to the fragment's openInbox. The
 * base class drops quick repeat clicks.
 */
package de.telneto.askangel.fragments.home;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class InboxClickListener extends DebouncingOnClickListener {
  private final HomeFragment$$ViewBinder binder;

  private final HomeFragment target;

  InboxClickListener(HomeFragment$$ViewBinder binder, HomeFragment target) {  
    this.binder = binder;
    this.target = target;  
  }

  @Override
  public void doClick(View view) {
    target.openInbox();
  }
}
