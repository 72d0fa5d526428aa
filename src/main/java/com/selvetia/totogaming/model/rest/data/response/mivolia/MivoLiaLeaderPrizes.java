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

    @JsonProperty("Winners")
    private List<MivoLiaLeaderBoardWinners> mWinners;

    @JsonIgnore
    private boolean mExpanded;

    public int getPlace() {
        return mPlace;
    }

    public String getPointsWithRounding() {
        return mPointsWithRounding;
    }

    public int getPrizeTypeValue() {
        return mPrizeTypeValue;
    }

    public double getAmount() {
        return mAmount;
    }

    public String getGiftName() {
        return mGiftName;
    }

    public String getGiftImageString() {
        return mGiftImageString;
    }

    public List<MivoLiaLeaderBoardWinners> getWinners() {
        return mWinners;
    }

    public boolean isExpanded() {
        return mExpanded;
    }

    public void setExpanded(boolean expanded) {
        mExpanded = expanded;
    }
}
