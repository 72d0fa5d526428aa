/*
 * Pairs a match id (ID) with its SubscribeItem list (ITMS) for a MatchPayload; the constructor
 * sets both once.
 */
package com.selvetia.totogaming.model.websocket.data.payload;

import java.util.List;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * The subscriptions asked for one match.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class MatchSubscribe {

    @JsonProperty("ID")
    private int mMatchId;

    @JsonProperty("ITMS")
    private List<SubscribeItem> mItems;

    public MatchSubscribe(int matchId, List<SubscribeItem> items) {
        mMatchId = matchId;
        // Stores the caller's list itself, so later changes to it show in the serialized request.
        mItems = items;
    }
}
