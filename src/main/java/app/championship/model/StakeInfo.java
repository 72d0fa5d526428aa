/*
 * Holds stake values for display: an integer part, a count, an amount, and optional text and
 * label. When text is empty or null, the currency is "EUR" and the amount is shown as a number.
 * When text is set, the text replaces the amount and getCurrency returns null, so hasCurrency is
 * false.
 */
package app.championship.model;

import android.text.TextUtils;

import androidx.annotation.NonNull;

public final class StakeInfo {

    private final String currency = "EUR";
    private int integerPart;
    private int count;
    private int amount;
    private String text;
    private String label;
    private int extraValue = 0;
    private boolean enabled = false;

    public String getCurrency() {
        // TextUtils.isEmpty treats null and "" alike, so a null text also gives "EUR".
        return TextUtils.isEmpty(text) ? "EUR" : null;
    }

    @NonNull
    public String getIntegerPart() {
        // Appends a dot, so 12 is shown as "12.".
        return integerPart + ".";
    }

    public int getCount() {
        return count;
    }

    @NonNull
    public String getCountText() {
        return String.valueOf(getCount());
    }

    @NonNull
    public String getDisplayAmount() {
        if (TextUtils.isEmpty(text)) {
            return String.valueOf(getAmount());
        }
        return text;
    }

    public int getAmount() {
        return amount;
    }

    public String getLabel() {
        return label;
    }

    public boolean hasCurrency() {
        return !TextUtils.isEmpty(getCurrency());
    }

    /**
     * Returns false when the label is either null or empty.
     */
    public boolean hasLabel() {
        return !TextUtils.isEmpty(getLabel());
    }

    public void setIntegerPart(int integerPart) {
        this.integerPart = integerPart;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setExtraValue(int extraValue) {
        this.extraValue = extraValue;
    }
}
