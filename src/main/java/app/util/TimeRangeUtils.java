/*
 * Produces time values in 100-nanosecond ticks and maps integer period codes to tick offsets and
 * day counts. Current and end-of-day times pass through DateFormatter.toLocalDate and are then
 * scaled from milliseconds to ticks by 10,000. The add helpers shift a tick value by fixed
 * durations, and getPeriodTimestamps uses BettingDayUtils for code 8.
 */
package app.util;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public final class TimeRangeUtils {

    // Durations in 100-nanosecond ticks
    private static final long ONE_HOUR_TICKS = 36_000_000_000L;
    /**
     * Each longer span is built from ONE_HOUR_TICKS, which is 3,600 s times 10,000,000 ticks per
     * second; one day is therefore 864,000,000,000 ticks.
     */
    private static final long THREE_HOURS_TICKS = ONE_HOUR_TICKS * 3;
    private static final long SIX_HOURS_TICKS = ONE_HOUR_TICKS * 6;
    private static final long TWELVE_HOURS_TICKS = ONE_HOUR_TICKS * 12;
    private static final long ONE_DAY_TICKS = ONE_HOUR_TICKS * 24;
    private static final long THREE_DAYS_TICKS = ONE_DAY_TICKS * 3;
    private static final long SEVEN_DAYS_TICKS = ONE_DAY_TICKS * 7;

    public static long getTodayTicks() {
        Calendar date = Calendar.getInstance();
        long millisecondsSinceEpoch = date.getTime().getTime();

        // Convert milliseconds to 100-nanosecond ticks
        return DateFormatter.toLocalDate(new Date(millisecondsSinceEpoch)).getTime() * 10_000L;
    }

    /**
     * Moves the current time to 23:59 today while seconds and milliseconds keep their current
     * values, then passes it through toLocalDate and keeps it in milliseconds.
     */
    private static long getEndOfDayMillis() {
        final Calendar endOfDay = Calendar.getInstance();

        endOfDay.set(Calendar.HOUR_OF_DAY, 23);
        endOfDay.set(Calendar.MINUTE, 59);
        long milliseconds = endOfDay.getTime().getTime();

        return DateFormatter.toLocalDate(new Date(milliseconds)).getTime();
    }

    public static long getEndOfTodayTicks() {
        // Multiplying milliseconds by 10,000 gives ticks; 1,000 ms becomes 10,000,000 ticks, which
        // is one second.
        return getEndOfDayMillis() * 10_000L;
    }

    /**
     * Codes 1 to 7 map to day counts falling from 7 to 1, so code 3 gives 5; any other code, 8
     * included, gives 0.
     */
    private static int getPeriodDays(int period) {
        switch (period) {
            case 1:
                return 7;
            case 2:
                return 6;
            case 3:
                return 5;
            case 4:
                return 4;
            case 5:
                return 3;
            case 6:
                return 2;
            case 7:
                return 1;
            default:
                return 0;
        }
    }

    /**
     * Codes 2 and 8 both add three hours, and an unknown code returns 0 rather than time. For
     * example, code 5 with time T gives T + 864,000,000,000.
     */
    public static long addPeriodOffset(int period, long time) {
        switch (period) {
            case 1:
                return addOneHour(time);
            case 2:
                return addThreeHours(time);
            case 3:
                return addSixHours(time);
            case 4:
                return addTwelveHours(time);
            case 5:
                return addOneDay(time);
            case 6:
                return addThreeDays(time);
            case 7:
                return addSevenDays(time);
            case 8:
                return addThreeHours(time);
            default:
                return 0;
        }
    }

    /**
     * Gives the same result as addPeriodOffset for every code.
     */
    public static long addPeriod(int period, long time) {
        return addPeriodOffset(period, time);
    }

    /**
     * Code 8 returns three values: 0, the betting-day start, and that start shifted by
     * addNineteenHours. Any other code returns one element holding the day count from
     * getPeriodDays, so code 1 gives [7].
     */
    @NonNull
    public static List<Long> getPeriodTimestamps(int period) {
        List<Long> result = new ArrayList<>(3);

        if (period == 8) {
            result.add(0L);
            long bettingDayStart = BettingDayUtils.getBettingDayStart();
            long shiftedStart = BettingDayUtils.addNineteenHours(bettingDayStart);
            result.add(bettingDayStart);
            result.add(shiftedStart);
        } else {
            long resultTicks = TimeRangeUtils.getPeriodDays(period);

            result.add(resultTicks);
        }

        return result;
    }

    private static long addSixHours(long time) {
        return time + SIX_HOURS_TICKS;
    }

    private static long addThreeHours(long time) {
        return time + THREE_HOURS_TICKS;
    }

    private static long addTwelveHours(long time) {
        return time + TWELVE_HOURS_TICKS;
    }

    private static long addOneDay(long time) {
        return time + ONE_DAY_TICKS;
    }

    private static long addThreeDays(long time) {
        return time + THREE_DAYS_TICKS;
    }

    private static long addSevenDays(long time) {
        return time + SEVEN_DAYS_TICKS;
    }

    private static long addOneHour(long time) {
        return time + ONE_HOUR_TICKS;
    }
}
