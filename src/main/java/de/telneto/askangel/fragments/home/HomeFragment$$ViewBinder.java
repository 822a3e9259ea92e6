/*
 * ButterKnife binder for the home screen. The base binder runs first, for the optional toolbar.
 * Then the banner and the hearts label are bound, and a debounced click listener is attached to
 * each of six action views. Each listener calls the matching fragment method.
 */
package de.telneto.askangel.fragments.home;

import android.view.View;

import butterknife.ButterKnife;

import de.telneto.askangel.R;
import de.telneto.askangel.fragments.BaseFragment$$ViewBinder;

public class HomeFragment$$ViewBinder<T extends HomeFragment> extends BaseFragment$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Binds the optional toolbar before the required home views.
    super.bind(finder, target, source);

    View view;
    // findRequiredView throws when the view is missing. The string names the field or method for
    // that error message.
    view = finder.findRequiredView(source, R.id.home_ad_banner, "field 'adBanner'");
    target.adBanner = finder.castView(view, R.id.home_ad_banner, "field 'adBanner'");
    view = finder.findRequiredView(source, R.id.home_hearts_count, "field 'heartsCountLabel'");
    target.heartsCountLabel = finder.castView(view, R.id.home_hearts_count, "field 'heartsCountLabel'");
    view = finder.findRequiredView(source, R.id.home_ask_for_help, "method 'askAngelPressed'");
    // Each listener keeps the fragment as its target, so a tap calls the fragment method named in
    // the lookup message.
    view.setOnClickListener(new AskAngelClickListener(this, target));
    view = finder.findRequiredView(source, R.id.home_help_someone, "method 'helpSomeonePressed'");
    view.setOnClickListener(new HelpSomeoneClickListener(this, target));
    view = finder.findRequiredView(source, R.id.home_inbox, "method 'openInbox'");
    view.setOnClickListener(new InboxClickListener(this, target));
    view = finder.findRequiredView(source, R.id.home_buy_hearts, "method 'openBuyHeartsDialog'");
    view.setOnClickListener(new BuyHeartsClickListener(this, target));
    view = finder.findRequiredView(source, R.id.home_settings, "method 'openSettingsScreen'");
    view.setOnClickListener(new SettingsClickListener(this, target));
    view = finder.findRequiredView(source, R.id.home_invite_friends, "method 'openShareWithFacebookFriends'");
    view.setOnClickListener(new InviteFriendsClickListener(this, target));
  }

  @Override public void unbind(T target) {
    // Only the two fields are cleared. The click listeners stay on their views.
    super.unbind(target);

    target.adBanner = null;
    target.heartsCountLabel = null;
  }
}
