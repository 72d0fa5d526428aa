/*
 * Holds the language and partner ids for a withdrawal offices lookup, sent under the keys langID
 * and partnerID.
 */
package com.selvetia.totogaming.model.rest.data.request.api;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
 public final class WithdrawalOfficesRequest {

    /**
     * NON_NULL has no effect on these primitive ints, so a 0 passed in is still sent.
     */
    @JsonProperty("langID") private int mLangId;

    @JsonProperty("partnerID") private int mPartnerId;

    public WithdrawalOfficesRequest(int langId, int partnerId) {
        this.mLangId = langId;
        this.mPartnerId = partnerId;
    }

    public int getLangId() {
        return mLangId;
    }

    public int getPartnerId() {
        return mPartnerId;
    }

    public void setLangId(int langId) {
        this.mLangId = langId;
    }

    public void setPartnerId(int partnerId) {
        this.mPartnerId = partnerId;
    }
}
