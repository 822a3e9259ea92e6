/*
 * Debounced click handler that forwards taps on the ask-for-help view to the fragment's
 * askAngelPressed. The base class drops quick repeat clicks.
 */
package de.telneto.askangel.fragments.home;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AskAngelClickListener extends DebouncingOnClickListener {
  private final HomeFragment$$ViewBinder binder;

  private final HomeFragment target;

  AskAngelClickListener(HomeFragment$$ViewBinder binder, HomeFragment target) {  
    this.binder = binder;
    this.target = target;  
  }

  @Override
  public void doClick(View view) {
    target.askAngelPressed();
  }
}
