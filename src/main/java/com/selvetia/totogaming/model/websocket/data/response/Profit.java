/*
 * A profit entry read from JSON: main type MT, object ids OID and OGID, the value P as a double,
 * and IL telling whether it applies to live play. Instances are read-only once Jackson fills them;
 * a Sport keeps them grouped in lists under integer keys.
 */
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

    @JsonProperty("MT")
    public int getMainType() {
        return mMainType;
    }

    @JsonProperty("OGID")
    public String getObjectGId() {
        return mObjectGId;
    }

    @JsonProperty("OID")
    public int getObjectId() {
        return mObjectId;
    }

    @JsonProperty("P")
    public double getProfit() {
        return mProfit;
    }

    @JsonProperty("IL")
    public boolean isForLive() {
        return mForLive;
    }
}
