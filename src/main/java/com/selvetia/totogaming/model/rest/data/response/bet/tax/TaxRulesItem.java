/*
 * Maps one tax band from JSON; all four fields are read-only and stay 0 when their key is absent.
 */
package com.selvetia.totogaming.model.rest.data.response.bet.tax;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * A tax band: for amounts in [from, to] the percent of the given type applies.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class TaxRulesItem {

    /**
     * A bare int code whose values are not named in this class.
     */
    @JsonProperty("TaxType")
    private int mTaxType;

    @JsonProperty("AmountFrom")
    private double mAmountFrom;

    @JsonProperty("AmountTo")
    private double mAmountTo;

    @JsonProperty("TaxPercent")
    private double mTaxPercent;

    @JsonProperty("TaxType")
    public int getTaxType() {
        return mTaxType;
    }

    @JsonProperty("AmountFrom")
    public double getAmountFrom() {
        return mAmountFrom;
    }

    @JsonProperty("AmountTo")
    public double getAmountTo() {
        return mAmountTo;
    }

    @JsonProperty("TaxPercent")
    public double getTaxPercent() {
        return mTaxPercent;
    }
}
