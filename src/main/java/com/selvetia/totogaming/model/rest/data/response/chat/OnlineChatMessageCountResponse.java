/*
 * Reads a single count from the server's JSON under Count; a response without that key gives 0.
 */
package com.selvetia.totogaming.model.rest.data.response.chat;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class OnlineChatMessageCountResponse {

    @JsonProperty("Count")
    private int mCount;

    @JsonProperty("Count")
    public int getCount() {
        return mCount;
    }
}
