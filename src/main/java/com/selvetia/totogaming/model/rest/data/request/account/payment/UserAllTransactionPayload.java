/*
 * Holds the date range and transaction type for a transactions query, plus a time period that is
 * kept on the object but never serialized. The three-argument constructor defaults the period to
 * 1. All fields are final, so changing any of them needs a new instance.
 */
package com.selvetia.totogaming.model.rest.data.request.account.payment;

import com.selvetia.totogaming.model.rest.data.request.BasePayload;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public final class UserAllTransactionPayload extends BasePayload {

    @JsonIgnore
    private final Integer timePeriod;

    /**
     * Boxed Long, so a null start or end date is left out of the JSON rather than sent as 0.
     */
    @JsonProperty(value = "startDate")
    private final Long startDate;

    @JsonProperty(value = "endDate")
    private final Long endDate;

    @JsonProperty(value = "transactionType")
    private final Integer transactionType;

    /**
     * Takes no period, so timePeriod becomes 1.
     */
    public UserAllTransactionPayload(Long startDate, Long endDate, Integer transactionType) {
        this.startDate = startDate;
        this.endDate = endDate;
        this.transactionType = transactionType;
        this.timePeriod = 1;
    }

    public Long getEndDate() {
        return endDate;
    }

    public Long getStartDate() {
        return startDate;
    }

    @JsonIgnore
    public Integer getTimePeriod() {
        return timePeriod;
    }

    public Integer getTransactionType() {
        return transactionType;
    }

    public UserAllTransactionPayload(Integer timePeriod, Long startDate, Long endDate, Integer transactionType) {
        this.timePeriod = timePeriod;
        this.startDate = startDate;
        this.endDate = endDate;
        this.transactionType = transactionType;
    }
}
