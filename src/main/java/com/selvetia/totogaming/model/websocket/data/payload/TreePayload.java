/*
 * Written as CMD, MID and RGS, where RGS is the list of sport ids handed to the constructor; the
 * list is stored as passed, not copied.
 */
package com.selvetia.totogaming.model.websocket.data.payload;

import java.util.List;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Asks for the sport tree of the given sports.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class TreePayload {

    @JsonProperty("CMD")
    private int mCommand;

    @JsonProperty("MID")
    private Integer mMessageId;

    @JsonProperty("RGS")
    private List<Long> mSportIds;

    public TreePayload(int command, int messageId, List<Long> sportIds) {
        mCommand = command;
        mMessageId = messageId;
        mSportIds = sportIds;
    }
}
