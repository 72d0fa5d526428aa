/*
 * Maps one match from JSON: id, team names, raw date string, state code and a nested StakeType
 * object. The outcomes sit two levels down and are reached as getStakeType().getStakes(). Either
 * step can be null if StakeType or Stakes is absent. Date and EventState are passed through
 * unparsed.
 */
package com.selvetia.totogaming.model.rest.data.response.account.worldcup.group;

import java.util.List;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * A match of a group round with the outcomes that can be predicted.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class EventItem {

    @JsonProperty("Id")
    private int mId;

    @JsonProperty("HomeTeam")
    private String mHomeTeam;

    @JsonProperty("AwayTeam")
    private String mAwayTeam;

    @JsonProperty("Date")
    private String mDate;

    @JsonProperty("EventState")
    private int mEventState;

    @JsonProperty("StakeType")
    private PredictionStakeType mStakeType;

    /**
     * The market of the event, holding its outcomes.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static final class PredictionStakeType {

        /**
         * Filled through the annotated field, so deserializing needs no setter; unknown keys
         * inside the market object are skipped by its own JsonIgnoreProperties.
         */
        @JsonProperty("Stakes")
        private List<PredictionStake> mStakes;

        public List<PredictionStake> getStakes() {
            return mStakes;
        }
    }

    @JsonProperty("Id")
    public int getId() {
        return mId;
    }

    @JsonProperty("HomeTeam")
    public String getHomeTeam() {
        return mHomeTeam;
    }

    @JsonProperty("AwayTeam")
    public String getAwayTeam() {
        return mAwayTeam;
    }

    @JsonProperty("Date")
    public String getDate() {
        return mDate;
    }

    @JsonProperty("EventState")
    public int getEventState() {
        return mEventState;
    }

    @JsonProperty("StakeType")
    public PredictionStakeType getStakeType() {
        return mStakeType;
    }
}
