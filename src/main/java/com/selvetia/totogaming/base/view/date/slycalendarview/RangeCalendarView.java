/*
 * Builds the dialog's calendar from a RangeCalendarData and works as the DateRangeListener of its
 * month grids, so each pick refreshes the year and period texts. setRangeCalendarData has to run
 * first, since the listener methods and showSelection read the data and the views it inflates.
 * Cancel and save call the callback first and then the complete listener. Save turns the picked
 * days into Calendars and an inclusive day count.
 */
package com.selvetia.totogaming.base.view.date.slycalendarview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.xlivebet.sport.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import app.dates.DateRangeListener;
import app.dates.ResetListener;

/**
 * Content of the range calendar dialog: the picked period above a month pager, arrows to move
 * between months, and cancel/save actions that report to the callback and then to the complete
 * listener (which closes the dialog).
 */
public class RangeCalendarView extends FrameLayout implements DateRangeListener {

    private RangeCalendarData rangeData;
    private RangeCalendarDialogFragment.Callback callback;
    private ResetListener completeListener;

    private ViewPager pager;
    private TextView yearText;
    private TextView periodText;

    public RangeCalendarView(@NonNull Context context) {
        super(context);
    }

    public RangeCalendarView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public RangeCalendarView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setCallback(@Nullable RangeCalendarDialogFragment.Callback callback) {
        this.callback = callback;
    }

    public void setCompleteListener(@Nullable ResetListener completeListener) {
        this.completeListener = completeListener;
    }

    /**
     * Shows the calendar for the given settings; the middle page of the pager is the month of the
     * current date.
     */
    public void setRangeCalendarData(@NonNull RangeCalendarData rangeData) {
        this.rangeData = rangeData;
        // Clears any earlier content, so calling this again replaces the layout and does not stack
        // a second copy.
        removeAllViews();
        LayoutInflater.from(getContext()).inflate(R.layout.layout_range_calendar_frame, this, true);
        pager = findViewById(R.id.content);
        yearText = findViewById(R.id.txtYear);
        periodText = findViewById(R.id.txtSelectedPeriod);
        TextView cancelText = findViewById(R.id.txtCancel);
        TextView saveText = findViewById(R.id.txtSave);
        cancelText.setText(android.R.string.cancel);
        saveText.setText(android.R.string.ok);

        // This view is the adapter's listener, so picks in any month page come back to
        // onStartDateChanged and onEndDateChanged.
        RangeCalendarPagerAdapter adapter = new RangeCalendarPagerAdapter(rangeData, this);
        pager.setAdapter(adapter);
        // Starting on the middle page leaves the same number of pages before and after the current
        // month.
        pager.setCurrentItem(adapter.getCount() / 2, false);

        // Moves one page at a time; the pager keeps the index inside its range at the first and
        // last page.
        findViewById(R.id.btnMonthPrev).setOnClickListener(v -> pager.setCurrentItem(pager.getCurrentItem() - 1));
        findViewById(R.id.btnMonthNext).setOnClickListener(v -> pager.setCurrentItem(pager.getCurrentItem() + 1));
        cancelText.setOnClickListener(v -> onCancelClicked());
        saveText.setOnClickListener(v -> onSaveClicked());
        showSelection();
    }

    @Override
    public void onStartDateChanged(Date date) {
        showSelection();
    }

    @Override
    public void onEndDateChanged(Date date) {
        showSelection();
    }

    /**
     * Shows the year and the picked period (or the single picked day).
     */
    private void showSelection() {
        // With nothing picked, the year of the current date is shown.
        Date start = rangeData.getStartDate() != null ? rangeData.getStartDate() : rangeData.getCurrentDate();
        yearText.setText(new SimpleDateFormat("yyyy", Locale.getDefault()).format(start));
        SimpleDateFormat dayFormat = new SimpleDateFormat("dd MMM", Locale.getDefault());
        if (rangeData.getStartDate() == null) {
            periodText.setText(null);
        } else if (rangeData.getEndDate() == null) {
            periodText.setText(dayFormat.format(rangeData.getStartDate()));
        } else {
            periodText.setText(getContext().getString(R.string.calendar_dates_period,
                    dayFormat.format(rangeData.getStartDate()), dayFormat.format(rangeData.getEndDate())));
        }
    }

    private void onCancelClicked() {
        if (callback != null) {
            callback.onCancel();
        }
        if (completeListener != null) {
            completeListener.onReset();
        }
    }

    /**
     * Reports the picked period: the start, the end (null when only one day was picked), no
     * preset, and the number of days it spans.
     */
    private void onSaveClicked() {
        // With no start picked the callback is not called, but the complete listener below still
        // runs and closes the dialog.
        if (callback != null && rangeData.getStartDate() != null) {
            Calendar start = Calendar.getInstance();
            start.setTime(rangeData.getStartDate());
            Calendar end = null;
            int days = 1;
            if (rangeData.getEndDate() != null) {
                end = Calendar.getInstance();
                end.setTime(rangeData.getEndDate());
                // Adding each date's zone and daylight offsets measures the gap in local clock
                // time, so a daylight-saving change does not cut a day; toDays drops any part day.
                // Example: start on the 1st and end on the 5th, both at midnight, gives 4, plus
                // the initial 1 = 5 days counting both ends.
                days += (int) TimeUnit.MILLISECONDS.toDays(
                        end.getTimeInMillis() + end.get(Calendar.ZONE_OFFSET) + end.get(Calendar.DST_OFFSET)
                        - start.getTimeInMillis() - start.get(Calendar.ZONE_OFFSET) - start.get(Calendar.DST_OFFSET));
            }
            // The 0 is passed for the preset argument.
            callback.onRangeSelected(start, end, 0, days);
        }
        if (completeListener != null) {
            completeListener.onReset();
        }
    }
}
