/*
 * Maps one entry of the live TV calendar: the match id, its sport, the two teams, the start and
 * the names of the channels that show it. No field has a setter, and unknown keys are ignored.
 */
package com.selvetia.totogaming.model.rest.data.response.matches;

import java.util.List;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * A live match announced in the TV calendar.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class LiveCalendarItem {

    @JsonProperty("Id")
    private int mId;

    @JsonProperty("SportId")
    private int mSportId;

    @JsonProperty("SportName")
    private String mSportName;

    /**
     * A list although the key is singular, so a match can carry several channel names; it is null
     * when the key is absent.
     */
    @JsonProperty("TvName")
    private List<String> mTvName;

    @JsonProperty("HomeTeamName")
    private String mHomeTeamName;

    /**
     * Team names are kept as plain strings, with no link to a team object.
     */
    @JsonProperty("AwayTeamName")
    private String mAwayTeamName;

    /** The start, in ticks as the feed's matches give it. */
    @JsonProperty("StartDate")
    private long mStartDate;

    @JsonProperty("Id")
    public int getId() {
        return mId;
    }

    @JsonProperty("SportId")
    public int getSportId() {
        return mSportId;
    }

    @JsonProperty("SportName")
    public String getSportName() {
        return mSportName;
    }

    @JsonProperty("TvName")
    public List<String> getTvName() {
        return mTvName;
    }

    @JsonProperty("HomeTeamName")
    public String getHomeTeamName() {
        return mHomeTeamName;
    }

    @JsonProperty("AwayTeamName")
    public String getAwayTeamName() {
        return mAwayTeamName;
    }

    @JsonProperty("StartDate")
    public long getStartDate() {
        return mStartDate;
    }
}
