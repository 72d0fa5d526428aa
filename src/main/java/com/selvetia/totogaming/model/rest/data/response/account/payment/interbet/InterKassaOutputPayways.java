/*
 * Jackson reads a status string and a map of Data entries from the pay-ways body, and isOK gives
 * the success check.
 */
package com.selvetia.totogaming.model.rest.data.response.account.payment.interbet;

import java.util.Map;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * The body of an InterKassa output pay-ways call: "status" is "ok" on success.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class InterKassaOutputPayways {

    @JsonProperty("status")
    private String mStatus;

    /**
     * The map keys are the JSON object's own keys. The map is null when "data" is absent.
     */
    @JsonProperty("data")
    private Map<String, Data> mData;

    /**
     * The comparison ignores case, so "OK" also passes. A null status gives false without
     * throwing, because the literal is the receiver.
     */
    public boolean isOK() {
        return "ok".equalsIgnoreCase(mStatus);
    }

    @JsonProperty("data")
    public Map<String, Data> getData() {
        return mData;
    }
}
