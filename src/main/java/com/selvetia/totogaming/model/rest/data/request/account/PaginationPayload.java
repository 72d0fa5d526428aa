/*
 * Describes one page of a listing with optional type and date filters, with Page starting at 1 and
 * Top at 100. Type, FromDate and ToDate are dropped from the JSON when null, while Page and Top,
 * being primitives, are always sent.
 */
package com.selvetia.totogaming.model.rest.data.request.account;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public final class PaginationPayload {

    @JsonProperty("Page")
    private int page = 1;

    @JsonProperty("Top")
    private int top = 100;

    @JsonProperty("Type")
    private Integer type;

    @JsonProperty("FromDate")
    private String fromDate;

    @JsonProperty("ToDate")
    private String toDate;

    /**
     * Only the filters are set here, and paging keeps its defaults. Changing it needs setPage or
     * setTop afterwards, and neither setter rejects zero or negative values.
     */
    public PaginationPayload(Integer type, String fromDate, String toDate) {
        this.type = type;
        this.fromDate = fromDate;
        this.toDate = toDate;
    }

    public String getFromDate() {
        return fromDate;
    }

    public int getPage() {
        return page;
    }

    public String getToDate() {
        return toDate;
    }

    public int getTop() {
        return top;
    }

    public Integer getType() {
        return type;
    }

    public void setFromDate(String fromDate) {
        this.fromDate = fromDate;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setToDate(String toDate) {
        this.toDate = toDate;
    }

    public void setTop(int top) {
        this.top = top;
    }

    public void setType(Integer type) {
        this.type = type;
    }
}
