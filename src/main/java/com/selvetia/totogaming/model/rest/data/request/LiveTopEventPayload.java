/*
 * Request body for top live events, holding a partner id, a language id and a time filter that
 * stays 0 unless it is set. The constructor takes the language id before the partner id, the
 * reverse of the field order.
 */
package com.selvetia.totogaming.model.rest.data.request;

import com.fasterxml.jackson.annotation.JsonProperty;

public final class LiveTopEventPayload {

    @JsonProperty("partnerId")
    private int partnerId;

    @JsonProperty("languageId")
    private int languageId;

    @JsonProperty("timeFilter")
    private int timeFilter = 0;

    public LiveTopEventPayload(int languageId, int partnerId) {
        this.partnerId = partnerId;
        this.languageId = languageId;
    }

    public int getLanguageId() {
        return languageId;
    }

    public int getPartnerId() {
        return partnerId;
    }

    public int getTimeFilter() {
        return timeFilter;
    }

    public void setLanguageId(int languageId) {
        this.languageId = languageId;
    }

    public void setPartnerId(int partnerId) {
        this.partnerId = partnerId;
    }

    public void setTimeFilter(int timeFilter) {
        this.timeFilter = timeFilter;
    }
}
