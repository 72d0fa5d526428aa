/*
 * Read-only row of a group table, filled from JSON with the team name, flag id, position and the
 * Factor counters. No value is derived here: played games, goals and points come as sent, and
 * nothing checks that FactorP equals FactorW plus FactorD plus FactorL.
 */
package com.selvetia.totogaming.model.rest.data.response.account.worldcup.standings;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * A team's line in a group table: won, drawn, lost, played, goals for and against, points.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class GroupTeamsItem {

    @JsonProperty("TeamName")
    private String mTeamName;

    @JsonProperty("FlagId")
    private int mFlagId;

    /**
     * GroupPosition is taken as sent; the rows in GroupsItem are not re-sorted by it here.
     */
    @JsonProperty("GroupPosition")
    private int mGroupPosition;

    @JsonProperty("FactorW")
    private int mFactorW;

    @JsonProperty("FactorD")
    private int mFactorD;

    @JsonProperty("FactorL")
    private int mFactorL;

    @JsonProperty("FactorP")
    private int mFactorP;

    /**
     * Goal difference is not stored; a caller derives it as FactorGF minus FactorGA, so 7 scored
     * and 3 conceded give +4.
     */
    @JsonProperty("FactorGF")
    private int mFactorGF;

    @JsonProperty("FactorGA")
    private int mFactorGA;

    @JsonProperty("FactorPts")
    private int mFactorPts;

    @JsonProperty("TeamName")
    public String getTeamName() {
        return mTeamName;
    }

    @JsonProperty("FlagId")
    public int getFlagId() {
        return mFlagId;
    }

    @JsonProperty("GroupPosition")
    public int getGroupPosition() {
        return mGroupPosition;
    }

    @JsonProperty("FactorW")
    public int getFactorW() {
        return mFactorW;
    }

    @JsonProperty("FactorD")
    public int getFactorD() {
        return mFactorD;
    }

    @JsonProperty("FactorL")
    public int getFactorL() {
        return mFactorL;
    }

    @JsonProperty("FactorP")
    public int getFactorP() {
        return mFactorP;
    }

    @JsonProperty("FactorGF")
    public int getFactorGF() {
        return mFactorGF;
    }

    @JsonProperty("FactorGA")
    public int getFactorGA() {
        return mFactorGA;
    }

    @JsonProperty("FactorPts")
    public int getFactorPts() {
        return mFactorPts;
    }
}
