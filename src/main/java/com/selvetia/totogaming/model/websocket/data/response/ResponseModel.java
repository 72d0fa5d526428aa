/*
 * Generic envelope that Jackson fills from a feed reply; the type the caller picks for T when
 * parsing decides how D is read. Only D has a setter, so code can swap the payload after parsing
 * while the header fields stay as received.
 */
package com.selvetia.totogaming.model.websocket.data.response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * A sport-feed reply: MID routes it back to the request, RR and RT name the list and the reply
 * type, INF carries the back end's note and D the payload.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ResponseModel<T> {

    /**
     * An int, so a reply without MID parses as 0.
     */
    @JsonProperty("MID")
    private int mMessageId;

    @JsonProperty("RR")
    private int mListId;

    @JsonProperty("RT")
    private int mResponseType;

    @JsonProperty("INF")
    private String mInfo;

    @JsonProperty("D")
    private T mData;

    @JsonProperty("MID")
    public int getMessageId() {
        return mMessageId;
    }

    @JsonProperty("RR")
    public int getListId() {
        return mListId;
    }

    @JsonProperty("RT")
    public int getResponseType() {
        return mResponseType;
    }

    @JsonProperty("INF")
    public String getInfo() {
        return mInfo;
    }

    @JsonProperty("D")
    public T getData() {
        return mData;
    }

    @JsonProperty("D")
    public void setData(T data) {
        mData = data;
    }
}
