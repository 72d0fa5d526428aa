package com.selvetia.totogaming.model.websocket.data.response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * A profit margin the feed sets on a sport, tournament or match for one market main type.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class Profit {

    @JsonProperty("MT")
    private int mMainType;

    @JsonProperty("OGID")
    private String mObjectGId;

    @JsonProperty("OID")
    private int mObjectId;

    @JsonProperty("P")
    private double mProfit;

    @JsonProperty("IL")
    private boolean mForLive;

    public int getMainType() {
        return mMainType;
    }

    public String getObjectGId() {
        return mObjectGId;
    }

    public int getObjectId() {
        return mObjectId;
    }

    public double getProfit() {
        return mProfit;
    }

    public boolean isForLive() {
        return mForLive;
    }
}
