/*
 * Toggles a device calendar entry for a match from a reminder view, asking for calendar
 * permissions first when they are missing. Without permissions, the match details are parked in
 * static pending fields under request code 2, and the fragment must forward its result to
 * onPermissionsResult so the event can be added from those fields. The toggle works by trying to
 * delete first: events whose description equals the match id are removed, and a new event is added
 * only when nothing was deleted. Because the pending fields are static, a second request before
 * the result arrives replaces the first match's details.
 */
package app.betting;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.provider.CalendarContract;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.selvetia.totogaming.model.websocket.data.response.Match;
import com.xlivebet.sport.R;

import app.util.ApiResult;
import app.util.DateFormatter;
import analytics.AnalyticsEvents;

import calendar.CalendarEventWriter;
import calendar.ReminderOptions;

public final class CalendarReminder {
    /**
     * These fields are filled only while the permission result is awaited.
     */
    private static String pendingTitle;
    private static String pendingHomeName;
    private static String pendingAwayName;
    private static long pendingStartTime;
    private static int pendingMatchId;

    public static void onReminderToggled(View view, Fragment fragment,
                                         Match match) {
        String title = fragment.getString(R.string.app_name);
        String homeName = match.getHomeCompetitorName();
        String awayName = match.getAwayCompetitorName();
        long startTime =
                match.getStartDate() / 10000;
        // The selected state flips before any calendar work, so the view shows the new state even
        // when the add is skipped or permission is refused.
        boolean needAdd = !view.isSelected();
        view.setSelected(needAdd);

        if (hasCalendarPermissions(fragment.getContext())) {
            FragmentActivity activity = fragment.getActivity();
            // A successful delete means the match was already in the calendar, so the toggle ends
            // there as a removal.
            if (activity != null && removeCalendarEvent(activity, match.getId())) {
                return;
            }
            addCalendarEvent(fragment.getContext(), title, homeName, awayName, startTime, match.getId());
        } else {
            pendingTitle = title;
            pendingHomeName = homeName;
            pendingAwayName = awayName;
            pendingStartTime = startTime;
            pendingMatchId = match.getId();
            // Code 2 must match the check in onPermissionsResult. Because requestPermissions is
            // called on the fragment, the result goes to that fragment.
            fragment.requestPermissions(new String[]{
                    Manifest.permission.WRITE_CALENDAR,
                    Manifest.permission.READ_CALENDAR}, 2);
        }
    }

    private static void clearPending() {
        pendingTitle = null;
        pendingHomeName = null;
        pendingAwayName = null;
        pendingStartTime = 0L;
        pendingMatchId = 0;
    }

    private static void addCalendarEvent(Context context,
                                         String title,
                                         String homeName,
                                         String awayName,
                                         long startTime,
                                         int eventId) {
        // The event text is the app name on one line and home - away on the next.
        String eventDetails = title + "\n" + homeName + " - " + awayName;
        long startTimeInMillis = DateFormatter.toUtcDate(startTime).getTime();

        // Skips matches whose reminder time has already passed. With an offset of 1,800,000 ms and
        // a start at 12:00, any call after 11:30 adds nothing and leaves the pending fields set.
        if ((startTimeInMillis - ReminderOptions.getReminderOffset()) < System.currentTimeMillis()) {
            // too close
            return;
        }
        // The end time adds three hours to startTimeInMillis.
        long endTime = startTimeInMillis + 60L * 60L * 1000L * 3L;
        CalendarEventWriter.addEvent(context, startTimeInMillis, endTime, eventDetails, eventId);
        clearPending();
    }

    public static boolean removeCalendarEvent(@NonNull Context context, int matchId) {
        if (!hasCalendarPermissions(context)) {
            return false;
        }
        // Matches the description column against the match id as text, so every event with that
        // description is deleted.
        String selection = CalendarContract.Events.DESCRIPTION + "=?";
        String[] selectionArgs = new String[]{String.valueOf(matchId)};
        int rowsDeleted = context.getContentResolver().delete(CalendarContract.Events.CONTENT_URI, selection, selectionArgs);
        return rowsDeleted > 0;
    }

    private static boolean hasCalendarPermissions(Context context) {
        return ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_CALENDAR) == PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(context, Manifest.permission.READ_CALENDAR) == PackageManager.PERMISSION_GRANTED;
    }

    public static boolean isEventInCalendar(@NonNull Context context, int matchId) {
        if (!hasCalendarPermissions(context)) {
            return false;
        }


        // An empty projection is enough because only the row count is read.
        String[] projection = new String[0];

        String selection = CalendarContract.Events.DESCRIPTION + "=?";
        String[] selectionArgs = new String[]{String.valueOf(matchId)};

        Cursor cursor = context.getContentResolver().query(CalendarContract.Events.CONTENT_URI,
                projection,
                selection,
                selectionArgs,
                null);

        if (cursor != null) {
            boolean exists = cursor.getCount() > 0;
            // The cursor is closed before returning, and a null cursor counts as not present.
            cursor.close();
            return exists;
        }
        return false;
    }

    public static void onPermissionsResult(@NonNull Fragment fragment, int requestCode, @NonNull int[] grantResults) {
        if (requestCode == 2) {
            // Both permissions must be granted, in the order they were requested: write, then
            // read.
            if (grantResults.length > 1 &&
                    grantResults[0] == PackageManager.PERMISSION_GRANTED &&
                    grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                FragmentActivity activity = fragment.getActivity();
                if (activity == null) return;
                // Success is reported only when addCalendarEvent wrote the event and cleared the
                // pending fields.
                if (!removeCalendarEvent(activity, pendingMatchId)) {
                    addCalendarEvent(fragment.getContext(), pendingTitle, pendingHomeName, pendingAwayName, pendingStartTime, pendingMatchId);
                    if (pendingTitle == null) {
                        showReminderMessage(activity, R.string.calendar_success_message);
                        AnalyticsEvents.logMatchAddedToCalendar();
                    }
                } else {
                    // A delete here means the event already existed, so the already-added message
                    // is shown.
                    showReminderMessage(activity, R.string.text_is_match_added_into_calendar);
                }
            }
        }
    }

    private static void showReminderMessage(@NonNull Activity activity, int msg) {
        // Status 4 gives a success snackbar. The code supplies the message text and the count
        // supplies the title, both as string resource ids.
        MessageHelper.showMessage(activity, ApiResult.newBuilder()
                .setStatus(4)
                .setCode(msg)
                .setCount(R.string.title_settings_default_reminder).build());
    }
}
