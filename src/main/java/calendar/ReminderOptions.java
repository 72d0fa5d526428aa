/*
 * Static lookup of reminder choices: getOptions builds a fresh id-to-label map on each call.
 * getReminderMinutes and getReminderOffset turn the stored choice into minutes and milliseconds
 * for CalendarEventWriter.
 */
package calendar;

import androidx.annotation.NonNull;
import androidx.collection.SparseArrayCompat;

import com.xlivebet.sport.R;

import app.betting.AppPreferences;

/**
 * The choices for how long before a match its calendar reminder goes off. Each option's id is the
 * number of minutes before the start; the id of the chosen one is kept in preferences
 * (AppPreferences.getCalendarReminder, 0 = at the start).
 */
public final class ReminderOptions {

    private ReminderOptions() {
    }

    /**
     * Option id (minutes before the start) to its label, in display order.
     */
    @NonNull
    public static SparseArrayCompat<Integer> getOptions() {
        // SparseArrayCompat keeps its keys sorted, so iteration runs 0, 15, 30, 60, 1440.
        SparseArrayCompat<Integer> options = new SparseArrayCompat<>(5);
        options.put(0, R.string.reminder_at_start);
        options.put(15, R.string.reminder_15_minutes_before);
        options.put(30, R.string.reminder_30_minutes_before);
        options.put(60, R.string.reminder_1_hour_before);
        options.put(1440, R.string.reminder_1_day_before);
        return options;
    }

    /**
     * Minutes before the start of the chosen option.
     */
    public static int getReminderMinutes() {
        // A negative stored value becomes 0, meaning a reminder at the start.
        return Math.max(AppPreferences.getCalendarReminder(), 0);
    }

    /**
     * How many milliseconds before the start the reminder goes off.
     */
    public static long getReminderOffset() {
        // The long literals make the product a long; 1440 minutes gives 86,400,000 ms.
        return getReminderMinutes() * 60L * 1000L;
    }
}
