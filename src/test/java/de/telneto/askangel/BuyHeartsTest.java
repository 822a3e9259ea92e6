/*
 * Checks the buy-hearts dialog: the labels of its five tier buttons with and without a known
 * price, and that a purchase credits hearts and sends a tracking event only when the store answers
 * paid. The store's answer is a static switch on AppStore, so the After method resets it to unpaid
 * for the tests that follow. AppConfig.heartPrices is also static and is set directly to give one
 * tier a price.
 */
package de.telneto.askangel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Dialog;
import android.widget.Button;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;
import java.util.Map;

import appstore.AppStore;
import de.telneto.askangel.application.App;
import de.telneto.askangel.application.AppConfig;

@RunWith(RobolectricTestRunner.class)
public class BuyHeartsTest extends AppTestSupport {

    @After
    public void storeAnswersUnpaidAgain() {
        AppStore.answerPaid(false);
    }

    private Button tier(Dialog dialog, int id) {
        return (Button) dialog.findViewById(id);
    }

    @Test
    public void purchasesCreditHeartsOnlyWhenPaid() {
        start();
        click(R.id.home_buy_hearts);
        Dialog dialog = waitForDialog("buy_hearts");
        assertEquals("1 heart", tier(dialog, R.id.dialog_buy_hearts_t1).getText().toString());
        assertEquals("70 hearts", tier(dialog, R.id.dialog_buy_hearts_t5).getText().toString());
        // With the store answering unpaid, tier 3 closes the dialog but credits no hearts.
        tier(dialog, R.id.dialog_buy_hearts_t3).performClick();
        idle(100);
        assertEquals(0, AppConfig.goldenHearts);
        assertEquals(0, activity.getComponent().provideHeartsPresenter().getHearts());
        assertFalse(dialog.isShowing());

        // Only hearts2 gets a price, so tier 2 shows it after its count while tier 3 keeps its
        // bare count.
        AppConfig.heartPrices = new HashMap<>();
        AppConfig.heartPrices.put("hearts2", "3.99 EUR");
        AppStore.answerPaid(true);
        click(R.id.home_buy_hearts);
        dialog = waitForDialog("buy_hearts");
        assertEquals("5 hearts for 3.99 EUR", tier(dialog, R.id.dialog_buy_hearts_t2).getText().toString());
        assertEquals("12 hearts", tier(dialog, R.id.dialog_buy_hearts_t3).getText().toString());
        tier(dialog, R.id.dialog_buy_hearts_t2).performClick();
        idle(100);
        // Tier 2 is worth 5 hearts; the first tracker hit carries the product id as label and the
        // count as cd1 in string form, 5.0.
        assertEquals(5, activity.getComponent().provideHeartsPresenter().getHearts());
        Map<String, String> event = ((App) activity.getApplication()).getTracker().getSentHits().get(0);
        assertEquals("Finance", event.get("category"));
        assertEquals("Purchase", event.get("action"));
        assertEquals("hearts2", event.get("label"));
        assertEquals("5.0", event.get("cd1"));
    }
}
