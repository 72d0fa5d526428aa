/*
 * Fills the grid of one month from the shared RangeCalendarData and writes taps back into it. The
 * days list is built once in the constructor: first blank slots, then a midnight Date for each
 * day. getView reads the shared data on every bind, so cells show the current selection. A tap
 * updates the data and the DateRangeListener, redraws this grid and runs onSelectionChanged so
 * other views can refresh.
 */
package com.selvetia.totogaming.base.view.date.slycalendarview;

import android.content.Context;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.xlivebet.sport.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import app.dates.DateRangeListener;

/**
 * Day grid of one month of the range calendar: blank cells up to the month's first weekday, then
 * one cell per day. A tap picks the start date, the next later tap the end date (when ranges are
 * enabled); days before the minimal date cannot be picked.
 */
final class MonthGridAdapter extends BaseAdapter {

    private final Context context;
    private final RangeCalendarData rangeData;
    private final DateRangeListener listener;
    /**
     * Runs after every pick, once this grid has been redrawn.
     */
    private final Runnable onSelectionChanged;

    /**
     * Days of the month, null for the blank cells before the first day.
     */
    private final List<Date> days = new ArrayList<>();

    MonthGridAdapter(Context context, RangeCalendarData rangeData, int monthsOffset,
                     DateRangeListener listener, Runnable onSelectionChanged) {
        this.context = context;
        this.rangeData = rangeData;
        this.listener = listener;
        this.onSelectionChanged = onSelectionChanged;
        buildDays(monthsOffset);
    }

    /**
     * Goes to the month that lies monthsOffset months after the current date, at midnight on its
     * first day.
     */
    private void buildDays(int monthsOffset) {
        Calendar month = Calendar.getInstance();
        month.setTime(rangeData.getCurrentDate());
        month.add(Calendar.MONTH, monthsOffset);
        month.set(Calendar.DAY_OF_MONTH, 1);
        // Midnight here makes every built day equal to dayOf() of any time on that day, which
        // isInSelection relies on.
        startOfDay(month);

        // The header starts on Monday when mondayFirst is set (see RangeCalendarPagerAdapter).
        int firstColumnDay = rangeData.isMondayFirst() ? Calendar.MONDAY : Calendar.SUNDAY;
        // Example: a month that starts on a Wednesday (DAY_OF_WEEK 4) with Monday first gives (4 −
        // 2 + 7) % 7 = 2 blanks; with Sunday first it gives 3. The +7 keeps the result from going
        // negative, e.g. Sunday with Monday first gives 6.
        int blanks = (month.get(Calendar.DAY_OF_WEEK) - firstColumnDay + 7) % 7;
        for (int i = 0; i < blanks; i++) {
            days.add(null);
        }
        // The real length of the month, so February in a leap year gets 29 cells.
        int dayCount = month.getActualMaximum(Calendar.DAY_OF_MONTH);
        for (int day = 1; day <= dayCount; day++) {
            // Only the day changes, so each added Date stays at midnight.
            month.set(Calendar.DAY_OF_MONTH, day);
            days.add(month.getTime());
        }
    }

    private static void startOfDay(Calendar calendar) {
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
    }

    /**
     * Strips the time of day from a date so it can be compared with the grid's midnight days.
     */
    private static Date dayOf(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        startOfDay(calendar);
        return calendar.getTime();
    }

    @Override
    public int getCount() {
        return days.size();
    }

    @Override
    public Object getItem(int position) {
        return days.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    private boolean isSelectable(Date day) {
        // The minimum is cut back to midnight first, so its own day can still be picked even when
        // it carries a later time.
        return rangeData.getMinDate() == null || !day.before(dayOf(rangeData.getMinDate()));
    }

    private boolean isInSelection(Date day) {
        Date start = rangeData.getStartDate() == null ? null : dayOf(rangeData.getStartDate());
        if (start == null) {
            return false;
        }
        Date end = rangeData.getEndDate() == null ? null : dayOf(rangeData.getEndDate());
        if (end == null) {
            // With only a start, the start day alone is selected.
            return day.equals(start);
        }
        // Both ends are inclusive.
        return !day.before(start) && !day.after(end);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Reuses a recycled cell, so every property set below must be set again for each position.
        TextView cell = convertView instanceof TextView ? (TextView) convertView : new TextView(context);
        cell.setGravity(Gravity.CENTER);
        // 8 dp turned into pixels for the screen's density.
        int padding = (int) (8 * context.getResources().getDisplayMetrics().density);
        cell.setPadding(0, padding, 0, padding);
        Date day = days.get(position);
        if (day == null) {
            cell.setText(null);
            // A recycled day cell may bring a listener and background with it, so a blank cell
            // clears them.
            cell.setOnClickListener(null);
            cell.setClickable(false);
            cell.setBackground(null);
            return cell;
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(day);
        cell.setText(String.valueOf(calendar.get(Calendar.DAY_OF_MONTH)));
        boolean selectable = isSelectable(day);
        boolean selected = isInSelection(day);
        cell.setEnabled(selectable);
        cell.setAlpha(selectable ? 1f : 0.4f);
        cell.setTypeface(null, selected ? Typeface.BOLD : Typeface.NORMAL);
        if (selected) {
            cell.setBackgroundColor(ContextCompat.getColor(context, R.color.colorSecondary));
        } else {
            cell.setBackground(null);
        }
        // A day before the minimum gets no listener, so tapping it does nothing.
        cell.setOnClickListener(selectable ? v -> onDayClicked(day) : null);
        return cell;
    }

    private void onDayClicked(Date day) {
        Date start = rangeData.getStartDate();
        // The tap is an end only when ranges are on, a start exists without an end, and the day is
        // not before the start. Example: start on the 5th, tap the 12th, and the 12th becomes the
        // end; tap the 3rd instead, or tap anything once an end exists, and the picking starts
        // over.
        boolean picksEnd = rangeData.isRangeEnabled() && start != null && rangeData.getEndDate() == null
                && !day.before(dayOf(start));
        if (picksEnd) {
            rangeData.setEndDate(day);
            listener.onEndDateChanged(day);
        } else {
            rangeData.setStartDate(day);
            // A new start always clears the old end, so the data never keeps an end that lies
            // before a new start.
            rangeData.setEndDate(null);
            listener.onStartDateChanged(day);
        }
        // Redraws so the new selection shows at once.
        notifyDataSetChanged();
        onSelectionChanged.run();
    }
}
