package com.selvetia.totogaming.model.websocket.data.response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * A sport-feed reply: MID routes it back to the request, RR and RT name the list and the reply
 * type, INF carries the back end's note and D the payload.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ResponseModel<T> {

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

    public int getMessageId() {
        return mMessageId;
    }

    public int getListId() {
        return mListId;
    }

    public int getResponseType() {
        return mResponseType;
    }

    public String getInfo() {
        return mInfo;
    }

    public T getData() {
        return mData;
    }

    public void setData(T data) {
        mData = data;
    }
}
