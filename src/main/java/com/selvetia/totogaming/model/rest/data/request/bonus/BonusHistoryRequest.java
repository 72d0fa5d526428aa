/*
 * Request body for a page of bonus history, filtered by an optional bonus type and a date range
 * kept as strings. There are no getters, so Jackson reads the annotated private fields.
 */
package com.selvetia.totogaming.model.rest.data.request.bonus;

import com.fasterxml.jackson.annotation.JsonProperty;

public class BonusHistoryRequest {

    /**
     * Page defaults to 1 and Top to 100, and neither constructor changes them.
     */
    @JsonProperty("Page")
    private int page = 1;

    @JsonProperty("Top")
    private int top = 100;

    @JsonProperty("FromDate")
    private String fromDate;

    @JsonProperty("ToDate")
    private String toDate;

    @JsonProperty("BonusType")
    private Integer bonusType;

    /**
     * Leaves the bonus type and both dates null.
     */
    public BonusHistoryRequest() {

    }

    public BonusHistoryRequest(Integer bonusType, String fromDate, String toDate) {
        this.bonusType = bonusType;
        this.fromDate = fromDate;
        this.toDate = toDate;
    }
}
