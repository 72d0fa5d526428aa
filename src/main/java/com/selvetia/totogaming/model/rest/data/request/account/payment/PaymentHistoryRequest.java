/*
 * Builds the JSON filter for a payment history query: a CreatedFrom/CreatedBefore date range, a
 * payment system id and a type. NON_NULL drops null fields, which is how the "all systems" choice
 * is expressed.
 */
package com.selvetia.totogaming.model.rest.data.request.account.payment;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.selvetia.totogaming.model.enums.PaymentMethod;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public final class PaymentHistoryRequest {

    @JsonProperty(value = "CreatedBefore")
    private String mEndDate;

    public void setEndDate(String endDate) {
        this.mEndDate = endDate;
    }

    @JsonProperty(value = "PaymentSystemId")
    private Integer mPaymentSystemId;

    @JsonProperty(value = "CreatedFrom")
    private String mStartDate;

    /**
     * Primitive int, so Type is always written, as 0 when never set.
     */
    @JsonProperty(value = "Type")
    private int mType;

    /**
     * The getters are ignored so they don't add second, differently named properties beside the
     * annotated fields.
     */
    @JsonIgnore
    public String getEndDate() {
        return mEndDate;
    }

    // An unset payment system (stored as null) is reported as 0
    @JsonIgnore
    public int getPaymentSystemId() {
        return mPaymentSystemId == null ? 0 : mPaymentSystemId;
    }

    @JsonIgnore
    public String getStartDate() {
        return mStartDate;
    }

    @JsonIgnore
    public int getType() {
        return mType;
    }

    public void setPaymentSystemId(int pPaymentSystemId) {
        // PaymentMethod.ALL is stored as null, so PaymentSystemId is left out of the JSON and
        // getPaymentSystemId then returns 0.
        this.mPaymentSystemId = (pPaymentSystemId == PaymentMethod.ALL) ? null : pPaymentSystemId;
    }

    public void setStartDate(String startDate) {
        this.mStartDate = startDate;
    }

    public void setType(int type) {
        this.mType = type;
    }
}
