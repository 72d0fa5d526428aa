/*
 * Maps one row of the client's bonus history from JSON into read-only fields. Jackson skips
 * unknown keys and leaves absent ones at 0, false or null.
 */
package com.selvetia.totogaming.model.rest.data.response.bonus;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class BonusHistoryItem {

    /**
     * An id of its own; nothing here links it to the Id of BonusDataResponseItem.
     */
    @JsonProperty("ClientBonusId")
    private int mClientBonusId;

    @JsonProperty("Status")
    private int mStatus;

    /**
     * The three times are the server's strings and are not parsed here; each is null when its key
     * is absent.
     */
    @JsonProperty("StartTime")
    private String mStartTime;

    @JsonProperty("FinishTime")
    private String mFinishTime;

    @JsonProperty("LastUpdateTime")
    private String mLastUpdateTime;

    @JsonProperty("MaxRedeemAmount")
    private double mMaxRedeemAmount;

    /**
     * TurnoverAmount and TurnoverRemain are separate values from the server; nothing here derives
     * one from the other.
     */
    @JsonProperty("TurnoverAmount")
    private double mTurnoverAmount;

    @JsonProperty("TurnoverRemain")
    private double mTurnoverRemain;

    @JsonProperty("ClientBonusId")
    public int getClientBonusId() {
        return mClientBonusId;
    }

    @JsonProperty("Status")
    public int getStatus() {
        return mStatus;
    }

    @JsonProperty("StartTime")
    public String getStartTime() {
        return mStartTime;
    }

    @JsonProperty("FinishTime")
    public String getFinishTime() {
        return mFinishTime;
    }

    @JsonProperty("LastUpdateTime")
    public String getLastUpdateTime() {
        return mLastUpdateTime;
    }

    @JsonProperty("MaxRedeemAmount")
    public double getMaxRedeemAmount() {
        return mMaxRedeemAmount;
    }

    @JsonProperty("TurnoverAmount")
    public double getTurnoverAmount() {
        return mTurnoverAmount;
    }

    @JsonProperty("TurnoverRemain")
    public double getTurnoverRemain() {
        return mTurnoverRemain;
    }
}
