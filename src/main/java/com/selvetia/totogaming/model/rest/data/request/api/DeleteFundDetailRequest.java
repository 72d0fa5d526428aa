/*
 * Identifies one saved fund detail to delete by its numeric fund id and detail string, sent under
 * fundId and fundDetail.
 */
package com.selvetia.totogaming.model.rest.data.request.api;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public final class DeleteFundDetailRequest {

    /**
     * A primitive long, so fundId is always written; a null fundDetail is omitted by the NON_NULL
     * rule.
     */
    @JsonProperty("fundId") private long mFundId;
    @JsonProperty("fundDetail") private String mFundDetail;

    public DeleteFundDetailRequest(long fundId, String fundDetail) {
        this.mFundId = fundId;
        this.mFundDetail = fundDetail;
    }

    public String getFundDetail() {
        return mFundDetail;
    }

    public long getFundId() {
        return mFundId;
    }

    public void setFundDetail(String fundDetail) {
        this.mFundDetail = fundDetail;
    }

    public void setFundId(long fundId) {
        this.mFundId = fundId;
    }
}
