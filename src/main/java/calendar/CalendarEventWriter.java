/*
 * Inserts a match event and one alert reminder through the calendar content provider.
 * findCalendarId picks the visible calendar with the lowest id. addEvent writes the event there,
 * parses the new row id from the returned URI and attaches a reminder using the minutes
 * ReminderOptions gives. Any step that yields nothing returns -1 before anything further is
 * written.
 */
package calendar;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.CalendarContract;

import androidx.annotation.NonNull;

import java.util.TimeZone;

/**
 * Writes a match into the device calendar. The event's description is the match id, which is how
 * CalendarReminder finds the event again to remove it or to show it as added.
 */
public final class CalendarEventWriter {

    private CalendarEventWriter() {
    }

    /**
     * Adds the event to the first visible calendar, with an alert ReminderOptions' minutes before
     * the start. Nothing is written when the device has no calendar.
     *
     * @return the new event's id, or -1 when nothing was written
     */
    public static long addEvent(@NonNull Context context, long startMillis, long endMillis,
                                String title, int eventId) {
        ContentResolver resolver = context.getContentResolver();
        long calendarId = findCalendarId(resolver);
        if (calendarId < 0) {
            return -1;
        }
        ContentValues values = new ContentValues();
        values.put(CalendarContract.Events.CALENDAR_ID, calendarId);
        values.put(CalendarContract.Events.DTSTART, startMillis);
        values.put(CalendarContract.Events.DTEND, endMillis);
        values.put(CalendarContract.Events.TITLE, title);
        // Stored as text so the event can be matched by its description; for example, eventId 4521
        // becomes "4521".
        values.put(CalendarContract.Events.DESCRIPTION, String.valueOf(eventId));
        // The calendar provider requires a time zone for a timed event, and the device default is
        // used.
        values.put(CalendarContract.Events.EVENT_TIMEZONE, TimeZone.getDefault().getID());
        // Marks the event as having alarms; the reminder row inserted below is what sets the time.
        values.put(CalendarContract.Events.HAS_ALARM, 1);
        Uri uri = resolver.insert(CalendarContract.Events.CONTENT_URI, values);
        if (uri == null || uri.getLastPathSegment() == null) {
            return -1;
        }
        // The returned URI ends in the new row id, which the reminder row below refers to.
        long id = Long.parseLong(uri.getLastPathSegment());

        ContentValues reminder = new ContentValues();
        reminder.put(CalendarContract.Reminders.EVENT_ID, id);
        reminder.put(CalendarContract.Reminders.MINUTES, ReminderOptions.getReminderMinutes());
        reminder.put(CalendarContract.Reminders.METHOD, CalendarContract.Reminders.METHOD_ALERT);
        // The result of this insert is not read, and the event id is returned either way.
        resolver.insert(CalendarContract.Reminders.CONTENT_URI, reminder);
        return id;
    }

    private static long findCalendarId(@NonNull ContentResolver resolver) {
        Cursor cursor = resolver.query(CalendarContract.Calendars.CONTENT_URI,
                new String[]{CalendarContract.Calendars._ID},
                CalendarContract.Calendars.VISIBLE + "=1", null,
                CalendarContract.Calendars._ID + " ASC");
        if (cursor == null) {
            return -1;
        }
        try {
            // Rows are sorted by ascending id, so the first row is the visible calendar with the
            // lowest id; no rows gives -1.
            return cursor.moveToFirst() ? cursor.getLong(0) : -1;
        } finally {
            cursor.close();
        }
    }
}
