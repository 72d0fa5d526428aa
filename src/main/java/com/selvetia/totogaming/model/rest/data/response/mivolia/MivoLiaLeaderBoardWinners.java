package com.selvetia.totogaming.model.rest.data.response.mivolia;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class MivoLiaLeaderBoardWinners {

    @JsonProperty("UserId")
    private String mUserId;

    @JsonProperty("Amount")
    private double mAmount;

    @JsonProperty("IsCurrentUser")
    private boolean mCurrentUser;

    public String getUserId() {
        return mUserId;
    }

    public double getAmount() {
        return mAmount;
    }

    public boolean isCurrentUser() {
        return mCurrentUser;
    }
}
