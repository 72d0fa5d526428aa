package com.selvetia.totogaming.model.rest.data.response.account.bonus;

import mb.q_2;
import mb.s_2;
import mb.v_2;

@q_2(ignoreUnknown = true)
@s_2(s_2.a_2.NON_NULL)
public class BonusPayload {

    @v_2("timeFilter")
    private Integer mTimeFilter = null;

    @v_2("bonusType")
    private Integer mBonusType = null;

    @v_2("Type")
    private Integer mType = null;

    @v_2("StartDate")
    private String mStartDate;

    @v_2("EndDate")
    private String mEndDate;

    /**
     * Filter by time window code and bonus type; Type stays unset unless setType is called.
     */
    public BonusPayload(int timeFilter, int bonusType) {
        mTimeFilter = timeFilter;
        this.mBonusType = bonusType;
    }

    public void setType(int type) {
        this.mType = type;
    }

    /**
     * Filter by explicit date range and type.
     */
    public BonusPayload(String startDate, String endDate, int type) {
        this.mStartDate = startDate;
        this.mEndDate = endDate;
        this.mType = type;
    }
}
