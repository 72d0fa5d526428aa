/*
 * Holds the three numeric ids for fetching the stakes of one event; all fields are final and set
 * once by the constructor.
 */
package com.selvetia.totogaming.model.rest.data.request.api;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public final class GetEventStakesRequest {

    /**
     * The keys use LangID and PartnerID casing. As primitives, all three values are always
     * written, even when 0.
     */
    @JsonProperty("EventId") private final int mEventId;
    @JsonProperty("LangID") private final int mLangId;
    @JsonProperty("PartnerID") private final int mPartnerId;

    public GetEventStakesRequest(int eventId, int langId, int partnerId) {
        this.mEventId = eventId;
        this.mLangId = langId;
        this.mPartnerId = partnerId;
    }

    public int getEventId() {
        return mEventId;
    }

    public int getLangId() {
        return mLangId;
    }

    public int getPartnerId() {
        return mPartnerId;
    }
}
