/*
 * Works out a daily window that opens at 08:00 local time and runs nineteen hours, and tests
 * whether a timestamp falls inside it.
 */
package app.util;

import java.util.Calendar;
import java.util.concurrent.TimeUnit;

public final class BettingDayUtils {

    public static long addNineteenHours(long time) {
        return time + TimeUnit.HOURS.toSeconds(19); // 68400 seconds = 19 hours
    }

    /**
     * Returns epoch seconds of the latest 08:00 local time not after now; at 06:30 today's 08:00
     * is still ahead, so 86400 seconds are taken off to reach yesterday's.
     */
    public static long getBettingDayStart() {
        Calendar startOfBettingDay = Calendar.getInstance();
        startOfBettingDay.set(Calendar.HOUR_OF_DAY, 8);
        startOfBettingDay.set(Calendar.MINUTE, 0);
        startOfBettingDay.set(Calendar.SECOND, 0);
        startOfBettingDay.set(Calendar.MILLISECOND, 0);
        return startOfBettingDay.getTimeInMillis() > System.currentTimeMillis()
                ? startOfBettingDay.getTimeInMillis() / 1000 - 24 * 60 * 60
                : startOfBettingDay.getTimeInMillis() / 1000;
    }

    public static boolean isInBettingDay(Long timeResult) {
        long currentTimezoneOffset = Calendar.getInstance().getTimeZone()
                .getOffset(System.currentTimeMillis());
        // Divides the input by 10000 and subtracts the zone's current offset in milliseconds, then
        // compares against both window bounds converted to milliseconds.
        Long adjustedTimeResult = timeResult / 10000 - currentTimezoneOffset;
        long bettingDayStart = getBettingDayStart();
        return adjustedTimeResult >= TimeUnit.SECONDS.toMillis(bettingDayStart)
                && adjustedTimeResult <= TimeUnit.SECONDS.toMillis(addNineteenHours(bettingDayStart));
    }
}
