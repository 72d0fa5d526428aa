/*
 * Request body that nests a GetAllUserTransactionRequest under Filter instead of flattening it.
 * The three @JsonIgnore getters only expose the filter's values to Java callers and are not
 * written, so the JSON keys come from the annotated fields and getPaymentMethod.
 */
package com.selvetia.totogaming.model.rest.data.request.account.payment;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * A deposit or withdrawal history request: the period filter, the page, the payment method
 * and the language.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class GetDepositTransactionRequest {

    /**
     * Under NON_NULL a null filter drops the Filter key entirely.
     */
    @JsonProperty("Filter")
    private GetAllUserTransactionRequest mFilter;

    @JsonProperty("Page")
    private int mPage;

    @JsonProperty("PaymentSystemId")
    private int mPaymentMethod;

    @JsonProperty("LanguageId")
    private int mLanguageId;

    public GetDepositTransactionRequest(GetAllUserTransactionRequest filter, int page, int paymentMethod, int languageId) {
        mFilter = filter;
        mPage = page;
        mPaymentMethod = paymentMethod;
        mLanguageId = languageId;
    }

    /**
     * Each filter getter falls back to 0 or null when no filter was given, so callers never hit a
     * null filter through them.
     */
    @JsonIgnore
    public int getTimePeriod() {
        return mFilter != null ? mFilter.getTimePeriod() : 0;
    }

    @JsonIgnore
    public String getStartDate() {
        return mFilter != null ? mFilter.getStartDate() : null;
    }

    @JsonIgnore
    public String getEndDate() {
        return mFilter != null ? mFilter.getEndDate() : null;
    }

    @JsonProperty("PaymentSystemId")
    public int getPaymentMethod() {
        return mPaymentMethod;
    }
}
