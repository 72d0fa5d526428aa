/*
 * Holds a numeric code, a status string, a success flag and free-form params read from JSON.
 * Unlike the other classes here, it declares no @JsonIgnoreProperties or @JsonInclude and does not
 * extend BaseResponse.
 */
package com.selvetia.totogaming.model.rest.data.response.account;

import com.fasterxml.jackson.annotation.JsonProperty;

public class VerifyCodeResponse {

    @JsonProperty("Code")
    private int mCode;
    @JsonProperty("Params")
    private Object mParams;
    @JsonProperty("Status")
    private String mStatus;
    /**
     * The key here is lowercase "success", unlike the capitalized keys of the other fields, and it
     * must match the JSON exactly.
     */
    @JsonProperty("success")
    private boolean mSuccess;

    public int getCode() {
        return mCode;
    }

    public Object getParams() {
        return mParams;
    }

    public String getStatus() {
        return mStatus;
    }

    public boolean isSuccess() {
        return mSuccess;
    }

    public void setCode(int pCode) {
        mCode = pCode;
    }

    public void setParams(Object pParams) {
        mParams = pParams;
    }

    public void setStatus(String pStatus) {
        mStatus = pStatus;
    }

    public void setSuccess(boolean pSuccess) {
        mSuccess = pSuccess;
    }
}
