/*
 * Request body holding one lottery order number, sent under the OrderNumber key.
 */
package com.selvetia.totogaming.model.rest.data.request.account.lottery;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Tells the back end the win pop-up of a lottery order was shown.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class LotteryPopupSeen {

    /**
     * Declared as a long, so the number is written as a JSON number, not a string as in the
     * cashout requests.
     */
    @JsonProperty("OrderNumber")
    private long mOrderNumber;

    public LotteryPopupSeen(long orderNumber) {
        mOrderNumber = orderNumber;
    }
}
