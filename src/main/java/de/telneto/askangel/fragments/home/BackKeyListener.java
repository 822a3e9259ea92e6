/*
 * Adapts View.OnKeyListener to HomeFragment.onBackKey. Its return value tells the view whether the
 * key event was consumed. Instances come only from create.
 */
package de.telneto.askangel.fragments.home;

import android.view.KeyEvent;
import android.view.View;

final class BackKeyListener implements View.OnKeyListener {
  private final HomeFragment fragment;

  private BackKeyListener(HomeFragment fragment) {  
    this.fragment = fragment;
  }

  public static View.OnKeyListener create(HomeFragment fragment) {  
    return new BackKeyListener(fragment);
  }

  @Override
  public boolean onKey(View v, int keyCode, KeyEvent event) {
    return fragment.onBackKey(v, keyCode, event);
  }
}
