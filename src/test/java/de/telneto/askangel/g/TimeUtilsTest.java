/*
 * Checks TimeUtils' today test against local midnight built with Calendar, and its hour and
 * millisecond conversions.
 */
package de.telneto.askangel.g;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import java.util.Calendar;

/**
 * The date checks behind the free question and the present of the day, and the time spans.
 */
public class TimeUtilsTest {

    /**
     * Local midnight of the current day in the default time zone.
     */
    private static long startOfToday() {
        Calendar today = Calendar.getInstance();
        today.set(Calendar.HOUR_OF_DAY, 0);
        today.set(Calendar.MINUTE, 0);
        today.set(Calendar.SECOND, 0);
        today.set(Calendar.MILLISECOND, 0);
        return today.getTimeInMillis();
    }

    @Test
    public void onlyTimesOfTodayCount() {
        assertTrue(TimeUtils.isToday(TimeUtils.nowMillis()));
        assertTrue(TimeUtils.isToday(startOfToday() + 1000));
        // One millisecond before midnight already counts as yesterday, and epoch 0 is never today.
        assertFalse(TimeUtils.isToday(startOfToday() - 1));
        assertFalse(TimeUtils.isToday(0));
    }

    @Test
    public void spansAreWholeHoursAndLongMillis() {
        // 90 minutes ago truncates to 1 hour; 2 hours 1 minute ahead gives -2, so negative spans
        // also round toward zero.
        assertEquals(1, TimeUtils.hoursSince(TimeUtils.nowMillis() - 5400000L));
        assertEquals(-2, TimeUtils.hoursSince(TimeUtils.nowMillis() + 2 * 3600000L + 60000L));
        // 3,000,000 seconds is 3,000,000,000 ms, more than an int holds, so the product has to be
        // a long.
        assertEquals(3000000000L, TimeUtils.secondsToMillis(3000000));
    }
}
