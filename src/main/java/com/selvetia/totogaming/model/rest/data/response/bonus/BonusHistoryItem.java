package com.selvetia.totogaming.model.rest.data.response.bonus;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class BonusHistoryItem {

    @JsonProperty("ClientBonusId")
    private int mClientBonusId;

    @JsonProperty("Status")
    private int mStatus;

    @JsonProperty("StartTime")
    private String mStartTime;

    @JsonProperty("FinishTime")
    private String mFinishTime;

    @JsonProperty("MaxRedeemAmount")
    private double mMaxRedeemAmount;

    @JsonProperty("TurnoverAmount")
    private double mTurnoverAmount;

    @JsonProperty("TurnoverRemain")
    private double mTurnoverRemain;

    public int getClientBonusId() {
        return mClientBonusId;
    }

    public int getStatus() {
        return mStatus;
    }

    public String getStartTime() {
        return mStartTime;
    }

    public String getFinishTime() {
        return mFinishTime;
    }

    public double getMaxRedeemAmount() {
        return mMaxRedeemAmount;
    }

    public double getTurnoverAmount() {
        return mTurnoverAmount;
    }

    public double getTurnoverRemain() {
        return mTurnoverRemain;
    }
}
