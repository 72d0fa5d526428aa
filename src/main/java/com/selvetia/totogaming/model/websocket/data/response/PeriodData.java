/*
 * Holds one match period parsed from JSON (PRID id, NM name, PTID type id, ORD order) plus two
 * app-side fields: a sort key and the markets listed under the period. Both app-side fields are
 * JsonIgnore, so they stay 0 and null until code fills them after parsing. Every JSON field also
 * has a setter, so a period can be built or adjusted in code.
 */
package com.selvetia.totogaming.model.websocket.data.response;

import java.util.List;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * One period tab of the match details: the period match and the markets shown under it.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class PeriodData {

    @JsonProperty("PRID")
    private int mPeriodId;

    @JsonProperty("NM")
    private String mPeriodName;

    /**
     * A boxed Integer, so a missing or null PTID stays null rather than turning into 0.
     */
    @JsonProperty("PTID")
    private Integer mMatchPeriodTypeId;

    @JsonProperty("ORD")
    private int mOrder;

    /**
     * Kept apart from mPeriodId and set only in code, so changing it leaves the server's id
     * untouched.
     */
    @JsonIgnore
    private int mPeroidIdForSort;

    /**
     * Null until setMatchDetailDataList is called, which stores the given list as is.
     */
    @JsonIgnore
    private List<MatchDetailMarket> mMatchDetailDataList;

    @JsonProperty("PRID")
    public int getPeriodId() {
        return mPeriodId;
    }

    @JsonProperty("PRID")
    public void setPeriodId(int periodId) {
        mPeriodId = periodId;
    }

    @JsonProperty("NM")
    public String getPeriodName() {
        return mPeriodName;
    }

    @JsonProperty("NM")
    public void setPeriodName(String periodName) {
        mPeriodName = periodName;
    }

    @JsonProperty("PTID")
    public Integer getMatchPeriodTypeId() {
        return mMatchPeriodTypeId;
    }

    @JsonProperty("PTID")
    public void setMatchPeriodTypeId(Integer matchPeriodTypeId) {
        mMatchPeriodTypeId = matchPeriodTypeId;
    }

    @JsonProperty("ORD")
    public int getOrder() {
        return mOrder;
    }

    @JsonProperty("ORD")
    public void setOrder(int order) {
        mOrder = order;
    }

    @JsonIgnore
    public int getPeroidIdForSort() {
        return mPeroidIdForSort;
    }

    @JsonIgnore
    public void setPeroidIdForSort(int peroidIdForSort) {
        mPeroidIdForSort = peroidIdForSort;
    }

    @JsonIgnore
    public List<MatchDetailMarket> getMatchDetailDataList() {
        return mMatchDetailDataList;
    }

    @JsonIgnore
    public void setMatchDetailDataList(List<MatchDetailMarket> matchDetailDataList) {
        mMatchDetailDataList = matchDetailDataList;
    }
}
