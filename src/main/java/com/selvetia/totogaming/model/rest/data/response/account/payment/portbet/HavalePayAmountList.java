/*
 * The Havale amount response: an error string, and the activeAmount array of HavaleAmountItem
 * returned through getDraws. Either getter returns null when its key is absent from the JSON.
 */
package com.selvetia.totogaming.model.rest.data.response.account.payment.portbet;

import java.util.List;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class HavalePayAmountList {

    @JsonProperty("error")
    private String mError;

    @JsonProperty("activeAmount")
    private List<HavaleAmountItem> mDraws;

    @JsonProperty("error")
    public String getError() {
        return mError;
    }

    @JsonProperty("activeAmount")
    public List<HavaleAmountItem> getDraws() {
        return mDraws;
    }
}
