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

    @JsonProperty("FactorGF")
    private int mFactorGF;

    @JsonProperty("FactorGA")
    private int mFactorGA;

    @JsonProperty("FactorPts")
    private int mFactorPts;

    public String getTeamName() {
        return mTeamName;
    }

    public int getFlagId() {
        return mFlagId;
    }

    public int getGroupPosition() {
        return mGroupPosition;
    }

    public int getFactorW() {
        return mFactorW;
    }

    public int getFactorD() {
        return mFactorD;
    }

    public int getFactorL() {
        return mFactorL;
    }

    public int getFactorP() {
        return mFactorP;
    }

    public int getFactorGF() {
        return mFactorGF;
    }

    public int getFactorGA() {
        return mFactorGA;
    }

    public int getFactorPts() {
        return mFactorPts;
    }
}
