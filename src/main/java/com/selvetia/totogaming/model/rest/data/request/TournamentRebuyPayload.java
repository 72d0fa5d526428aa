/*
 * Request body holding a coin count for a tournament rebuy, sent as "coins".
 */
package com.selvetia.totogaming.model.rest.data.request;

import com.fasterxml.jackson.annotation.JsonProperty;

public final class TournamentRebuyPayload {
    @JsonProperty("coins")
    private int coins;

    public TournamentRebuyPayload(int coins) {
        this.coins = coins;
    }
}
