/*
 * Written as ID and T inside a MatchSubscribe's ITMS list; the type decides whether the id names a
 * market, a stake or a match, and the constructor fixes both.
 */
package com.selvetia.totogaming.model.websocket.data.payload;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * One thing to follow in a match: a market (type 0), a stake (1) or the match itself (2).
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class SubscribeItem {

    @JsonProperty("ID")
    private int mId;

    @JsonProperty("T")
    private int mType;

    public SubscribeItem(int id, int type) {
        mId = id;
        mType = type;
    }
}
