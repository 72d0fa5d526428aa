/*
 * Request body carrying a payment system id plus the partner and language fields inherited from
 * BasePayload. The payment system id is mapped to "PaymentSystemId" on the field, while its getter
 * and setter carry JsonIgnore. Unknown JSON properties are skipped on reading.
 */
package com.selvetia.totogaming.model.rest.data.request;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public final class WithdrawalCardNumberRequest extends BasePayload {

    @JsonProperty("PaymentSystemId")
    private int mPaymentSystemId;

    /**
     * Has no annotation, so Jackson finds it through its public getter and setter under the name
     * actionId. It stays 0 unless setActionId is called.
     */
    private int actionId;

    public WithdrawalCardNumberRequest(int paymentSystemId) {
        mPaymentSystemId = paymentSystemId;
    }

    public int getActionId() {
        return actionId;
    }

    @JsonIgnore
    public int getPaymentSystemId() {
        return mPaymentSystemId;
    }

    public void setActionId(int actionId) {
        this.actionId = actionId;
    }

    @JsonIgnore
    public void setPaymentSystemId(int paymentSystemId) {
        mPaymentSystemId = paymentSystemId;
    }
}
