/*
 * Written by Jackson as CMD, MID and RGS. RGS is a List<Object>, so each value takes whatever JSON
 * type its Java object has, and no check is made on the count or order.
 */
package com.selvetia.totogaming.model.websocket.data.payload;

import java.util.List;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Sets the feed session up; the arguments are positional (partner, language, ..., token).
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class SettingsPayLoad {

    @JsonProperty("CMD")
    private int mCommand;

    @JsonProperty("MID")
    private Integer mMessageId;

    @JsonProperty("RGS")
    private List<Object> mArguments;

    public SettingsPayLoad(int command, int messageId, List<Object> arguments) {
        mCommand = command;
        mMessageId = messageId;
        mArguments = arguments;
    }
}
