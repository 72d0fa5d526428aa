/*
 * Maps one express bonus rule from JSON, with setters on most fields so a rule can also be built
 * or edited on the client. The factor bounds, the minimum sum and the minimum selection count
 * limit where the rule applies. The nested Rule list gives the bonus factor for each selection
 * count. The tournament list has only a getter, so only Jackson fills it.
 */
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

    /**
     * MinFactor and MaxFactor are ints, so they cannot keep a fractional part sent in the JSON.
     */
    @JsonProperty("MinFactor")
    private int mMinFactor;

    @JsonProperty("MaxFactor")
    private int mMaxFactor;

    @JsonProperty("MinBetSum")
    private double mMinBetSum;

    /**
     * A selection count held as a double, so comparing it with an int count widens the int.
     */
    @JsonProperty("MinBetStakeCount")
    private double mMinBetStakeCount;

    /**
     * The field name differs from the isDefault/setDefault pair; the JSON key comes from the
     * annotations, not from either name.
     */
    @JsonProperty("IsDefault")
    private boolean mDefaultRule;

    @JsonProperty("Rules")
    private List<Rule> mRules;

    /**
     * Null when the JSON omits the key.
     */
    @JsonProperty("TournamentIds")
    private List<Integer> mTournamentIds;

    @JsonProperty("Id")
    public int getId() {
        return mId;
    }

    @JsonProperty("Id")
    public void setId(int id) {
        mId = id;
    }

    @JsonProperty("MinFactor")
    public int getMinFactor() {
        return mMinFactor;
    }

    @JsonProperty("MinFactor")
    public void setMinFactor(int minFactor) {
        mMinFactor = minFactor;
    }

    @JsonProperty("MaxFactor")
    public int getMaxFactor() {
        return mMaxFactor;
    }

    @JsonProperty("MaxFactor")
    public void setMaxFactor(int maxFactor) {
        mMaxFactor = maxFactor;
    }

    @JsonProperty("MinBetSum")
    public double getMinBetSum() {
        return mMinBetSum;
    }

    @JsonProperty("MinBetSum")
    public void setMinBetSum(double minBetSum) {
        mMinBetSum = minBetSum;
    }

    @JsonProperty("MinBetStakeCount")
    public double getMinBetStakeCount() {
        return mMinBetStakeCount;
    }

    @JsonProperty("MinBetStakeCount")
    public void setMinBetStakeCount(double minBetStakeCount) {
        mMinBetStakeCount = minBetStakeCount;
    }

    @JsonProperty("IsDefault")
    public boolean isDefault() {
        return mDefaultRule;
    }

    @JsonProperty("IsDefault")
    public void setDefault(boolean defaultRule) {
        mDefaultRule = defaultRule;
    }

    @JsonProperty("Rules")
    public List<Rule> getRules() {
        return mRules;
    }

    @JsonProperty("Rules")
    public void setRules(List<Rule> rules) {
        mRules = rules;
    }

    @JsonProperty("TournamentIds")
    public List<Integer> getTournamentIds() {
        return mTournamentIds;
    }
}
