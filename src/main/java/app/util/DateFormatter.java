/*
 * Converts between server date texts, server tick counts and on-screen texts. Every text read goes
 * through parse, which cleans the text and tries a fixed list of patterns in a given zone. Every
 * text written uses a fresh SimpleDateFormat in a chosen zone, with Locale.US for server text and
 * the device locale for screen text. Tick methods divide by 10,000 and shift by the device zone's
 * offset to get the real instant.
 */
package app.util;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Date conversions between the server's forms and the texts shown on screen.
 *
 * <p>The server sends dates as ISO text ("2024-05-01T18:30:00", sometimes with fractions of a
 * second or a zone) and match start times as ticks: milliseconds of the server's wall clock,
 * times 10,000. Screens show "dd.MM.yyyy" and "dd.MM.yyyy HH:mm".
 */
public final class DateFormatter {

    private static final String SERVER_ISO = "yyyy-MM-dd'T'HH:mm:ss";
    private static final String ISO_DATE = "yyyy-MM-dd";
    private static final String DISPLAY_DATE = "dd.MM.yyyy";
    private static final String DISPLAY_TIME = "HH:mm";
    private static final String DISPLAY_DATE_TIME = DISPLAY_DATE + " " + DISPLAY_TIME;
    /** Date and time split by two spaces, which the announce list splits on. */
    private static final String TIMESTAMP = DISPLAY_DATE + "  " + DISPLAY_TIME;
    private static final String DAY_MONTH = "dd MMMM";
    private static final String DATE_TIME_WITH_MONTH = "dd MMMM yyyy, HH:mm";

    /** Forms accepted when reading a date text, tried in this order. */
    private static final String[] PARSE_PATTERNS = {
            "yyyy-MM-dd'T'HH:mm:ss.SSSXXX",
            "yyyy-MM-dd'T'HH:mm:ssXXX",
            "yyyy-MM-dd'T'HH:mm:ss.SSS",
            SERVER_ISO,
            "yyyy-MM-dd'T'HH:mm",
            "yyyy-MM-dd HH:mm:ss",
            ISO_DATE,
            "dd.MM.yyyy HH:mm:ss",
            DISPLAY_DATE_TIME,
            DISPLAY_DATE,
            "dd/MM/yyyy"
    };

    /**
     * GMT+4 and GMT+8 are fixed offsets without daylight saving, so their offset does not depend
     * on the date.
     */
    private static final TimeZone GMT = TimeZone.getTimeZone("GMT");
    private static final TimeZone GMT_4 = TimeZone.getTimeZone("GMT+04:00");
    private static final TimeZone GMT_8 = TimeZone.getTimeZone("GMT+08:00");

    private DateFormatter() {
    }

    @NonNull
    private static SimpleDateFormat formatter(@NonNull String pattern, @NonNull TimeZone zone) {
        SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.getDefault());
        format.setTimeZone(zone);
        return format;
    }

    @NonNull
    private static SimpleDateFormat isoFormatter(@NonNull String pattern, @NonNull TimeZone zone) {
        SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.US);
        format.setTimeZone(zone);
        return format;
    }

    /**
     * Reads a date text in any accepted form; a zone-less text is read in the given zone.
     * Fractions of a second longer than milliseconds (.NET sends seven digits) are cut to three and
     * a trailing "Z" is read as UTC. Returns null for null, empty or unreadable text.
     */
    @Nullable
    private static Date parse(@Nullable String text, @NonNull TimeZone zone) {
        if (TextUtils.isEmpty(text)) {
            return null;
        }
        // Cuts any fraction longer than three digits right after the seconds: "18:30:00.1234567"
        // becomes "18:30:00.123", which the .SSS patterns can read.
        String value = text.trim().replaceAll("(:\\d{2}\\.\\d{3})\\d+", "$1");
        // Rewrites a trailing "Z" as "+00:00" so the XXX patterns read it as UTC: "18:30:00Z" ends
        // as "18:30:00+00:00".
        if (value.endsWith("Z")) {
            value = value.substring(0, value.length() - 1) + "+00:00";
        }
        // Order matters because SimpleDateFormat.parse stops once the pattern is used up and
        // ignores leftover text. With yyyy-MM-dd tried first, a full timestamp would lose its
        // time. Patterns with an offset lead, so an offset in the text overrides the zone
        // argument.
        for (String pattern : PARSE_PATTERNS) {
            SimpleDateFormat format = isoFormatter(pattern, zone);
            // Strict parsing rejects out-of-range fields such as month 13 or day 32 instead of
            // rolling them over into the next month or year.
            format.setLenient(false);
            try {
                Date date = format.parse(value);
                if (date != null) {
                    return date;
                }
            } catch (ParseException ignored) {
                // try the next form
            }
        }
        return null;
    }

    @NonNull
    private static String format(@Nullable Date date, @NonNull String pattern, @NonNull TimeZone zone) {
        return date == null ? "" : formatter(pattern, zone).format(date);
    }

    @NonNull
    private static String formatText(@Nullable String text, @NonNull String pattern, @NonNull TimeZone zone) {
        Date date = parse(text, zone);
        // Text that cannot be read is shown as it came.
        if (date == null) {
            // Null text becomes an empty string.
            return text == null ? "" : text;
        }
        // The same zone reads zone-less text and writes it, so such text keeps its clock time.
        // Only text with an offset is shifted into that zone.
        return format(date, pattern, zone);
    }

    // ---- server wall clock <-> real instant ----

    /**
     * The instant of a server wall-clock time given in milliseconds (start ticks / 10,000).
     */
    @NonNull
    public static Date toUtcDate(long serverMillis) {
        // Reads the wall-clock millis as if they were UTC and subtracts the device zone's offset.
        // On a GMT+4 device, 18:00 read as UTC becomes the instant 14:00 UTC, which the device
        // shows as 18:00.
        return new Date(serverMillis - TimeZone.getDefault().getOffset(serverMillis));
    }

    /**
     * The server wall-clock form of an instant: the local time read as if it were UTC.
     */
    @NonNull
    public static Date toLocalDate(@NonNull Date date) {
        // The inverse of toUtcDate: on a GMT+4 device, the instant 14:00 UTC becomes 18:00 read as
        // UTC.
        return new Date(date.getTime() + TimeZone.getDefault().getOffset(date.getTime()));
    }

    // ---- to server text ----

    /**
     * "yyyy-MM-dd'T'HH:mm:ss" in the calendar's own zone, as the server takes dates.
     */
    @NonNull
    public static String toServerIsoString(@NonNull Calendar calendar) {
        return isoFormatter(SERVER_ISO, calendar.getTimeZone()).format(calendar.getTime());
    }

    /**
     * "yyyy-MM-dd'T'HH:mm:ss" of the calendar's time in its own zone (the call-back slot sends its hours).
     */
    @NonNull
    public static String calendarToIsoString(@NonNull Calendar calendar) {
        // Gives the same text as toServerIsoString.
        return isoFormatter(SERVER_ISO, calendar.getTimeZone()).format(calendar.getTime());
    }

    /**
     * "yyyy-MM-dd'T'HH:mm:ss" of the calendar's instant in the device's zone.
     */
    @NonNull
    public static String toLocalIsoString(@NonNull Calendar calendar) {
        // Unlike toServerIsoString, this ignores the calendar's own zone: a calendar in GMT+8
        // still prints the device's clock time.
        return isoFormatter(SERVER_ISO, TimeZone.getDefault()).format(calendar.getTime());
    }

    /**
     * The calendar's instant as the seconds of its GMT+8 wall clock read as UTC, for the history
     * and results filters.
     */
    public static long toGmt8Seconds(@NonNull Calendar calendar) {
        long millis = calendar.getTimeInMillis();
        // Adds the fixed 28,800,000 ms before dividing, so the instant 00:00 UTC comes out as the
        // seconds of 08:00 read as UTC.
        return (millis + GMT_8.getOffset(millis)) / 1000L;
    }

    /**
     * A date typed as "dd.MM.yyyy" to the server's "yyyy-MM-dd'T'00:00:00"; "" when it cannot be
     * read.
     */
    @NonNull
    public static String displayToIsoDate(@Nullable String displayDate) {
        // Any accepted form is read, not only dd.MM.yyyy. A plain dd.MM.yyyy text matches the
        // DISPLAY_DATE pattern, so it ends in T00:00:00, while a typed time is kept.
        Date date = parse(displayDate, TimeZone.getDefault());
        return date == null ? "" : isoFormatter(SERVER_ISO, TimeZone.getDefault()).format(date);
    }

    // ---- reading ----

    @Nullable
    public static Date parseIsoDate(@Nullable String isoDate) {
        // Zone-less text is taken as device-local time; unreadable text gives null.
        return parse(isoDate, TimeZone.getDefault());
    }

    /**
     * The date as a calendar in the device's zone; null when it cannot be read.
     */
    @Nullable
    public static Calendar parseCalendar(@Nullable String date) {
        Date parsed = parse(date, TimeZone.getDefault());
        if (parsed == null) {
            return null;
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(parsed);
        return calendar;
    }

    /**
     * Epoch milliseconds of a date text read in the device's zone; 0 when it cannot be read.
     */
    public static long parseToMillis(@Nullable String date) {
        Date parsed = parse(date, TimeZone.getDefault());
        // Returning 0 for unreadable text gives the same value as the epoch instant, so callers
        // cannot tell the two apart.
        return parsed == null ? 0L : parsed.getTime();
    }

    /**
     * Epoch milliseconds of a date text that the server wrote in GMT; 0 when it cannot be read.
     */
    public static long parseToMillisGmt(@Nullable String date) {
        // Zone-less text is read as GMT, so on a device outside GMT the same text gives a
        // different value than parseToMillis.
        Date parsed = parse(date, GMT);
        return parsed == null ? 0L : parsed.getTime();
    }

    // ---- to screen text ----

    /**
     * "dd.MM.yyyy", or "dd.MM.yyyy HH:mm" with the time.
     */
    @NonNull
    public static String formatCalendar(@NonNull Calendar calendar, boolean withTime) {
        // Formats in the calendar's own zone, not the device's.
        return formatter(withTime ? DISPLAY_DATE_TIME : DISPLAY_DATE, calendar.getTimeZone())
                .format(calendar.getTime());
    }

    @NonNull
    public static String formatDate(@NonNull Calendar calendar) {
        return formatCalendar(calendar, false);
    }

    /**
     * A server date as "dd.MM.yyyy HH:mm".
     */
    @NonNull
    public static String formatDate(@Nullable String isoDate) {
        // Includes the time by default.
        return formatDate(isoDate, true);
    }

    @NonNull
    public static String formatDate(@Nullable String isoDate, boolean withTime) {
        return formatIsoString(isoDate, withTime);
    }

    /**
     * A server date as "dd.MM.yyyy", or "dd.MM.yyyy HH:mm" with the time.
     */
    @NonNull
    public static String formatIsoString(@Nullable String isoDate, boolean withTime) {
        return formatText(isoDate, withTime ? DISPLAY_DATE_TIME : DISPLAY_DATE, TimeZone.getDefault());
    }

    /**
     * Like formatIsoString, for dates the server wrote in GMT.
     */
    @NonNull
    public static String formatDateNumeric(@Nullable String isoDate, boolean withTime) {
        // GMT both reads and writes, so a zone-less server time of 18:30 shows as 18:30 on every
        // device.
        return formatText(isoDate, withTime ? DISPLAY_DATE_TIME : DISPLAY_DATE, GMT);
    }

    /**
     * A server date in the given zone.
     */
    @NonNull
    public static String formatInZone(@Nullable String isoDate, boolean withTime, @NonNull TimeZone zone) {
        // Zone-less text is read as GMT and written in the given zone, so 18:30 becomes 22:30 for
        // GMT+4. Unreadable text comes back as it is, and null comes back empty.
        Date date = parse(isoDate, GMT);
        if (date == null) {
            return isoDate == null ? "" : isoDate;
        }
        return format(date, withTime ? DISPLAY_DATE_TIME : DISPLAY_DATE, zone);
    }

    /**
     * A server date as "dd.MM.yyyy HH:mm" on the GMT+4 clock.
     */
    @NonNull
    public static String formatGmt4Date(@Nullable String isoDate) {
        return formatInZone(isoDate, true, GMT_4);
    }

    /**
     * The time of a GMT server date, "HH:mm" in GMT.
     */
    @NonNull
    public static String formatTimeUtc(@Nullable String isoDate) {
        // A zone-less time keeps its clock value; text with an offset is shown converted to GMT.
        return formatText(isoDate, DISPLAY_TIME, GMT);
    }

    /**
     * "dd MMMM" (for example "01 May"), with ", HH:mm" when asked.
     */
    @NonNull
    public static String formatDayMonth(@Nullable String isoDate, boolean withTime) {
        // Month names follow the device locale. With the time, the pattern becomes "dd MMMM,
        // HH:mm".
        return formatText(isoDate, withTime ? DAY_MONTH + ", " + DISPLAY_TIME : DAY_MONTH, TimeZone.getDefault());
    }

    @NonNull
    public static String formatDayAndMonth(@NonNull Calendar calendar) {
        return formatter(DAY_MONTH, calendar.getTimeZone()).format(calendar.getTime());
    }

    /**
     * "dd MMMM yyyy, HH:mm".
     */
    @NonNull
    public static String formatDateTimeWithMonth(@Nullable String isoDate) {
        return formatText(isoDate, DATE_TIME_WITH_MONTH, TimeZone.getDefault());
    }

    /**
     * "yyyy-MM-dd" (surrounding blanks allowed) as "dd.MM.yyyy".
     */
    @NonNull
    public static String formatDdMmYyyy(@Nullable String isoDate) {
        // Trimming here matters only for unreadable text, since parse trims anyway. Blank text
        // then gives "", and other unreadable text comes back without its blanks.
        return formatText(isoDate == null ? null : isoDate.trim(), DISPLAY_DATE, TimeZone.getDefault());
    }

    /**
     * "dd.MM.yyyy" of a server date; "" when there is none.
     */
    @NonNull
    public static String isoToDisplayDate(@Nullable String isoDate) {
        // Same as formatDdMmYyyy, except that unreadable text comes back untrimmed.
        return formatText(isoDate, DISPLAY_DATE, TimeZone.getDefault());
    }

    /**
     * A notification's date as "dd.MM.yyyy HH:mm".
     */
    @NonNull
    public static String format(@Nullable String isoDate) {
        return formatText(isoDate, DISPLAY_DATE_TIME, TimeZone.getDefault());
    }

    /**
     * Start ticks as "dd.MM.yyyy  HH:mm" (two spaces between date and time).
     */
    @NonNull
    public static String formatTimestamp(long ticks) {
        // Integer division turns ticks into milliseconds and drops the remainder: 12,345,678,901
        // ticks give 1,234,567 ms.
        return format(toUtcDate(ticks / 10_000L), TIMESTAMP, TimeZone.getDefault());
    }

    /**
     * Start ticks as the local "HH:mm".
     */
    @NonNull
    public static String formatTimeOffset(long ticks) {
        return format(toUtcDate(ticks / 10_000L), DISPLAY_TIME, TimeZone.getDefault());
    }

    /**
     * Start ticks as "HH:mm" when the match starts today and "dd.MM HH:mm" otherwise.
     */
    @NonNull
    public static String formatRelativeTimestamp(long ticks) {
        Date start = toUtcDate(ticks / 10_000L);
        Calendar startDay = Calendar.getInstance();
        startDay.setTime(start);
        Calendar today = Calendar.getInstance();
        // Compares year and day of year in the device zone, so "today" is the device's calendar
        // day. Any other day, including tomorrow, adds dd.MM without the year.
        boolean sameDay = startDay.get(Calendar.YEAR) == today.get(Calendar.YEAR)
                && startDay.get(Calendar.DAY_OF_YEAR) == today.get(Calendar.DAY_OF_YEAR);
        return format(start, sameDay ? DISPLAY_TIME : "dd.MM " + DISPLAY_TIME, TimeZone.getDefault());
    }
}
