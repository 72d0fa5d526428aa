/*
 * Supplies the month pages of a paging calendar, where each page position maps to a month offset
 * from the data's current date. instantiateItem inflates a page with a month title, seven weekday
 * labels and a grid whose MonthGridAdapter gets the shared data and the range listener. Each page
 * is tagged with a prefix plus its position. The tags list marks neighbouring pages for
 * rebuilding, and getItemPosition consumes those marks so the pager recreates those pages after
 * notifyDataSetChanged.
 */
package com.selvetia.totogaming.base.view.date.slycalendarview;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.xlivebet.sport.R;

import app.betting.SessionState;
import app.dates.DateRangeListener;

import java.text.DateFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

final class RangeCalendarPagerAdapter extends PagerAdapter {

    private final RangeCalendarData rangeData;
    private final DateRangeListener listener;

    private final String tagPrefix = "SLY_CAL_TAG";
    /**
     * Holds the tags of pages waiting to be rebuilt. addAdjacentTags adds entries; they are
     * removed when the page is destroyed or when getItemPosition reports it as changed.
     */
    private final ArrayList<String> tags = new ArrayList<>();
    private String[] weekdayNames;

    RangeCalendarPagerAdapter(RangeCalendarData rangeData, DateRangeListener listener) {
        this.rangeData = rangeData;
        this.listener = listener;
        initWeekdayNames();
    }

    private void initWeekdayNames() {
        // getShortWeekdays returns an array indexed by the Calendar weekday constants, SUNDAY (1)
        // through SATURDAY (7), which is why the labels below index it by those constants. The
        // locale comes from the session language, not the device default.
        DateFormatSymbols dfs = new DateFormatSymbols(new Locale(SessionState.getInstance().getLanguage()));
        weekdayNames = dfs.getShortWeekdays();
    }

    public int pageToMonthOffset(int position) {
        // With getCount at Integer.MAX_VALUE, getCount()/2 is 1073741823. So position 1073741823
        // gives offset 0, 1073741824 gives +1 and 1073741822 gives -1.
        return position - getCount() / 2;
    }

    private void addAdjacentTags(int position) {
        // Marks the pages on both sides of position. notifyDataSetChanged then makes the pager
        // query getItemPosition, which returns POSITION_NONE for those pages, so they are
        // destroyed and instantiated again.
        tags.add(tagPrefix + (position + 1));
        tags.add(tagPrefix + (position - 1));
        notifyDataSetChanged();
    }


    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // Drops any pending rebuild mark for this page, so the tag does not stay after the view is
        // gone.
        tags.remove(((View) object).getTag().toString());
        container.removeView((View) object);
    }

    // Practically endless paging; the middle page shows the current month
    @Override
    public int getCount() {
        return Integer.MAX_VALUE;
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        String objTag = ((ViewGroup) object).getTag().toString();
        if (tags.contains(objTag)) {
            tags.remove(objTag);
            return POSITION_NONE;
        }
        return POSITION_UNCHANGED;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, final int position) {
        int monthsOffset = pageToMonthOffset(position);

        ViewGroup layout = (ViewGroup) LayoutInflater.from(container.getContext()).inflate(R.layout.layout_range_calendar, container, false);
        MonthGridAdapter gridAdapter = new MonthGridAdapter(container.getContext(), rangeData, monthsOffset, listener,
                () -> addAdjacentTags(position));
        GridView grid = layout.findViewById(R.id.calendarGrid);
        grid.setAdapter(gridAdapter);

        Calendar calendarIndexMonth = Calendar.getInstance();
        calendarIndexMonth.setTime(rangeData.getCurrentDate());
        // The month shown is the current date plus the offset. Calendar.add clamps the day, so
        // January 31 plus one month becomes the last day of February.
        calendarIndexMonth.add(Calendar.MONTH, monthsOffset);

        TextView txtSelectedMonth = layout.findViewById(R.id.txtSelectedMonth);
        // The LLLL pattern gives the stand-alone month name in the device default locale, followed
        // by the four-digit year.
        txtSelectedMonth.setText(new SimpleDateFormat("LLLL yyyy", Locale.getDefault()).format(calendarIndexMonth.getTime()));

        // destroyItem and getItemPosition read this tag back with toString, so every page must
        // carry it.
        layout.setTag(tagPrefix + position);
        container.addView(layout);

        // Weekday header labels; the week starts on Monday when the flag is set
        Calendar cal1 = Calendar.getInstance();
        // cal1 is set on every step but never read; only the weekdayNames lookups decide the
        // labels.
        cal1.set(Calendar.DAY_OF_WEEK, rangeData.isMondayFirst() ? Calendar.MONDAY : Calendar.SUNDAY);
        TextView day1 = layout.findViewById(R.id.day1);
        day1.setText(rangeData.isMondayFirst() ? weekdayNames[Calendar.MONDAY] : weekdayNames[Calendar.SUNDAY]);

        cal1.set(Calendar.DAY_OF_WEEK, rangeData.isMondayFirst() ? Calendar.TUESDAY : Calendar.MONDAY);
        TextView day2 = layout.findViewById(R.id.day2);
        day2.setText(rangeData.isMondayFirst() ? weekdayNames[Calendar.TUESDAY] : weekdayNames[Calendar.MONDAY]);

        cal1.set(Calendar.DAY_OF_WEEK, rangeData.isMondayFirst() ? Calendar.WEDNESDAY : Calendar.TUESDAY);
        TextView day3 = layout.findViewById(R.id.day3);
        day3.setText(rangeData.isMondayFirst() ? weekdayNames[Calendar.WEDNESDAY] : weekdayNames[Calendar.TUESDAY]);

        cal1.set(Calendar.DAY_OF_WEEK, rangeData.isMondayFirst() ? Calendar.THURSDAY : Calendar.WEDNESDAY);
        TextView day4 = layout.findViewById(R.id.day4);
        day4.setText(rangeData.isMondayFirst() ? weekdayNames[Calendar.THURSDAY] : weekdayNames[Calendar.WEDNESDAY]);

        cal1.set(Calendar.DAY_OF_WEEK, rangeData.isMondayFirst() ? Calendar.FRIDAY : Calendar.THURSDAY);
        TextView day5 = layout.findViewById(R.id.day5);
        day5.setText(rangeData.isMondayFirst() ? weekdayNames[Calendar.FRIDAY] : weekdayNames[Calendar.THURSDAY]);

        cal1.set(Calendar.DAY_OF_WEEK, rangeData.isMondayFirst() ? Calendar.SATURDAY : Calendar.FRIDAY);
        TextView day6 = layout.findViewById(R.id.day6);
        day6.setText(rangeData.isMondayFirst() ? weekdayNames[Calendar.SATURDAY] : weekdayNames[Calendar.FRIDAY]);

        cal1.set(Calendar.DAY_OF_WEEK, rangeData.isMondayFirst() ? Calendar.SUNDAY : Calendar.SATURDAY);
        TextView day7 = layout.findViewById(R.id.day7);
        day7.setText(rangeData.isMondayFirst() ? weekdayNames[Calendar.SUNDAY] : weekdayNames[Calendar.SATURDAY]);

        return layout;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }
}
