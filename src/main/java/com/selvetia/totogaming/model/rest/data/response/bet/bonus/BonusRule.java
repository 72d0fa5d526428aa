package com.selvetia.totogaming.model.rest.data.response.bet.bonus;

import java.util.List;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * An express bonus rule: where it applies and its steps.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class BonusRule {

    @JsonProperty("Id")
    private int mId;

    @JsonProperty("MinFactor")
    private int mMinFactor;

    @JsonProperty("MaxFactor")
    private int mMaxFactor;

    @JsonProperty("MinBetSum")
    private double mMinBetSum;

    @JsonProperty("MinBetStakeCount")
    private double mMinBetStakeCount;

    @JsonProperty("IsDefault")
    private boolean mDefaultRule;

    @JsonProperty("Rules")
    private List<Rule> mRules;

    @JsonProperty("TournamentIds")
    private List<Integer> mTournamentIds;

    public int getId() {
        return mId;
    }

    public void setId(int id) {
        mId = id;
    }

    public int getMinFactor() {
        return mMinFactor;
    }

    public void setMinFactor(int minFactor) {
        mMinFactor = minFactor;
    }

    public int getMaxFactor() {
        return mMaxFactor;
    }

    public void setMaxFactor(int maxFactor) {
        mMaxFactor = maxFactor;
    }

    public double getMinBetSum() {
        return mMinBetSum;
    }

    public void setMinBetSum(double minBetSum) {
        mMinBetSum = minBetSum;
    }

    public double getMinBetStakeCount() {
        return mMinBetStakeCount;
    }

    public void setMinBetStakeCount(double minBetStakeCount) {
        mMinBetStakeCount = minBetStakeCount;
    }

    public boolean isDefault() {
        return mDefaultRule;
    }

    public void setDefault(boolean defaultRule) {
        mDefaultRule = defaultRule;
    }

    public List<Rule> getRules() {
        return mRules;
    }

    public void setRules(List<Rule> rules) {
        mRules = rules;
    }

    public List<Integer> getTournamentIds() {
        return mTournamentIds;
    }
}
