/*
 * Checks the daily present: a Present row on the backend gives its hearts to the user at the first
 * start of a new day, and only then. nextDayStart moves the stored check time back 24 hours,
 * 86,400,000 ms, and restarts the activity, so that start counts as a new day.
 */
package de.telneto.askangel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import de.telneto.askangel.f.b.CheckTimePrefsStore;

@RunWith(RobolectricTestRunner.class)
public class PresentTest extends AppTestSupport {

    private void nextDayStart() {
        new CheckTimePrefsStore(activity).setCheckTime(System.currentTimeMillis() - 24 * 3600 * 1000L);
        restart();
    }

    @Test
    public void dailyPresentCreditsHeartsOncePerDay() throws Exception {
        start();
        String me = saveCurrentUser();
        create("Present", new JSONObject().put("message", "A gift from the angels")
                .put("url", "https://example.com/gift").put("count_golden_hearts", 3));

        nextDayStart();
        Dialog dialog = waitForDialog("present");
        assertEquals("A gift from the angels",
                ((TextView) dialog.findViewById(R.id.dialog_message)).getText().toString());
        assertEquals(3, activity.getComponent().provideHeartsPresenter().getHearts());
        // The receiving user's objectId is added to the present's givenTo list.
        assertEquals(me, find("Present", null).getJSONObject(0).getJSONArray("givenTo").getString(0));
        // The dialog's next button opens the present's url as a view intent.
        dialog.findViewById(R.id.dialog_next).performClick();
        Intent link = shadowOf(activity).getNextStartedActivity();
        assertEquals("https://example.com/gift", link.getDataString());

        dialog.dismiss();
        // Restarting without moving the check time back shows no present dialog and leaves the
        // hearts at 3.
        restart();
        idle(1500);
        assertNull(dialog("present"));
        assertEquals(3, activity.getComponent().provideHeartsPresenter().getHearts());
    }
}
