/*
 * Observable holder of five int counters, with getters and setters. Each setter stores its value
 * and calls notifyChange, so bindings re-read every property of the object, not just the changed
 * one. All counters start at zero. Nothing here checks their ranges or keeps them consistent with
 * each other.
 */
package com.selvetia.totogaming.application.redact;

import androidx.databinding.BaseObservable;

/**
 * Counters of a bet being edited (cheque redact), shown by the redact events screen: how many
 * stakes were added ({@code amount}), how many were replaced ({@code maxValue}), how many are
 * marked for replacement or already replaced ({@code minValue}), and the added and replaced counts
 * fixed when the edit was last saved ({@code minLimit}, {@code maxLimit}).
 */
public final class BetAmountRange extends BaseObservable {

    private int amount;
    private int minValue;
    private int maxValue;
    private int minLimit;
    private int maxLimit;

    /**
     * True while some stakes are marked for replacement but not replaced yet; a newly chosen stake
     * then replaces one of them instead of being added.
     */
    public boolean isRangeInvalid() {
        // Example: with minValue 3 and maxValue 1, two marked stakes still wait to be replaced.
        // With both at 0, or equal, the range is valid.
        return minValue > maxValue;
    }

    public int getAmount() {
        return amount;
    }

    public void setAmount(int amount) {
        this.amount = amount;
        notifyChange();
    }

    public int getMinValue() {
        return minValue;
    }

    public void setMinValue(int minValue) {
        this.minValue = minValue;
        notifyChange();
    }

    public int getMaxValue() {
        return maxValue;
    }

    public void setMaxValue(int maxValue) {
        this.maxValue = maxValue;
        notifyChange();
    }

    public int getMinLimit() {
        return minLimit;
    }

    public void setMinLimit(int minLimit) {
        this.minLimit = minLimit;
        notifyChange();
    }

    public int getMaxLimit() {
        return maxLimit;
    }

    public void setMaxLimit(int maxLimit) {
        this.maxLimit = maxLimit;
        notifyChange();
    }
}
