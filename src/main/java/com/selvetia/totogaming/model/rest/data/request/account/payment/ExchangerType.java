package com.selvetia.totogaming.model.rest.data.request.account.payment;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * An exchanger the client's account is tied to, shown as tag and number.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ExchangerType {

    @JsonProperty("PaymentSystemId")
    private int mPaymentSystemId;

    @JsonProperty("Tag")
    private String mTag;

    @JsonProperty("TagNumber")
    private String mTagNumber;

    public int getPaymentSystemId() {
        return mPaymentSystemId;
    }

    public String getTag() {
        return mTag;
    }

    public String getTagNumber() {
        return mTagNumber;
    }
}
