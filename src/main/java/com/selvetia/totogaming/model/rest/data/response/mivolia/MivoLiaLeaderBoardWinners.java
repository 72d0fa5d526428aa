/*
 * Maps one winner of a leaderboard place: the user id as a string, the amount won and whether the
 * entry belongs to the current user.
 */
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

    @JsonProperty("UserId")
    public String getUserId() {
        return mUserId;
    }

    @JsonProperty("Amount")
    public double getAmount() {
        return mAmount;
    }

    @JsonProperty("IsCurrentUser")
    public boolean isCurrentUser() {
        return mCurrentUser;
    }
}
