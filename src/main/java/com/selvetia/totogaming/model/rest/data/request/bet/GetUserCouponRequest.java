package com.selvetia.totogaming.model.rest.data.request.bet;

import com.selvetia.totogaming.model.rest.data.request.BasePayload;

import mb.q_2;
import mb.s_2;
import mb.v_2;

/**
 * Looks up one coupon by bet number and game type. It extends BasePayload, so the fields inherited
 * from it go into the same body.
 */
@q_2(ignoreUnknown = true)
@s_2(s_2.a_2.NON_NULL)
public final class GetUserCouponRequest extends BasePayload {

    @v_2("BetNumber")
    private long betNumber;

    @v_2("GameType")
    private int gameType;

    /**
     * Note the order of the arguments: the bet number comes first, then the game type.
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

    public void setBetNumber(long betNumber) {
        this.betNumber = betNumber;
    }

    public void setGameType(int gameType) {
        this.gameType = gameType;
    }
}
