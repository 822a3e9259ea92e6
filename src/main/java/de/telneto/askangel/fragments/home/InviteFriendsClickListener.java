/*
 * Debounced click handler that forwards taps on the invite-friends view to the fragment's
 * openShareWithFacebookFriends. The base class drops quick repeat clicks before doClick.
 */
package de.telneto.askangel.fragments.home;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class InviteFriendsClickListener extends DebouncingOnClickListener {
  private final HomeFragment$$ViewBinder binder;

  private final HomeFragment target;

  InviteFriendsClickListener(HomeFragment$$ViewBinder binder, HomeFragment target) {  
    this.binder = binder;
    this.target = target;  
  }

  @Override
  public void doClick(View view) {
    target.openShareWithFacebookFriends();
  }
}
