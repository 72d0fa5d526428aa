/*
 * Filter built once through the constructor and serialized by Jackson; under NON_NULL only the
 * date strings can drop out, while TimePeriod and Type are ints and so are always written.
 */
package com.selvetia.totogaming.model.rest.data.request.account.payment;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * The period filter of a history request: a preset period or a date range, and the kind.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class GetAllUserTransactionRequest {

    @JsonProperty("TimePeriod")
    private int mTimePeriod;

    @JsonProperty("StartDate")
    private String mStartDate;

    @JsonProperty("EndDate")
    private String mEndDate;

    @JsonProperty("Type")
    private int mType;

    /**
     * For example, (3, null, null, 1) serializes to {"TimePeriod":3,"Type":1}, while passing both
     * dates adds StartDate and EndDate exactly as given, with no format check here.
     */
    public GetAllUserTransactionRequest(int timePeriod, String startDate, String endDate, int type) {
        mTimePeriod = timePeriod;
        mStartDate = startDate;
        mEndDate = endDate;
        mType = type;
    }

    @JsonProperty("TimePeriod")
    public int getTimePeriod() {
        return mTimePeriod;
    }

    @JsonProperty("StartDate")
    public String getStartDate() {
        return mStartDate;
    }

    @JsonProperty("EndDate")
    public String getEndDate() {
        return mEndDate;
    }

    @JsonProperty("Type")
    public int getType() {
        return mType;
    }
}
