/*
 * Read-only pair of event id and name that Jackson fills from EventId and EventName; a missing id
 * stays 0, which the class cannot tell apart from a real 0.
 */
package com.selvetia.totogaming.model.rest.data.response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * An event a selection conflicts with when the bet is checked.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ReferenceEvent {

    @JsonProperty("EventId")
    private int mEventId;

    @JsonProperty("EventName")
    private String mEventName;

    @JsonProperty("EventId")
    public int getEventId() {
        return mEventId;
    }

    @JsonProperty("EventName")
    public String getEventName() {
        return mEventName;
    }
}
