/*
 * Wraps the server's tax bands. The list starts empty, so a response with no TaxRules key gives an
 * empty list rather than null.
 */
package com.selvetia.totogaming.model.rest.data.response.bet.tax;

import java.util.ArrayList;
import java.util.List;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class BetTax {

    @JsonProperty("TaxRules")
    private List<TaxRulesItem> mTaxRules = new ArrayList<>();

    @JsonProperty("TaxRules")
    public List<TaxRulesItem> getTaxRules() {
        return mTaxRules;
    }
}
