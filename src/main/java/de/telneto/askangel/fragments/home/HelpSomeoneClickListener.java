/*
 * Debounced click handler that forwards taps on the help-someone view to the fragment's
 * helpSomeonePressed. Quick repeat taps are dropped by the base class.
 */
package de.telneto.askangel.fragments.home;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class HelpSomeoneClickListener extends DebouncingOnClickListener {
  private final HomeFragment$$ViewBinder binder;

  private final HomeFragment target;

  HelpSomeoneClickListener(HomeFragment$$ViewBinder binder, HomeFragment target) {  
    this.binder = binder;
    this.target = target;  
  }

  @Override
  public void doClick(View view) {
    target.helpSomeonePressed();
  }
}
