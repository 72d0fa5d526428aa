/*
 * Filters a user's orders by status, time filter, bet-date flag, a date range held as longs and a
 * bet-shop-cash flag, with an optional check number, extending BasePayload. Every field except
 * checkNumber is final and set once by the constructor.
 */
package com.selvetia.totogaming.model.rest.data.request.account;

import com.selvetia.totogaming.model.rest.data.request.BasePayload;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class UserOrderPayload extends BasePayload {

    @JsonProperty("statusId")
    private final int mStatusFilter;

    /**
     * The dates are longs, so they go out as plain numbers, and nothing checks that startDate
     * comes before endDate.
     */
    @JsonProperty("endDate")
    private final long mEndDate;

    @JsonProperty("startDate")
    private final long mStartDate;

    @JsonProperty("isBetDate")
    private final boolean mIsDate;

    @JsonProperty("timeFilter")
    private final int mTimeFilter;

    /**
     * The constructor leaves this null, so NON_NULL omits checkNumber until setCheckNumber
     * supplies a value.
     */
    @JsonProperty("checkNumber")
    private String mCheckNumber;

    @JsonProperty("IsBetshopCash")
    private final boolean mIsBetshopCash;

    /**
     * The argument order differs from the field order, and the two adjacent long dates, start then
     * end, can be swapped without any compile error.
     */
    public UserOrderPayload(int statusFilter,
                            int timeFilter,
                            boolean isDate,
                            long startDate,
                            long endDate, boolean isBetshopCash) {
        this.mStatusFilter = statusFilter;
        this.mEndDate = endDate;
        this.mIsDate = isDate;
        this.mTimeFilter = timeFilter;
        this.mStartDate = startDate;
        this.mIsBetshopCash = isBetshopCash;
    }

    public String getCheckNumber() {
        return mCheckNumber;
    }

    public long getEndDate() {
        return mEndDate;
    }

    public long getStartDate() {
        return mStartDate;
    }

    public int getStatusFilter() {
        return mStatusFilter;
    }

    public int getTimeFilter() {
        return mTimeFilter;
    }

    public void setCheckNumber(String checkNumber) {
        this.mCheckNumber = checkNumber;
    }
}
