/*
 * Small time helpers based on the system clock and the default time zone.
 */
package de.telneto.askangel.g;

import java.util.Calendar;
import java.util.Date;

public class TimeUtils {

    public static long nowMillis() {
        return System.currentTimeMillis();
    }

    // true if the given time lies after the start of today
    public static boolean isToday(long earlierTime) {
        Calendar cal = Calendar.getInstance();
        // getTime returns a separate Date, so reusing cal below does not change lastDate.
        cal.setTimeInMillis(earlierTime);
        Date lastDate = cal.getTime();

        cal.setTimeInMillis(nowMillis());
        cal.set(Calendar.HOUR_OF_DAY, 0); // fix hours
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.SECOND, 0);
        Date todayDate = cal.getTime();

        // The comparison is strict, so a time equal to the computed start of today gives false.
        return lastDate.compareTo(todayDate) > 0;
    }

    public static int hoursSince(long earlierTime) {
        // Integer division truncates: 5,400,000 ms elapsed gives 1 hour, and a future earlierTime
        // gives zero or a negative result.
        return (int) ((nowMillis() - earlierTime) / (3600 * 1000));
    }

    public static long secondsToMillis(int seconds) {
        // The long literal makes the product a long, so large values do not wrap the way int
        // multiplication would above 2,147,483 seconds.
        return seconds * 1000L;
    }

}
