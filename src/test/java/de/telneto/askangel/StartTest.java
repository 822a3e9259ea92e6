/*
 * Checks what starting and stopping the main activity do: the hearts count on home, what stopping
 * saves to the backend, and which stored flags survive a new process. The hearts label is
 * refreshed on a timer, so the tests move the main looper's clock forward by seconds rather than
 * idling a few milliseconds.
 */
package de.telneto.askangel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.parse.ParseUser;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import de.telneto.askangel.application.AppConfig;
import de.telneto.askangel.fragments.home.HomeFragment;

@RunWith(RobolectricTestRunner.class)
public class StartTest extends AppTestSupport {

    @Test
    public void startShowsHomeAndStopSavesUserInstallationAndConfig() throws Exception {
        start();
        assertTrue(fragment(HomeFragment.class).isResumed());
        TextView hearts = (TextView) activity.findViewById(R.id.home_hearts_count);
        assertEquals("0", hearts.getText().toString());
        activity.getComponent().provideHeartsPresenter().addHearts(3);
        // The label only changes once the clock moves on; 4 seconds is enough for a refresh.
        ShadowLooper.idleMainLooper(4, TimeUnit.SECONDS);
        assertEquals("3", hearts.getText().toString());

        // Stopping saves the user, links the installation and loads the config; each is polled
        // because the work runs in the background.
        controller.pause().stop();
        waitFor("user saved", () -> ParseUser.getCurrentUser().getObjectId() != null);
        waitFor("config loaded", () -> AppConfig.configLoaded);

        // The user row is read straight from the backend to check the fields set on save.
        JSONObject user = backend("GET", "/users/" + ParseUser.getCurrentUser().getObjectId(), null);
        assertEquals("en", user.getString("lang"));
        assertEquals("askangel-android", user.getString("appsource"));
        waitFor("installation linked", () -> {
            try {
                return find("_Installation", new JSONObject().put("user",
                        pointer("_User", ParseUser.getCurrentUser().getObjectId()))).length() == 1;
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
        assertEquals("0.99 EUR", AppConfig.heartPrices.get("hearts1"));
    }

    @Test
    public void heartsRefreshStopsWithTheHomeViewAndStartsWithTheNextOne() {
        start();
        // left belongs to the home view being replaced; after home is gone it stays at 0 even
        // through 8 seconds of refresh time.
        TextView left = (TextView) activity.findViewById(R.id.home_hearts_count);
        click(R.id.home_inbox);
        activity.getComponent().provideHeartsPresenter().addHearts(3);
        ShadowLooper.idleMainLooper(8, TimeUnit.SECONDS);
        assertEquals("0", left.getText().toString());

        activity.onBackPressed();
        idle(100);
        // Back on home a new view with a new label is built, and its refresh shows 3 + 2 = 5.
        TextView hearts = (TextView) activity.findViewById(R.id.home_hearts_count);
        activity.getComponent().provideHeartsPresenter().addHearts(2);
        ShadowLooper.idleMainLooper(4, TimeUnit.SECONDS);
        assertEquals("5", hearts.getText().toString());
    }

    @Test
    public void storedAdsRemovedAndHelperAcceptedHoldInANewProcess() throws Exception {
        start();
        saveCurrentUser();
        activity.getComponent().provideHeartGate().setAdsRemoved(true);
        activity.getComponent().provideRequestPresenter().sendRequest();
        activity.getComponent().provideRequestPresenter().checkPendingRequest();
        // The activity is destroyed and the static flags are reset by hand, so the next start must
        // read both from storage.
        controller.pause().stop().destroy();
        // A new process starts with AppConfig's initial values.
        AppConfig.adsRemoved = false;
        AppConfig.helperAccepted = false;
        create("Enquiry", new JSONObject().put("message", "A question from someone")
                .put("owner", pointer("_User", otherUser())));

        start();
        // Both flags come back from storage: the ad banner and the remove-ads button are hidden
        // and the help button opens an enquiry.
        assertEquals(View.GONE, activity.findViewById(R.id.home_ad_banner).getVisibility());
        openSettings();
        assertEquals(View.GONE, activity.findViewById(R.id.settings_remove_ads).getVisibility());
        activity.onBackPressed();
        idle(100);
        click(R.id.home_help_someone);
        waitForEnquiry("A question from someone");
    }
}
