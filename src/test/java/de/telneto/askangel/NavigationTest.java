/*
 * Checks two ways off the home screen: inviting friends through the Facebook SDK's app invite
 * dialog, and up and back navigation between fragments. For the invite, the test clicks first with
 * no Facebook app installed and expects no started activity, then registers a fake Facebook app in
 * Robolectric's package manager, with a platform activity, an intent filter and a content
 * provider, and waits until the SDK reports it can show the dialog before clicking again. The
 * navigation test moves between settings, inbox and home with the toolbar's up item and finishes
 * the activity with back on home.
 */
package de.telneto.askangel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.ProviderInfo;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;

import com.facebook.FacebookSdk;
import com.facebook.internal.NativeProtocol;
import com.facebook.share.widget.AppInviteDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowPackageManager;

import de.telneto.askangel.fragments.home.HomeFragment;
import de.telneto.askangel.fragments.inbox.InboxFragment;
import de.telneto.askangel.fragments.settings.SettingsFragment;

@RunWith(RobolectricTestRunner.class)
public class NavigationTest extends AppTestSupport {

    /** The Facebook app's platform provider: the protocol versions that the app speaks. */
    public static class FacebookPlatformProvider extends ContentProvider {
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor versions = new MatrixCursor(new String[] {"version"});
            versions.addRow(new Object[] {20140701});
            versions.addRow(new Object[] {20170417});
            return versions;
        }

        @Override
        public String getType(Uri uri) {
            // The remaining operations return null or 0 and change nothing.
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    @Test
    public void inviteFriendsGoesToTheFacebookAppOnlyWhereItIs() {
        // The SDK takes an unsigned Facebook app only on a debug build of an emulator.
        ShadowBuild.setBrand("generic");
        start();
        // The app that the SDK was started with (the first of this test run).
        FacebookSdk.getApplicationContext().getApplicationInfo().flags |= ApplicationInfo.FLAG_DEBUGGABLE;
        // No Facebook app is installed yet, so the click starts no activity.
        click(R.id.home_invite_friends);
        assertNull(shadowOf(activity).getNextStartedActivity());

        ShadowPackageManager packages = shadowOf(activity.getPackageManager());
        // The platform activity, its filter for the platform action with the default category, and
        // a provider under the same package make up the fake Facebook app.
        ComponentName facebook = new ComponentName("com.facebook.katana", "com.facebook.katana.Platform");
        packages.addActivityIfNotPresent(facebook);
        IntentFilter platform = new IntentFilter("com.facebook.platform.PLATFORM_ACTIVITY");
        platform.addCategory(Intent.CATEGORY_DEFAULT);
        packages.addIntentFilterForActivity(facebook, platform);
        ProviderInfo provider = new ProviderInfo();
        provider.authority = "com.facebook.katana.provider.PlatformProvider";
        provider.packageName = facebook.getPackageName();
        provider.name = FacebookPlatformProvider.class.getName();
        packages.addOrUpdateProvider(provider);
        // Creating the provider with this info attaches the instance to the authority, so queries
        // to it reach FacebookPlatformProvider.
        Robolectric.buildContentProvider(FacebookPlatformProvider.class).create(provider);
        // The SDK learns of a newly installed Facebook app in the background.
        waitFor("the Facebook app", AppInviteDialog::canShow);

        click(R.id.home_invite_friends);
        Intent invite = shadowOf(activity).getNextStartedActivity();
        // The invite intent resolves to the fake platform activity and carries the app invite
        // action plus its arguments, the app link and the preview image taken from resources.
        assertEquals(facebook.getClassName(), activity.getPackageManager().resolveActivity(invite, 0).activityInfo.name);
        assertEquals("com.facebook.platform.action.request.APPINVITES_DIALOG",
                invite.getStringExtra(NativeProtocol.EXTRA_PROTOCOL_ACTION));
        Bundle args = NativeProtocol.getMethodArgumentsFromIntent(invite);
        assertEquals("https://fb.me/APP_LINK_ID", args.getString("app_link_url"));
        assertEquals(activity.getString(R.string.app_invite_graphic_url), args.getString("preview_image_url"));
    }

    @Test
    public void upGoesBackAndBackOnHomeFinishes() {
        start();
        click(R.id.home_settings);
        idle(100);
        // clickMenuItem with android.R.id.home acts as the toolbar's up button.
        shadowOf(activity).clickMenuItem(android.R.id.home);
        idle(100);
        assertTrue(fragment(HomeFragment.class).isResumed());

        click(R.id.home_inbox);
        idle(100);
        assertTrue(fragment(InboxFragment.class).isResumed());
        shadowOf(activity).clickMenuItem(android.R.id.home);
        idle(100);
        assertTrue(fragment(HomeFragment.class).isResumed());
        // Settings was left by up earlier, so its fragment is no longer found.
        assertEquals(null, fragment(SettingsFragment.class));

        // On home, a back key release finishes the activity.
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertTrue(activity.isFinishing());
    }
}
