/*
 * Drives HeartsPresenterImpl and HeartGateImpl against stores built on the Robolectric application
 * context and asserts the resulting HeartState or ad decision. The presenter answers through
 * Observables that may deliver on the main looper, so every state check goes through first(),
 * which waits for a value. Stored dates are set relative to TimeUtils.nowMillis() to place the
 * last use today or on an earlier day. AppConfig fields are static and written by the code under
 * test, so they are reset after each test to keep one test from leaking into the next.
 */
package de.telneto.askangel.domain;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.atomic.AtomicReference;

import de.telneto.askangel.application.AppConfig;
import de.telneto.askangel.f.b.AdPrefsStore;
import de.telneto.askangel.f.b.HeartsPrefsStore;
import de.telneto.askangel.g.TimeUtils;
import rx.Observable;

/**
 * The heart states behind asking (the free question of the day, enough hearts or not) and the
 * capping of the interstitial.
 */
@RunWith(RobolectricTestRunner.class)
public class HeartRulesTest {

    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * The presenter and the assertions share this store, so what a test writes is what the
     * presenter reads.
     */
    private final HeartsPrefsStore prefs = new HeartsPrefsStore(context);

    private final HeartsPresenterImpl hearts = new HeartsPresenterImpl(prefs);

    @After
    public void resetConfig() {
        // Without this reset, hearts, the config-loaded flag and the ads-removed flag would carry
        // over into later tests.
        AppConfig.goldenHearts = 0;
        AppConfig.configLoaded = false;
        AppConfig.adsRemoved = false;
    }

    /**
     * Subscribes and polls until the held value is non-null, idling the main looper and sleeping 5
     * ms per round for at most 500 rounds, about 2.5 seconds. A null emission cannot be told from
     * none and keeps it polling; if several values arrive, the latest one set is returned.
     */
    static <T> T first(Observable<T> observable) {
        AtomicReference<T> result = new AtomicReference<>();
        observable.subscribe(result::set);
        for (int i = 0; i < 500 && result.get() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        return result.get();
    }

    /**
     * Stamps today as the last heart day and adds the given number of questions to today's count.
     */
    private void askedToday(int questions) {
        prefs.setLastHeartDate(TimeUtils.nowMillis());
        for (int i = 0; i < questions; i++) {
            prefs.incrementQuestionCount();
        }
    }

    @Test
    public void firstQuestionOfADayIsFreeAndResetsTheCount() {
        // Exactly 24 hours back is always an earlier calendar day, so the stored count of 1 is
        // stale and the state check clears it to 0.
        prefs.setLastHeartDate(TimeUtils.nowMillis() - 24 * 3600 * 1000L);
        prefs.incrementQuestionCount();
        assertEquals(HeartState.FREE, first(hearts.getHeartState()));
        assertEquals(0, prefs.getQuestionCount());
    }

    @Test
    public void laterQuestionsOfTheDayNeedThePriceInHearts() {
        // One question short of the daily free allowance the state is still FREE; the increment
        // after it uses the allowance up.
        askedToday(AppConfig.freeQuestionsPerDay - 1);
        assertEquals(HeartState.FREE, first(hearts.getHeartState()));
        prefs.incrementQuestionCount();
        // One heart short of the price gives HEARTS_UNAVAILABLE, and one more makes exactly the
        // price. Checking the state spends nothing, as the final count shows.
        hearts.addHearts(AppConfig.askAngelPrice - 1);
        assertEquals(HeartState.HEARTS_UNAVAILABLE, first(hearts.getHeartState()));
        hearts.addHearts(1);
        assertEquals(HeartState.HEARTS_AVAILABLE, first(hearts.getHeartState()));
        assertEquals(AppConfig.askAngelPrice, hearts.getHearts());
    }

    @Test
    public void usingAQuestionStampsTheDayOrSpendsThePrice() {
        // A fresh store has no day stamped, so the first use is free and stamps today.
        assertEquals(HeartState.FREE, first(hearts.getHeartStateOnUse()));
        assertTrue(TimeUtils.isToday(prefs.getLastHeartDate()));

        // With price plus one hearts, a use spends the price and leaves 1 in both the store and
        // AppConfig.goldenHearts. The next use with 1 heart is refused and spends nothing.
        hearts.addHearts(AppConfig.askAngelPrice + 1);
        assertEquals(HeartState.HEARTS_AVAILABLE, first(hearts.getHeartStateOnUse()));
        assertEquals(1, prefs.getHearts());
        assertEquals(1, AppConfig.goldenHearts);
        assertEquals(HeartState.HEARTS_UNAVAILABLE, first(hearts.getHeartStateOnUse()));
        assertEquals(1, prefs.getHearts());
    }

    @Test
    public void interstitialIsDueOnlyAfterTheCappingPeriodWithTheConfigLoaded() {
        AdPrefsStore ads = new AdPrefsStore(context);
        HeartGateImpl gate = new HeartGateImpl(ads);
        // Before the config is loaded the gate refuses.
        assertFalse(gate.claimInterstitial());

        AppConfig.configLoaded = true;
        // One hour short of the capping period is still too early; the full period makes the
        // interstitial due. A second claim right after a granted one is refused, so granting
        // restarts the period.
        ads.setLastInterstitialTime(TimeUtils.nowMillis() - (AppConfig.interstitialCappingHours - 1) * 3600 * 1000L);
        assertFalse(gate.claimInterstitial());
        ads.setLastInterstitialTime(TimeUtils.nowMillis() - AppConfig.interstitialCappingHours * 3600 * 1000L);
        assertTrue(gate.claimInterstitial());
        assertFalse(gate.claimInterstitial());
    }

    @Test
    public void adsRemovedFlagIsReadBackFromStorage() {
        // Written through one gate, then the static flag is cleared, so only the new gate reading
        // the store can set it back to true.
        new HeartGateImpl(new AdPrefsStore(context)).setAdsRemoved(true);
        AppConfig.adsRemoved = false;
        assertTrue(new HeartGateImpl(new AdPrefsStore(context)).isAdsRemoved());
        assertTrue(AppConfig.adsRemoved);
    }
}
