/*
 * Click handler for the optional remove-ads button; the binder attaches it only when that button
 * exists in the layout.
 */
package de.telneto.askangel.fragments.settings;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RemoveAdsClickListener extends DebouncingOnClickListener {
  private final SettingsFragment target;
  final SettingsFragment$$ViewBinder binder;

  RemoveAdsClickListener(SettingsFragment$$ViewBinder binder, SettingsFragment target) {
    this.binder = binder;
    this.target = target;
  }

  @Override
  public void doClick(View p0) {
    // The clicked view p0 is not read; removeAds hands the purchase check to the presenter.
    target.removeAds();
  }
}
