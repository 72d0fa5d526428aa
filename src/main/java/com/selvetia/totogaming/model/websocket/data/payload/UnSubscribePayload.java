/*
 * Carries only CMD and MID, with no RGS field, so the command alone decides what the server drops;
 * the constructor fixes both values.
 */
package com.selvetia.totogaming.model.websocket.data.payload;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Drops subscriptions; the command says which (for example 1002 drops them all).
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class UnSubscribePayload {

    @JsonProperty("CMD")
    private int mCommand;

    @JsonProperty("MID")
    private Integer mMessageId;

    public UnSubscribePayload(int command, int messageId) {
        mCommand = command;
        mMessageId = messageId;
    }
}
