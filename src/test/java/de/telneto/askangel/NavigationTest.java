package de.telneto.askangel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.KeyEvent;

import com.facebook.share.widget.AppInviteDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import de.telneto.askangel.fragments.home.HomeFragment;
import de.telneto.askangel.fragments.inbox.InboxFragment;
import de.telneto.askangel.fragments.settings.SettingsFragment;

@RunWith(RobolectricTestRunner.class)
public class NavigationTest extends AppTestSupport {

    @Test
    public void inviteFriendsShowsTheDialogOnlyWhereItCanShow() {
        start();
        click(R.id.home_invite_friends);
        // Without the Facebook app or its web dialog here, the invite cannot show: nothing opens.
        assertFalse(AppInviteDialog.canShow());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void upGoesBackAndBackOnHomeFinishes() {
        start();
        click(R.id.home_settings);
        idle(100);
        shadowOf(activity).clickMenuItem(android.R.id.home);
        idle(100);
        assertTrue(fragment(HomeFragment.class).isResumed());

        click(R.id.home_inbox);
        idle(100);
        assertTrue(fragment(InboxFragment.class).isResumed());
        shadowOf(activity).clickMenuItem(android.R.id.home);
        idle(100);
        assertTrue(fragment(HomeFragment.class).isResumed());
        assertEquals(null, fragment(SettingsFragment.class));

        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertTrue(activity.isFinishing());
    }
}
