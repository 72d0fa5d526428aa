/*
 * Groups the results screen's data for display. Code here builds it, since every field and
 * accessor is @JsonIgnore and nothing is read from JSON. The event list mixes row types through
 * BaseData, and the market is set separately beside it.
 */
package com.selvetia.totogaming.model.rest.data.response.matches.results;

import com.selvetia.totogaming.model.websocket.data.response.BaseData;
import com.selvetia.totogaming.model.websocket.data.response.Market;

import java.util.List;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * The results screen's rows (tournament headers and matches) and the market columns over them.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class Result {

    @JsonIgnore
    private List<BaseData> mEventList;

    @JsonIgnore
    private Market mMarket;

    @JsonIgnore
    public List<BaseData> getEventList() {
        return mEventList;
    }

    @JsonIgnore
    public void setEventList(List<BaseData> eventList) {
        mEventList = eventList;
    }

    @JsonIgnore
    public Market getMarket() {
        return mMarket;
    }

    @JsonIgnore
    public void setMarket(Market market) {
        mMarket = market;
    }
}
