/*
 * Generic envelope for sport-feed requests, written by Jackson as CMD, MID and RGS, with RGS
 * holding the argument object of type T. The constructor sets every value once; with no getters,
 * the fields reach JSON only through their annotations.
 */
package com.selvetia.totogaming.model.websocket.data.payload;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * A sport-feed request: the command, the message id the reply comes back under, and the
 * command's arguments.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class BasePayload<T> {

    @JsonProperty("CMD")
    private int mCommand;

    @JsonProperty("MID")
    private Integer mMessageId;

    @JsonProperty("RGS")
    private T mArguments;

    public BasePayload(int command, int messageId, T arguments) {
        mCommand = command;
        mMessageId = messageId;
        mArguments = arguments;
    }
}
