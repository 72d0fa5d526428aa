/*
 * Jackson reads a payment method's form description, skipping unknown keys: its deposit
 * parameters, its field list and the request details. There are only getters, so the values are
 * fixed once parsed, and any map or list whose key is absent stays null.
 */
package com.selvetia.totogaming.model.rest.data.response.account.payment;

import java.util.LinkedHashMap;
import java.util.List;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * The form of a payment method: its fields and how the request is made.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class PaymentResponse {

    /**
     * Because the declared type is LinkedHashMap, Jackson builds that class and iteration follows
     * the order of the keys in the JSON object.
     */
    @JsonProperty("DepositParams")
    private LinkedHashMap<String, Integer> mDepositParams;

    /**
     * Here Description is read as a plain string, unlike PaymentItem, which passes the same key
     * through a custom deserializer.
     */
    @JsonProperty("Description")
    private String mDescription;

    @JsonProperty("PackageName")
    private String mPackageName;

    @JsonProperty("PaymentFields")
    private List<PaymentFields> mPaymentFields;

    @JsonProperty("RequestName")
    private String mRequestName;

    @JsonProperty("CreateTransaction")
    private boolean mCreateTransaction;

    @JsonProperty("NeedClientCard")
    private boolean mNeedClientCard;

    @JsonProperty("DepositParams")
    public LinkedHashMap<String, Integer> getDepositParams() {
        return mDepositParams;
    }

    @JsonProperty("Description")
    public String getDescription() {
        return mDescription;
    }

    @JsonProperty("PackageName")
    public String getPackageName() {
        return mPackageName;
    }

    @JsonProperty("PaymentFields")
    public List<PaymentFields> getPaymentFields() {
        return mPaymentFields;
    }

    @JsonProperty("RequestName")
    public String getRequestName() {
        return mRequestName;
    }

    @JsonProperty("CreateTransaction")
    public boolean isCreateTransaction() {
        return mCreateTransaction;
    }

    @JsonProperty("NeedClientCard")
    public boolean isNeedClientCard() {
        return mNeedClientCard;
    }
}
