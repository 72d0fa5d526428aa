/*
 * Jackson reads a lottery order's name and end date from the Name and EndDate keys. EndDate is
 * kept as the raw string without parsing, and there are no setters.
 */
package com.selvetia.totogaming.model.rest.data.response.account.lottery;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class LotteryOrderItem {

    @JsonProperty("Name")
    private String mName;

    @JsonProperty("EndDate")
    private String mEndDate;

    @JsonProperty("Name")
    public String getName() {
        return mName;
    }

    @JsonProperty("EndDate")
    public String getEndDate() {
        return mEndDate;
    }
}
