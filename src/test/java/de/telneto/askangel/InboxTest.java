/*
 * Checks the inbox list and the answer dialog. myEnquiry creates an Enquiry row owned by the given
 * user, with an answer only when one is passed, and isRead reads the row's didReadAnswer flag,
 * false when the field is absent. The first test fills the list, opens an answer and reloads
 * through the swipe handler; the second shows that an unread answer opens by itself when the
 * activity starts again, and only once.
 */
package de.telneto.askangel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import de.telneto.askangel.fragments.inbox.InboxFragment;

@RunWith(RobolectricTestRunner.class)
public class InboxTest extends AppTestSupport {

    private String myEnquiry(String me, String message, String answer) throws Exception {
        JSONObject fields = new JSONObject().put("message", message).put("owner", pointer("_User", me));
        if (answer != null) {
            fields.put("answer", answer);
        }
        return create("Enquiry", fields).getString("objectId");
    }

    private boolean isRead(String enquiry) {
        try {
            return find("Enquiry", new JSONObject().put("objectId", enquiry)).getJSONObject(0)
                    .optBoolean("didReadAnswer");
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    private String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    @Test
    public void inboxListsMyEnquiriesAndOpensAnswers() throws Exception {
        start();
        String me = saveCurrentUser();
        myEnquiry(otherUser(), "Not mine", null);
        myEnquiry(me, "Still open", null);
        String answered = myEnquiry(me, "Will I pass?", "Yes, you will.");

        click(R.id.home_inbox);
        ListView list = (ListView) activity.findViewById(R.id.inbox_list);
        // Loading is asynchronous, so the test waits for the adapter; the other user's row is left
        // out, giving 2.
        waitFor("inbox loaded", () -> list.getAdapter() != null && list.getAdapter().getCount() == 2);
        // Rows are newest first: the answered enquiry, created last, is at position 0.
        View newest = list.getAdapter().getView(0, null, list);
        View open = list.getAdapter().getView(1, null, list);
        assertEquals("Will I pass?", ((TextView) newest.findViewById(R.id.list_inbox_question)).getText().toString());
        assertEquals(View.VISIBLE, newest.findViewById(R.id.list_inbox_answer).getVisibility());
        // An open enquiry hides its answer view and shows an hourglass, with the relative time
        // Just Now since it was created moments ago.
        assertEquals(View.GONE, open.findViewById(R.id.list_inbox_answer).getVisibility());
        assertEquals(R.drawable.ic_hourglass, shadowOf(((ImageView) open.findViewById(R.id.list_inbox_image))
                .getDrawable()).getCreatedFromResId());
        assertEquals("Just Now", ((TextView) open.findViewById(R.id.list_inbox_when)).getText().toString());

        newest.findViewById(R.id.list_inbox_answer).performClick();
        Dialog dialog = waitForDialog("answer");
        assertEquals("Will I pass?", text(dialog, R.id.dialog_answer_question));
        assertEquals("The angel's answer:\nYes, you will.", text(dialog, R.id.dialog_answer_answer));
        // Opening the answer sets didReadAnswer on the backend row, which is polled.
        waitFor("answer marked read", () -> isRead(answered));

        myEnquiry(me, "Asked elsewhere", null);
        // Calling onRefresh directly reloads the list with the new row and ends the refresh
        // indicator.
        fragment(InboxFragment.class).onRefresh();
        waitFor("inbox refreshed", () -> list.getAdapter().getCount() == 3);
        assertFalse(((android.support.v4.widget.SwipeRefreshLayout)
                activity.findViewById(R.id.inbox_swipe_refresh)).isRefreshing());
    }

    @Test
    public void startShowsAnUnreadAnswerOnce() throws Exception {
        start();
        String enquiry = myEnquiry(saveCurrentUser(), "Is it love?", "It is.");
        // Cycling the activity through pause, stop, start and resume makes it look for unread
        // answers, which opens the answer dialog.
        controller.pause().stop().start().resume();
        Dialog dialog = waitForDialog("answer");
        assertEquals("Is it love?", text(dialog, R.id.dialog_answer_question));
        waitFor("answer marked read", () -> isRead(enquiry));

        dialog.dismiss();
        // The answer is read now, so after a restart and 1.5 seconds of idling no answer dialog
        // appears.
        restart();
        idle(1500);
        assertEquals(null, dialog("answer"));
    }
}
