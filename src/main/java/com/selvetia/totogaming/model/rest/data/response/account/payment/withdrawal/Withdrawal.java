/*
 * Groups withdrawal methods as read from the Online and Offline arrays, each into WithdrawalItem
 * objects. A missing array leaves its getter returning null, not an empty list, so callers must
 * handle null for both.
 */
package com.selvetia.totogaming.model.rest.data.response.account.payment.withdrawal;

import java.util.List;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * The withdrawal methods split into online and offline (bet shop) ones.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class Withdrawal {

    @JsonProperty("Online")
    private List<WithdrawalItem> mOnline;

    @JsonProperty("Offline")
    private List<WithdrawalItem> mOffline;

    @JsonProperty("Online")
    public List<WithdrawalItem> getOnline() {
        return mOnline;
    }

    @JsonProperty("Offline")
    public List<WithdrawalItem> getOffline() {
        return mOffline;
    }
}
