/*
 * Read-only view of one exchanger entry from a response: Jackson sets the private fields through
 * the listed keys and ignores extra keys, and leaves PaymentSystemId at 0 and the tag strings null
 * when they are absent.
 */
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

    @JsonProperty("PaymentSystemId")
    public int getPaymentSystemId() {
        return mPaymentSystemId;
    }

    @JsonProperty("Tag")
    public String getTag() {
        return mTag;
    }

    @JsonProperty("TagNumber")
    public String getTagNumber() {
        return mTagNumber;
    }
}
