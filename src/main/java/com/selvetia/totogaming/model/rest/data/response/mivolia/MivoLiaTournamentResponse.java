/*
 * Holds one tournament from the tournaments reply, parsed by Jackson from Id, Name, StartDate,
 * EndDate and Period, with both dates kept as the server's strings. The view type belongs to the
 * app alone: it is never read from or written to JSON, so parsed rows keep 0 unless setViewType
 * changes it.
 */
package com.selvetia.totogaming.model.rest.data.response.mivolia;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * A race in the races list; the list also holds header rows made with a view type only.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class MivoLiaTournamentResponse {

    @JsonProperty("Id")
    private int mId;

    @JsonProperty("Name")
    private String mName;

    @JsonProperty("StartDate")
    private String mStartDate;

    @JsonProperty("EndDate")
    private String mEndDate;

    @JsonProperty("Period")
    private int mPeriod;

    @JsonIgnore
    private int mViewType;

    /**
     * Used by Jackson; the view type stays at 0.
     */
    public MivoLiaTournamentResponse() {
    }

    /**
     * Every JSON field keeps its default (0 or null), so only the view type tells what the row is.
     */
    public MivoLiaTournamentResponse(int viewType) {
        mViewType = viewType;
    }

    @JsonProperty("Id")
    public int getId() {
        return mId;
    }

    @JsonProperty("Name")
    public String getName() {
        return mName;
    }

    @JsonProperty("StartDate")
    public String getStartDate() {
        return mStartDate;
    }

    @JsonProperty("EndDate")
    public String getEndDate() {
        return mEndDate;
    }

    @JsonProperty("Period")
    public int getPeriod() {
        return mPeriod;
    }

    @JsonIgnore
    public int getViewType() {
        return mViewType;
    }

    @JsonIgnore
    public void setViewType(int viewType) {
        mViewType = viewType;
    }
}
