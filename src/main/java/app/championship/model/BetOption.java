/*
 * Stores a bet option's label and value, and shows the label with a "- " prefix, so "Over" becomes
 * "- Over".
 */
package app.championship.model;

import androidx.annotation.NonNull;

public final class BetOption {

    private String value;
    private String label;

    /**
     * The arguments are label first, then value, which is the reverse of the field order.
     */
    public BetOption(String label, String value) {
        this.label = label;
        this.value = value;
    }

    @NonNull
    public String getDisplayLabel() {
        return String.format("- %s", label);
    }

    public String getValue() {
        return value;
    }
}
