/*
 * Selects the bets of one order by order number, game type and bet number, extending BasePayload
 * and writing the values under OrderNumber, GameType and BetNumber. GameType and BetNumber are
 * primitives and are always sent, while OrderNumber is left out when null.
 */
package com.selvetia.totogaming.model.rest.data.request.account;

import com.selvetia.totogaming.model.rest.data.request.BasePayload;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public final class GetUserOrderBetsRequest extends BasePayload {

    @JsonProperty("OrderNumber")
    private String mOrderNumber;

    @JsonProperty("GameType")
    private int mGameType;

    @JsonProperty("BetNumber")
    private long mBetNumber;

    public GetUserOrderBetsRequest(String orderNumber, int gameType, long betNumber) {
        this.mOrderNumber = orderNumber;
        this.mGameType = gameType;
        this.mBetNumber = betNumber;
    }

    @JsonIgnore
    public long getBetNumber() {
        return mBetNumber;
    }

    @JsonIgnore
    public int getGameType() {
        return mGameType;
    }

    @JsonIgnore
    public String getOrderNumber() {
        return mOrderNumber;
    }

    /**
     * The setters let one instance be changed between sends; for example, setOrderNumber(null)
     * removes OrderNumber from the next serialized body, while zeroed primitives are still sent as
     * 0.
     */
    @JsonIgnore
    public void setBetNumber(long betNumber) {
        this.mBetNumber = betNumber;
    }

    @JsonIgnore
    public void setGameType(int gameType) {
        this.mGameType = gameType;
    }

    @JsonIgnore
    public void setOrderNumber(String orderNumber) {
        this.mOrderNumber = orderNumber;
    }
}
