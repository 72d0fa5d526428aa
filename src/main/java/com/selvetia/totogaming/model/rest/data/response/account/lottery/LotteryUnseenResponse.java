/*
 * Jackson fills this read-only lottery win record from JSON, skipping unknown keys. The only
 * change possible after parsing is setPrineVexWin, which may replace the prize name using a map
 * keyed by win type id. For that reason it should run only after parsing is complete.
 */
package com.selvetia.totogaming.model.rest.data.response.account.lottery;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.Map;

/**
 * A lottery win the client has not seen yet: the prize (type 1 is money), the order and its
 * matches.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class LotteryUnseenResponse {

    @JsonProperty("OrderNumber")
    private int mOrderNumber;

    @JsonProperty("WinAmount")
    private double mWinAmount;

    @JsonProperty("WinName")
    private String mWinName;

    /**
     * This is the lookup key that setPrineVexWin uses. Before parsing it is 0, so calling that
     * method early would look up entry 0 instead of the real type.
     */
    @JsonProperty("WinTypeID")
    private int mWinTypeID;

    /**
     * IsJackpot and IsSplit are bound to fields without the "Is" prefix and read back through
     * isJackpot and isSplit. A missing key leaves false.
     */
    @JsonProperty("IsJackpot")
    private boolean mJackpot;

    @JsonProperty("IsSplit")
    private boolean mSplit;

    @JsonProperty("Matches")
    private int mMatches;

    @JsonProperty("OrderNumber")
    public int getOrderNumber() {
        return mOrderNumber;
    }

    @JsonProperty("WinAmount")
    public double getWinAmount() {
        return mWinAmount;
    }

    @JsonProperty("WinName")
    public String getWinName() {
        return mWinName;
    }

    @JsonProperty("WinTypeID")
    public int getWinTypeID() {
        return mWinTypeID;
    }

    @JsonProperty("IsJackpot")
    public boolean isJackpot() {
        return mJackpot;
    }

    @JsonProperty("IsSplit")
    public boolean isSplit() {
        return mSplit;
    }

    @JsonProperty("Matches")
    public int getMatches() {
        return mMatches;
    }

    /**
     * Names the prize from the configured prineVexWin map (win type id to prize name); a type the
     * map does not name keeps the name the server sent.
     */
    public void setPrineVexWin(Map<Integer, String> prineVexWin) {
        // The key is looked up twice, and a null map, a missing entry and an entry mapped to null
        // all leave mWinName as the server sent it. Example: with a map holding only key 1 and
        // mWinTypeID 2, the original WinName is kept.
        if (prineVexWin != null && prineVexWin.get(mWinTypeID) != null) {
            mWinName = prineVexWin.get(mWinTypeID);
        }
    }
}
