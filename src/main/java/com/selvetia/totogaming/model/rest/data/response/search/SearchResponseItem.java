/*
 * One search hit, read from JSON as an event id and a head-to-head id.
 */
package com.selvetia.totogaming.model.rest.data.response.search;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class SearchResponseItem {

    @JsonProperty("Id")
    private int mId;

    @JsonProperty("HeadToHeadId")
    private int mMeadToHeadId;

    @JsonProperty("Id")
    public int getId() {
        return mId;
    }

    /**
     * Returns the HeadToHeadId value of the reply, or 0 when it was absent.
     */
    public int getmeadToHeadId() {
        return mMeadToHeadId;
    }
}
