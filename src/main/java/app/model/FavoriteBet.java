/*
 * Holds one stake amount, read from and written under the "Value" key, plus an optional display
 * label that is set after construction.
 */
package app.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * One of the three favourite stake amounts offered in the bet slip.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class FavoriteBet {

    @JsonProperty("Value")
    private double mValue;

    /**
     * The text shown instead of the amount (the bet slip's "maximum" entry); null for plain amounts.
     */
    private String mLabel;

    public FavoriteBet(double value) {
        mValue = value;
    }

    /**
     * Annotated like the field, so serialising writes the amount back under "Value" as well.
     */
    @JsonProperty("Value")
    public double getValue() {
        return mValue;
    }

    public String getLabel() {
        return mLabel;
    }

    /**
     * The constructor leaves the label null; this is the only place that sets it.
     */
    public void setLabel(String label) {
        mLabel = label;
    }
}
