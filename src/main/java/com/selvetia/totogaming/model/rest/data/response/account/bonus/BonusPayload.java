/*
 * Request body for bonus queries, built either from a time filter and bonus type or from a start
 * date, end date and type. Because null fields are omitted, each constructor's unset fields stay
 * out of the JSON; new BonusPayload(1, 2) writes only timeFilter and bonusType until setType adds
 * Type.
 */
package com.selvetia.totogaming.model.rest.data.response.account.bonus;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class BonusPayload {

    @JsonProperty("timeFilter")
    private Integer mTimeFilter = null;

    @JsonProperty("bonusType")
    private Integer mBonusType = null;

    @JsonProperty("Type")
    private Integer mType = null;

    @JsonProperty("StartDate")
    private String mStartDate;

    @JsonProperty("EndDate")
    private String mEndDate;

    public BonusPayload(int timeFilter, int bonusType) {
        mTimeFilter = timeFilter;
        this.mBonusType = bonusType;
    }

    public void setType(int type) {
        this.mType = type;
    }

    public BonusPayload(String startDate, String endDate, int type) {
        this.mStartDate = startDate;
        this.mEndDate = endDate;
        this.mType = type;
    }
}
