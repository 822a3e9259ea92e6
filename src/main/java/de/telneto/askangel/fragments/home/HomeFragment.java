/*
 * Home screen fragment. It injects a presenter through a new HomeComponent, refreshes the
 * presenter and loads the banner when the view is created, and redraws the hearts label from
 * AppConfig.goldenHearts on a repeating timer. Buttons route to MainActivity or the presenter. The
 * presenter starts in onResume and stops in onPause, and releasing back finishes the activity.
 */
package de.telneto.askangel.fragments.home;

import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.ActionBar;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.facebook.share.model.AppInviteContent;
import com.facebook.share.widget.AppInviteDialog;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import de.telneto.askangel.R;
import de.telneto.askangel.a.ComponentScope;
import de.telneto.askangel.a.ModuleScope;
import de.telneto.askangel.activity.MainActivity;
import de.telneto.askangel.application.AppConfig;
import de.telneto.askangel.fragments.BaseFragment;
import de.telneto.askangel.fragments.inbox.InboxFragment;
import de.telneto.askangel.fragments.settings.SettingsFragment;

/**
 * BaseFragment reads these: the layout to inflate and the title string.
 */
@ComponentScope(level = R.layout.fragment_home)
@ModuleScope(level = R.string.title_fragment_home)
public class HomeFragment extends BaseFragment implements HomeView {

    /**
     * dependency injection and fields
     */

    HomePresenter presenter;

    /**
     * Set by HomeFragment$$ViewBinder and cleared to null on unbind.
     */
    @Bind(R.id.home_ad_banner)
    AdView adBanner;

    @Bind(R.id.home_hearts_count)
    TextView heartsCountLabel;

    /**
     * Kept so onDestroyView can cancel the repeating refresh posted on it.
     */
    private Handler heartsRefreshHandler;

    /**
     * just setting up stuff
     */

    public static HomeFragment newInstance() {
        return new HomeFragment();
    }

    @Override
    protected void injectDependencies() {
        // The cast requires MainActivity as host. The module gets this fragment as its view.
        HomeComponent component = HomeComponentImpl.builder()
                .setMainComponent(((MainActivity) getActivity()).getComponent())
                .setHomeModule(new HomeModule(this))
                .build();
        // After this call the presenter field is set.
        component.injectMembers(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The superclass call inflates the view, binds it and injects the presenter. It must come
        // first, because presenter and adBanner are null before it runs.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        presenter.refresh();
        loadAds();
        return view;
    }

    @Override
    protected void setUpViews() {

        // setUpViews runs after initToolbar, so this also hides the title on a toolbar this screen
        // has just installed.
        hideActionBarTitle();
        startHeartsRefresh();

    }

    /**
     * start a periodic refresh of the displayed hearts count
     */

    private void startHeartsRefresh() {
        // Created in a lifecycle callback on the main thread, so posted tasks also run there and
        // may touch views.
        Handler handler = new Handler();
        heartsRefreshHandler = handler;
        // The first refresh comes after 1000 ms, then HeartsRefreshTask reposts itself every 4000
        // ms until onDestroyView removes it.
        handler.postDelayed(new HeartsRefreshTask(this, handler), 1000);
    }

    /**
     * Hide the action bar title on the home screen
     */

    private void hideActionBarTitle() {
        ActionBar supportActionBar = getMainActivity().getSupportActionBar();
        // The action bar is null when the activity has none.
        if (supportActionBar != null) {
            supportActionBar.setDisplayShowTitleEnabled(false);
        }
    }

    public void updateHeartsCount() {
        if (heartsCountLabel != null) {
            // Shows the global AppConfig.goldenHearts value. The guard skips the update after
            // unbind has cleared the label.
            heartsCountLabel.setText(String.valueOf(AppConfig.goldenHearts));
        }
    }

    /**
     * UI interaction with the different actions
     */

    @OnClick(R.id.home_ask_for_help)
    protected void askAngelPressed() {
        getMainActivity().askAngel();
    }

    @OnClick(R.id.home_help_someone)
    protected void helpSomeonePressed() {
        // Only asks the presenter. Any dialog or enquiry comes back through showBecomeHelperDialog
        // or loadEnquiry.
        presenter.checkAngelStatus();
    }

    @OnClick(R.id.home_inbox)
    public void openInbox() {
        getMainActivity().showFragment(InboxFragment.newInstance(), true);
    }

    @OnClick(R.id.home_buy_hearts)
    protected void openBuyHeartsDialog() {
        // Passes "home" as the argument to MainActivity's dialog method.
        getMainActivity().showBuyHeartsDialog("home");
    }

    @OnClick(R.id.home_settings)
    protected void openSettingsScreen() {
        getMainActivity().showFragment(SettingsFragment.newInstance(), true);
    }

    @OnClick(R.id.home_invite_friends)
    public void openShareWithFacebookFriends() {
        // Uses a resource string as the preview image URL for the invite.
        String shareUrl = getString(R.string.app_invite_graphic_url);
        AppInviteDialog dialog = new AppInviteDialog(getMainActivity());
        AppInviteContent content = new AppInviteContent.Builder()
                .setApplinkUrl("https://fb.me/APP_LINK_ID")
                .setPreviewImageUrl(shareUrl)
                .build();
        // When canShow() is false, the tap does nothing, though the dialog and content have
        // already been built.
        if (AppInviteDialog.canShow()) {
            dialog.show(content);
        }
    }

    @Override
    public void showBecomeHelperDialog() {
        getMainActivity().showBecomeHelperDialog();
    }

    @Override
    public void loadEnquiry() {
        getMainActivity().loadEnquiry();
    }

    private void loadAds() {
        // addTestDevice tells the ads library which devices should get test ads.
        AdRequest adRequest = new AdRequest.Builder().addTestDevice("7B158BE28CBA87CED19C0EF3765C2493")
                .addTestDevice("CCFAC1B22E2F003D5BAED85186F1E859")
                .build();
        // The request is always built but only sent while the ads are not removed.
        if (!AppConfig.adsRemoved) {
            adBanner.loadAd(adRequest);
        }
    }

    /**
     * overwrite fragment interactions
     */

    @Override
    public void onDestroyView() {
        // Passing null removes every pending callback on this handler, which stops
        // HeartsRefreshTask from reposting itself after the view is gone.
        heartsRefreshHandler.removeCallbacksAndMessages(null);
        super.onDestroyView();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pairs with presenter.onStart in onResume.
        presenter.onStop();
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.onStart();
        // Redraws at once so the label does not wait for the first timed refresh.
        updateHeartsCount();

        // The view must be focusable in touch mode and hold focus to get key events. The listener
        // is set again on each resume.
        if (getView() != null) {
            getView().setFocusableInTouchMode(true);
            getView().requestFocus();
            getView().setOnKeyListener(BackKeyListener.create(this));
        }
    }

    /**
     * Handle the key events of the fragment's view. Releasing the back key finishes the activity.
     *
     * @param v       the view that has focus at this moment
     * @param keyCode the keyCode of the pressed key
     * @param event   the key event itself that is fired
     * @return true if the event is handled, false otherwise
     */
    final boolean onBackKey(View v, int keyCode, KeyEvent event) {
        boolean handled = false;

        // Only the release counts. For back, the down event returns false and the up event
        // finishes the activity and returns true, and other keys always return false.
        if (event.getAction() == KeyEvent.ACTION_UP) {
            switch (keyCode) {
                case KeyEvent.KEYCODE_BACK:
                    finishActivity();
                    handled = true;
                    break;
            }
        }
        return handled;
    }

    @Override
    public void showMessage(String message, int duration) {
        getMainActivity().showSnackbar(message, duration);
    }
}
