package com.selvetia.totogaming.model.rest.data.response.account.payment.portbet;

import java.util.List;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class EnvoyPayAmountList {

    @JsonProperty("status")
    private boolean mStatus;

    @JsonProperty("error")
    private String mError;

    @JsonProperty("draws")
    private List<DrawsItem> mDraws;

    public boolean isStatus() {
        return mStatus;
    }

    public String getError() {
        return mError;
    }

    public List<DrawsItem> getDraws() {
        return mDraws;
    }
}
