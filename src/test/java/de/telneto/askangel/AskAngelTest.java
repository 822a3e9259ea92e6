/*
 * Drives the ask-a-question flow from the home button through the question dialog to the Enquiry
 * rows on the backend. openQuestionDialog and send are the two steps each question takes: click
 * the home button, wait for the dialog tagged ask_question, type into its field, press the
 * positive button and let the main looper run briefly. The first test covers the daily free
 * question, its minimum length and the switch to a price dialog once the free question is used.
 * The second covers a paid question, which spends hearts and is followed by another dialog.
 */
package de.telneto.askangel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.widget.EditText;

import com.parse.ParseUser;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import de.telneto.askangel.application.AppConfig;

@RunWith(RobolectricTestRunner.class)
public class AskAngelTest extends AppTestSupport {

    private AlertDialog openQuestionDialog() {
        click(R.id.home_ask_for_help);
        return (AlertDialog) waitForDialog("ask_question");
    }

    private void send(AlertDialog dialog, String question) {
        ((EditText) dialog.findViewById(R.id.dialog_ask_question_question)).setText(question);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The short idle lets the click's handlers run before the caller checks snackbars or
        // backend rows.
        idle(100);
    }

    @Test
    public void freeQuestionOfTheDayIsSavedOnTheBackend() throws Exception {
        start();
        AlertDialog dialog = openQuestionDialog();
        assertEquals("Send", dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
        // "too short" has 9 characters, one under the 10 the snackbar asks for, so no Enquiry row
        // is created and the count stays 0.
        send(dialog, "too short");
        waitForSnackbar("Please write at least 10 characters.");
        assertEquals(0, find("Enquiry", null).length());

        send(openQuestionDialog(), "Will it rain tomorrow?");
        waitForSnackbar("Your question was sent to the angels.");
        JSONArray saved = find("Enquiry", null);
        assertEquals(1, saved.length());
        JSONObject enquiry = saved.getJSONObject(0);
        assertEquals("Will it rain tomorrow?", enquiry.getString("message"));
        assertEquals("en", enquiry.getString("lang"));
        assertEquals(ParseUser.getCurrentUser().getObjectId(), enquiry.getJSONObject("owner").getString("objectId"));
        // The free question costs nothing, so the heart count is unchanged at 0.
        assertEquals(0, AppConfig.goldenHearts);

        // The free question is used: the price dialog offers to buy hearts.
        click(R.id.home_ask_for_help);
        AlertDialog price = (AlertDialog) waitForDialog("question_price");
        assertEquals("Buy golden hearts", price.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
        price.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // With 0 hearts the positive button of the price dialog leads on to the buy_hearts dialog.
        assertNotNull(waitForDialog("buy_hearts"));
    }

    @Test
    public void pricedQuestionSpendsHeartsAndShowsTheInterstitialWhenDue() throws Exception {
        start();
        send(openQuestionDialog(), "My free question of today");
        waitForSnackbar("Your question was sent to the angels.");
        // The free question is used up first; with 5 hearts and the config marked loaded, the
        // price dialog offers Ask instead of a purchase.
        activity.getComponent().provideHeartsPresenter().addHearts(5);
        AppConfig.configLoaded = true;

        click(R.id.home_ask_for_help);
        AlertDialog price = (AlertDialog) waitForDialog("question_price");
        assertEquals("Ask", price.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
        price.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle(100);
        AlertDialog question = (AlertDialog) waitForDialog("ask_question");
        // The question costs 2 hearts, so the wait below expects 5 - 2 = 3 left.
        assertEquals("Send 2 hearts", question.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
        // The latest dialog is remembered so the interstitial can be told apart from the question
        // dialog: it must be a different dialog that is showing.
        Dialog before = ShadowDialog.getLatestDialog();
        send(question, "And one more question, please");
        // Saving runs in the background, so the count is polled; find's checked exceptions become
        // AssertionError to fit the lambda.
        waitFor("two enquiries", () -> {
            try {
                return find("Enquiry", null).length() == 2;
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
        waitFor("hearts spent", () -> AppConfig.goldenHearts == 3);
        waitFor("interstitial", () -> ShadowDialog.getLatestDialog() != before && ShadowDialog.getLatestDialog().isShowing());
        assertTrue(snackbars().contains("Your question was sent to the angels."));
    }
}
