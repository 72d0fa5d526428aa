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

    @JsonProperty("PTID")
    private Integer mMatchPeriodTypeId;

    @JsonProperty("ORD")
    private int mOrder;

    @JsonIgnore
    private int mPeroidIdForSort;

    @JsonIgnore
    private List<MatchDetailMarket> mMatchDetailDataList;

    public int getPeriodId() {
        return mPeriodId;
    }

    public void setPeriodId(int periodId) {
        mPeriodId = periodId;
    }

    public String getPeriodName() {
        return mPeriodName;
    }

    public void setPeriodName(String periodName) {
        mPeriodName = periodName;
    }

    public Integer getMatchPeriodTypeId() {
        return mMatchPeriodTypeId;
    }

    public void setMatchPeriodTypeId(Integer matchPeriodTypeId) {
        mMatchPeriodTypeId = matchPeriodTypeId;
    }

    public void setOrder(int order) {
        mOrder = order;
    }

    public void setPeroidIdForSort(int peroidIdForSort) {
        mPeroidIdForSort = peroidIdForSort;
    }

    public List<MatchDetailMarket> getMatchDetailDataList() {
        return mMatchDetailDataList;
    }

    public void setMatchDetailDataList(List<MatchDetailMarket> matchDetailDataList) {
        mMatchDetailDataList = matchDetailDataList;
    }
}
