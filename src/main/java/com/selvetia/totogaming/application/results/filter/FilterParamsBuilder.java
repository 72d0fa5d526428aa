/*
 * Holds the string parameter map sent when countries are requested for the results filter, and
 * separately keeps a pair of Calendar objects for the chosen range. The constructor puts
 * LanguageId from the app preferences into the map, and StartDate and EndDate converted from
 * January 1, 2000 and from now. The setters overwrite keys in that same map, so getParams reflects
 * the latest calls. The Calendar pair is independent of the map and stays null until setDates is
 * called.
 */
package com.selvetia.totogaming.application.results.filter;

import androidx.annotation.NonNull;

import app.betting.AppPreferences;

import app.util.DateFormatter;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

/**
 * Builds the request parameters used to load the countries of the results filter
 * and keeps the selected date range.
 */
public final class FilterParamsBuilder {

    /**
     * One mutable map is returned by getParams itself, so callers see later setter changes and can
     * modify it directly.
     */
    @NonNull private final Map<String, String> params = new HashMap<>();

    private Calendar startDate;
    private Calendar endDate;

    private FilterParamsBuilder() {
        // These locals shadow the fields, so the startDate and endDate fields are not assigned
        // here.
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();

        setLanguageId(AppPreferences.getLanguageId());

        // Month 0 is January in Calendar, and the time of day stays at the current time.
        startDate.set(2000, 0, 1);

        String startDateMillis = String.valueOf(DateFormatter.toGmt8Seconds(startDate));
        String endDateMillis = String.valueOf(DateFormatter.toGmt8Seconds(endDate));
        setStartDate(startDateMillis);
        setEndDate(endDateMillis);
    }

    @NonNull
    public static FilterParamsBuilder create() {
        return new FilterParamsBuilder();
    }

    @NonNull
    public Map<String, String> getParams() {
        return params;
    }

    @NonNull
    FilterParamsBuilder setStartDate(String startDate) {
        params.put("StartDate", startDate);
        return this;
    }

    @NonNull
    FilterParamsBuilder setEndDate(String endDate) {
        params.put("EndDate", endDate);
        return this;
    }

    @NonNull
    public FilterParamsBuilder setSportId(int sportId) {
        params.put("SportId", Integer.toString(sportId));
        return this;
    }

    @NonNull
    public FilterParamsBuilder setLanguageId(int languageId) {
        params.put("LanguageId", Integer.toString(languageId));
        return this;
    }

    /**
     * Only the Calendar pair changes here; the StartDate and EndDate map entries are written
     * separately through the setters.
     */
    void setDates(Calendar fromDate, Calendar endDate) {
        this.startDate = fromDate;
        this.endDate = endDate;
    }

    Calendar getEndDate() {
        return endDate;
    }

    Calendar getStartDate() {
        return startDate;
    }
}
