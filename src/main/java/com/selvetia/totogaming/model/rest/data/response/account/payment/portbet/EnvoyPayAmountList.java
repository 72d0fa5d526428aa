/*
 * Jackson reads a list of draws together with a boolean status and an error string. A missing
 * status reads as false, and the draws list is null when its key is absent.
 */
package com.selvetia.totogaming.model.rest.data.response.account.payment.portbet;

import java.util.List;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class EnvoyPayAmountList {

    /**
     * The primitive boolean means an absent status looks the same as an explicit false.
     */
    @JsonProperty("status")
    private boolean mStatus;

    @JsonProperty("error")
    private String mError;

    @JsonProperty("draws")
    private List<DrawsItem> mDraws;

    @JsonProperty("status")
    public boolean isStatus() {
        return mStatus;
    }

    @JsonProperty("error")
    public String getError() {
        return mError;
    }

    @JsonProperty("draws")
    public List<DrawsItem> getDraws() {
        return mDraws;
    }
}
