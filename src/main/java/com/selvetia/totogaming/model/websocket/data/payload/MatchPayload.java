/*
 * Builds a match subscription request: the constructor fixes the command and the message id, and
 * each addMatch call appends one MatchSubscribe to RGS in call order.
 */
package com.selvetia.totogaming.model.websocket.data.payload;

import java.util.ArrayList;
import java.util.List;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Subscribes to (or stops following) matches; the matches added go out as the arguments.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class MatchPayload {

    @JsonProperty("CMD")
    private int mCommand;

    @JsonProperty("MID")
    private Integer mMessageId;

    /**
     * Starts empty, so a payload sent before any addMatch goes out with an empty RGS array.
     */
    @JsonProperty("RGS")
    private List<MatchSubscribe> mMatches = new ArrayList<>();

    public MatchPayload(int command, int messageId) {
        mCommand = command;
        mMessageId = messageId;
    }

    public void addMatch(MatchSubscribe match) {
        mMatches.add(match);
    }
}
