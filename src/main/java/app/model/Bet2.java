package app.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * One of the three favourite stake amounts offered in the bet slip.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class Bet2 {

    @JsonProperty("Value")
    private double mValue;

    public Bet2(double value) {
        mValue = value;
    }

    @JsonProperty("Value")
    public double getValue() {
        return mValue;
    }
}
