/*
 * Request body that looks up a user's coupon by bet number and game type, adding these two keys to
 * what BasePayload carries. Both are primitives, so NON_NULL never drops them, and they are
 * written even when zero.
 */
package com.selvetia.totogaming.model.rest.data.request.bet;

import com.selvetia.totogaming.model.rest.data.request.BasePayload;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public final class GetUserCouponRequest extends BasePayload {

    @JsonProperty("BetNumber")
    private long betNumber;

    @JsonProperty("GameType")
    private int gameType;

    /**
     * betNumber comes first in the argument list, so callers must pass the long bet number before
     * the int game type.
     */
    public GetUserCouponRequest(long betNumber, int gameType) {
        this.gameType = gameType;
        this.betNumber = betNumber;
    }

    public long getBetNumber() {
        return betNumber;
    }

    public int getGameType() {
        return gameType;
    }

    /**
     * Setters let an existing request be pointed at another coupon without building a new object.
     */
    public void setBetNumber(long betNumber) {
        this.betNumber = betNumber;
    }

    public void setGameType(int gameType) {
        this.gameType = gameType;
    }
}
