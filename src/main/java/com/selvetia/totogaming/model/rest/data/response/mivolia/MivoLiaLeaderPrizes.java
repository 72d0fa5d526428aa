/*
 * Maps one leaderboard place from JSON and also carries one piece of screen state, the expanded
 * flag, which Jackson neither reads nor writes. The amount, gift name and gift image are all read
 * whatever the prize type.
 */
package com.selvetia.totogaming.model.rest.data.response.mivolia;

import java.util.List;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * A place of the race's leaderboard: its prize (1 money, 2 gift, 3 free bet) and who holds it.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class MivoLiaLeaderPrizes {

    @JsonProperty("Place")
    private int mPlace;

    /**
     * Points arrive as already rounded text, so nothing here formats a number.
     */
    @JsonProperty("PointsWithRounding")
    private String mPointsWithRounding;

    @JsonProperty("PrizeTypeValue")
    private int mPrizeTypeValue;

    @JsonProperty("Amount")
    private double mAmount;

    @JsonProperty("GiftName")
    private String mGiftName;

    @JsonProperty("GiftImageString")
    private String mGiftImageString;

    /**
     * Null when the key is absent.
     */
    @JsonProperty("Winners")
    private List<MivoLiaLeaderBoardWinners> mWinners;

    /**
     * False after parsing, and setExpanded is the only way it changes. Because the flag lives on
     * the object, a freshly parsed list starts with every place collapsed.
     */
    @JsonIgnore
    private boolean mExpanded;

    @JsonProperty("Place")
    public int getPlace() {
        return mPlace;
    }

    @JsonProperty("PointsWithRounding")
    public String getPointsWithRounding() {
        return mPointsWithRounding;
    }

    @JsonProperty("PrizeTypeValue")
    public int getPrizeTypeValue() {
        return mPrizeTypeValue;
    }

    @JsonProperty("Amount")
    public double getAmount() {
        return mAmount;
    }

    @JsonProperty("GiftName")
    public String getGiftName() {
        return mGiftName;
    }

    @JsonProperty("GiftImageString")
    public String getGiftImageString() {
        return mGiftImageString;
    }

    @JsonProperty("Winners")
    public List<MivoLiaLeaderBoardWinners> getWinners() {
        return mWinners;
    }

    @JsonIgnore
    public boolean isExpanded() {
        return mExpanded;
    }

    @JsonIgnore
    public void setExpanded(boolean expanded) {
        mExpanded = expanded;
    }
}
