/*
 * Holds one bonus rule: its thresholds, a rule type, a table mapping counts to bonus factors,
 * optional tournament ids and up to three result values. BonusCalculator.addRule fills the
 * thresholds, table and ids from a BonusRule, then getApplicableBonuses writes the looked-up
 * factor into value. When type 1 and type 2 results are merged into a type 7 rule, that rule's
 * secondaryValue and thirdValue carry them. Instances are mutable and are shared between the
 * calculator's rule list and the lists it returns.
 */
package app.bonus2;

import androidx.annotation.NonNull;

import java.util.List;

import androidx.collection.SparseArrayCompat;

public final class BetOutcome {

    /**
     * Compared against each bet's factor: only bets whose factor is at least this value are
     * counted toward the rule.
     */
    private double minBetStakeCount;
    /**
     * A rule is skipped when this exceeds the slip amount being evaluated.
     */
    private double minBetSum;
    private double minFactor;
    private double maxFactor;
    private int ruleType;
    /**
     * Evaluation result (the factor looked up for the counted bets), or the multiplier itself for
     * a type 6 rule.
     */
    private float value;
    /**
     * Receives a type 1 rule's value when it is merged into a type 7 rule.
     */
    private float secondaryValue;

    /**
     * Receives a type 2 rule's value when it is merged into a type 7 rule.
     */
    private float thirdValue;

    private boolean isDefault;
    /**
     * When non-empty, every bet whose tournament is known must belong to one of these ids.
     */
    private List<Integer> tournamentIds;


    /**
     * Keys are counts and values are factors; lookups assume ascending keys, with the smallest key
     * as the minimum count.
     */
    @NonNull
    private SparseArrayCompat<Float> oddsTable = new SparseArrayCompat<>();

    public float getValue() {
        return value;
    }

    public float getThirdValue() {
        return thirdValue;
    }

    public float getSecondaryValue() {
        return secondaryValue;
    }

    public int getRuleType() {
        return ruleType;
    }

    public double getMinBetSum() {
        return minBetSum;
    }

    /**
     * Compares thresholds, rule type and value only; the table, tournament ids, default flag and
     * secondary and third values do not affect equality.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass())
            return false;
        BetOutcome rule = (BetOutcome) obj;
        return Double.compare(rule.minBetStakeCount, minBetStakeCount) == 0 &&
                Double.compare(rule.minBetSum, minBetSum) == 0 &&
                Double.compare(rule.minFactor, minFactor) == 0 &&
                Double.compare(rule.maxFactor, maxFactor) == 0 &&
                ruleType == rule.ruleType &&
                Float.compare(rule.value, value) == 0;
    }

    public double getMinBetStakeCount() {
        return minBetStakeCount;
    }

    /**
     * Returns the stored table itself, so changes made through it affect this rule.
     */
    @NonNull
    SparseArrayCompat<Float> getOddsTable() {
        return oddsTable;
    }

    public List<Integer> getTournamentIds() {
        return tournamentIds;
    }

    public boolean isDefault() {
        return isDefault;
    }

    public void setValue(float value) {
        this.value = value;
    }

    public void setThirdValue(float thirdValue) { this.thirdValue = thirdValue; }

    public void setSecondaryValue(float secondaryValue) {this.secondaryValue = secondaryValue;}

    public void setDefault(boolean aDefault) {
        isDefault = aDefault;
    }

    public void setRuleType(int ruleType) {
        this.ruleType = ruleType;
    }

    public void setMaxFactor(double maxFactor) {
        this.maxFactor = maxFactor;
    }

    public void setMinFactor(double minFactor) {
        this.minFactor = minFactor;
    }

    public void setMinBetSum(double minBetSum) {
        this.minBetSum = minBetSum;
    }

    public void setMinBetStakeCount(double minBetStakeCount) {
        this.minBetStakeCount = minBetStakeCount;
    }

    public void setOddsTable(@NonNull SparseArrayCompat<Float> oddsTable) {
        this.oddsTable = oddsTable;
    }

    public void setTournamentIds(List<Integer> tournamentIds) {
        this.tournamentIds = tournamentIds;
    }

}
