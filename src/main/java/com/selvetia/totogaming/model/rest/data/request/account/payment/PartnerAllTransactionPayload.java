/*
 * Request body of a date range and operation type ids, written by Jackson from the annotated
 * fields. The list reference is stored as passed, so later changes to that list reach the body,
 * and a null list is written as null.
 */
package com.selvetia.totogaming.model.rest.data.request.account.payment;

import java.util.List;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class PartnerAllTransactionPayload {

    @JsonProperty("StartDate")
    private String mStartDate;

    @JsonProperty("EndDate")
    private String mEndDate;

    @JsonProperty("OperationTypeIds")
    private List<Integer> mOperationTypeIds;

    public PartnerAllTransactionPayload(String startDate, String endDate, List<Integer> operationTypeIds) {
        mStartDate = startDate;
        mEndDate = endDate;
        mOperationTypeIds = operationTypeIds;
    }
}
