/*
 * Covers both sides of helping: asking to become a helper, and once accepted, answering other
 * users' enquiries. The first test follows the request from the become_helper dialog to a
 * scheduled alarm, the notification posted by the service that alarm targets, and the check at the
 * next start that accepts the request and leaves no alarm. The second seeds Enquiry rows through
 * create and pointer and then drives the answer dialog: skipping adds the user to the row's
 * skipped list, a short answer is refused, and a saved answer stores its text and the answering
 * user.
 */
package de.telneto.askangel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.widget.EditText;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;

import de.telneto.askangel.activity.MainActivity;
import de.telneto.askangel.application.AppConfig;
import de.telneto.askangel.services.BecomeHelperNotificationService;

@RunWith(RobolectricTestRunner.class)
public class HelpSomeoneTest extends AppTestSupport {

    @Test
    public void becomeHelperRequestIsReviewedByTheNextStart() throws Exception {
        start();
        click(R.id.home_help_someone);
        AlertDialog dialog = (AlertDialog) waitForDialog("become_helper");
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitForSnackbar("Your request to become an angel was sent.");

        AlarmManager alarms = (AlarmManager) activity.getSystemService(Context.ALARM_SERVICE);
        // Sending the request schedules an alarm; the intent saved in its PendingIntent is kept to
        // start the service by hand later.
        ShadowAlarmManager.ScheduledAlarm alarm = shadowOf(alarms).getNextScheduledAlarm();
        assertNotNull(alarm);
        Intent fired = shadowOf(alarm.operation).getSavedIntent();
        assertEquals(BecomeHelperNotificationService.class.getName(), fired.getComponent().getClassName());

        // While the request is pending, a second click shows the review message instead of the
        // dialog.
        click(R.id.home_help_someone);
        waitForSnackbar("Your request to become an angel is in review.");

        // Starting the service with the alarm's intent posts a notification whose content intent
        // opens MainActivity.
        Robolectric.buildService(BecomeHelperNotificationService.class, fired).create().startCommand(0, 1);
        NotificationManager notifications = (NotificationManager)
                RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        Notification notification = shadowOf(notifications).getAllNotifications().get(0);
        assertEquals(MainActivity.class.getName(),
                shadowOf(notification.contentIntent).getSavedIntent().getComponent().getClassName());

        // At the next start the pending request comes back accepted and the scheduled alarm is
        // gone.
        restart();
        waitForSnackbar("Your request was reviewed: you are an angel now.");
        assertTrue(AppConfig.helperAccepted);
        assertEquals(null, shadowOf(alarms).getNextScheduledAlarm());
    }

    private JSONObject enquiryBy(String owner, String message) throws Exception {
        return create("Enquiry", new JSONObject().put("message", message).put("owner", pointer("_User", owner)));
    }

    /**
     * Returns the row only when it has an answer field, else null, so it can serve as a polling
     * condition; checked exceptions become AssertionError so lambdas can call it.
     */
    private static JSONObject answerOf(String enquiry) {
        try {
            JSONObject row = find("Enquiry", new JSONObject().put("objectId", enquiry)).getJSONObject(0);
            return row.has("answer") ? row : null;
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void helperAnswersSkipsAndRunsOutOfEnquiries() throws Exception {
        start();
        String me = saveCurrentUser();
        String other = otherUser();
        // Of the four rows only the last two are offered: the first is this user's own and the
        // second is answered already.
        enquiryBy(me, "My own question");
        create("Enquiry", new JSONObject().put("message", "Answered already").put("answer", "Yes")
                .put("owner", pointer("_User", other)));
        String first = enquiryBy(other, "First open question").getString("objectId");
        String second = enquiryBy(other, "Second open question").getString("objectId");
        // sendRequest followed by checkPendingRequest makes this user a helper without the dialog,
        // so the help button opens enquiries.
        activity.getComponent().provideRequestPresenter().sendRequest();
        activity.getComponent().provideRequestPresenter().checkPendingRequest();

        click(R.id.home_help_someone);
        AlertDialog dialog = waitForEnquiry("First open question");
        // The neutral button skips: the dialog moves to the next enquiry and the skipped row lists
        // this user's objectId.
        dialog.getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
        dialog = waitForEnquiry("Second open question");
        assertEquals(me, find("Enquiry", new JSONObject().put("objectId", first)).getJSONObject(0)
                .getJSONArray("skipped").getJSONObject(0).getString("objectId"));

        ((EditText) dialog.findViewById(R.id.dialog_help_someone_answer)).setText("Too short");
        // "Too short" has 9 characters, under the 10-character minimum, so only the snackbar
        // appears.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitForSnackbar("Please write at least 10 characters.");

        // The refused answer leaves the second enquiry open, so it is offered again.
        click(R.id.home_help_someone);
        dialog = waitForEnquiry("Second open question");
        ((EditText) dialog.findViewById(R.id.dialog_help_someone_answer)).setText("Take an umbrella with you.");
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor("answer saved", () -> answerOf(second) != null);
        click(R.id.home_help_someone);
        // With the first skipped and the second answered, no enquiry is left to offer.
        waitForSnackbar("There is no question to answer right now.");
        JSONObject answered = answerOf(second);
        assertEquals("Take an umbrella with you.", answered.getString("answer"));
        assertEquals(me, answered.getJSONObject("answerUser").getString("objectId"));
    }
}
