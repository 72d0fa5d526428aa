/*
 * Holds the calendar's settings and selected dates in one mutable object. The dialog fragment
 * fills it through its builder methods and then passes the same reference to the calendar view and
 * pager adapter, so every holder reads the same values. The boxed Integer bounds use null to mean
 * no limit has been set, and the Date fields stay null until a caller supplies them.
 */
package com.selvetia.totogaming.base.view.date.slycalendarview;

import java.util.Calendar;
import java.util.Date;

/**
 * Stores all the parameters that will be used to configure the calendar
 */
class RangeCalendarData {

    /**
     * Filled lazily by getCurrentDate and then kept, so it anchors month paging for the life of
     * this object.
     */
    private Date currentDate = null;
    private Date startDate = null;
    private Date endDate = null;
    private Date minDate;
    private Date preselectedDate;
    /**
     * These are plain ints, so an unset range reads as 0 rather than null.
     */
    private int monthRange = 0;
    private int monthRangeAfter = 0;
    private boolean mondayFirst = true;
    private boolean rangeEnabled = true;
    private Integer minYear = null;
    private Integer maxYear = null;
    private Integer minMonth = null;
    private Integer maxMonth = null;
    private Integer minDay = null;
    private Integer maxDay = null;
    private Integer firstRangeDay = null;

    public void setRangeEnabled(boolean rangeEnabled) {
        this.rangeEnabled = rangeEnabled;
    }

    public void setMaxMonth(Integer maxMonth) {
        this.maxMonth = maxMonth;
    }

    Integer getMinYear() {
        return minYear;
    }

    Integer getMaxYear() {
        return maxYear;
    }

    Integer getMinMonth() {
        return minMonth;
    }

    Date getMinDate() {
        return minDate;
    }

    Integer getMinDay() {
        return minDay;
    }

    Date getEndDate() {
        return endDate;
    }

    int getMonthRange() {
        return monthRange;
    }

    int getMonthRangeAfter() {
        return monthRangeAfter;
    }

    Date getStartDate() {
        return startDate;
    }

    Integer getMaxDay() {
        return maxDay;
    }

    Date getCurrentDate() {
        // Resolves only once: to a copy of startDate if one is set, otherwise to the current time.
        // The clone stops later changes to the caller's start Date from moving this anchor.
        // Example: with startDate unset, the first call stores the current time, and a
        // setStartDate made afterwards no longer changes the result.
        if (currentDate == null) {
            if (startDate != null)
                currentDate = (Date) startDate.clone();
            else
                currentDate = Calendar.getInstance().getTime();
        }
        return currentDate;
    }


    public Integer getMaxMonth() {
        return maxMonth;
    }

    Integer getFirstRangeDay() {
        return firstRangeDay;
    }

    boolean isMondayFirst() {
        return mondayFirst;
    }

    public boolean isRangeEnabled() {
        return rangeEnabled;
    }

    public void setMinYear(Integer minYear) {
        this.minYear = minYear;
    }

    void setMaxYear(Integer maxYear) {
        this.maxYear = maxYear;
    }

    void setMinMonth(Integer minMonth) {
        this.minMonth = minMonth;
    }

    void setMinDate(Date date) {
        this.minDate = date;
    }

    public void setPreselectedDate(Date preselectedDate) {
        this.preselectedDate = preselectedDate;
    }

    void setMinDay(Integer minDay) {
        this.minDay = minDay;
    }

    void setEndDate(Date endDate) {
        this.endDate = endDate;
    }

    void setMonthRange(int monthRange) {
        this.monthRange = monthRange;
    }

    void setMonthRangeAfter(int monthRangeAfter) {
        this.monthRangeAfter = monthRangeAfter;
    }

    void setStartDate(Date startDate) {
        this.startDate = startDate;
    }

    void setMaxDay(Integer maxDay) {
        this.maxDay = maxDay;
    }

}
