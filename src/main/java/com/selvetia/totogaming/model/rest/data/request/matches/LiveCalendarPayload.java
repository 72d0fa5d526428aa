/*
 * Request body with one long value sent under the key date, set by the constructor and replaceable
 * through setDateTime. As a primitive it is always written and never skipped by NON_NULL.
 */
package com.selvetia.totogaming.model.rest.data.request.matches;

import com.selvetia.totogaming.model.rest.data.request.BasePayload;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public final class LiveCalendarPayload extends BasePayload {

    @JsonProperty("date")
    private long mDateTime;

    public LiveCalendarPayload(final long dateTime) {
        this.mDateTime = dateTime;
    }

    public long getDateTime() {
        return mDateTime;
    }

    public void setDateTime(long dateTime) {
        mDateTime = dateTime;
    }
}
