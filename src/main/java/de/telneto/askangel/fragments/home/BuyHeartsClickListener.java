/*
 * Debounced click handler that opens the buy-hearts dialog of the target fragment. The base class
 * drops quick repeat taps before doClick runs.
 */
package de.telneto.askangel.fragments.home;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BuyHeartsClickListener extends DebouncingOnClickListener {
  private final HomeFragment$$ViewBinder binder;

  private final HomeFragment target;

  BuyHeartsClickListener(HomeFragment$$ViewBinder binder, HomeFragment target) {  
    this.binder = binder;
    this.target = target;  
  }

  @Override
  public void doClick(View view) {
    target.openBuyHeartsDialog();
  }
}
