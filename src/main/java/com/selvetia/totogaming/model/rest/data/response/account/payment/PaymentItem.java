/*
 * Jackson builds a payment method from one payment list entry, skipping unknown keys, and leaves
 * out null values when it writes the object back to JSON. The class extends BaseObservable so
 * views can bind to it, but its setters do not notify. Several Java names differ from their keys:
 * RequestName fills mRequestEndpoint, NeedClientCard fills mWithClientCard, and both
 * PaymentSystemName and NameKey fill mPaymentSystemName.
 */
package com.selvetia.totogaming.model.rest.data.response.account.payment;

import androidx.databinding.BaseObservable;

import com.selvetia.totogaming.model.deserializer.PaymentDescriptionDeserializer;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

/**
 * A payment method as the payment lists return it; DepositItem and WithdrawalItem add the
 * direction's own limits. The description arrives per language and is read in the session's.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class PaymentItem extends BaseObservable {

    /**
     * This is a boxed Integer, so it stays null when Id is absent, and the NON_NULL rule then
     * leaves it out of serialized output. The other numeric fields are primitives and default to
     * 0.
     */
    @JsonProperty("Id")
    private Integer mId;

    @JsonProperty("Alias")
    private String mAlias;

    @JsonProperty("PaymentSystemId")
    private int mPaymentSystemId;

    @JsonProperty("PaymentGatewayType")
    private int mPaymentGatewayType;

    @JsonProperty("ShowOrder")
    private int mShowOrder;

    @JsonProperty("ImageUrl")
    private String mImageUrl;

    @JsonProperty("PackageName")
    private String mPackageName;

    /**
     * The RequestName key is stored under a different Java name and read back through
     * getRequestEndpoint.
     */
    @JsonProperty("RequestName")
    private String mRequestEndpoint;

    @JsonProperty("CreateTransaction")
    private boolean mCreateTransaction;

    /**
     * The NeedClientCard key fills this field, which is exposed as isWithClientCard.
     */
    @JsonProperty("NeedClientCard")
    private boolean mWithClientCard;

    /**
     * The translation key of the method's name (its NameKey); subclasses fall back to it.
     */
    @JsonProperty("PaymentSystemName")
    protected String mPaymentSystemName;

    /**
     * This field is bound only through the field annotation. Its getter and setter carry no JSON
     * names.
     */
    @JsonProperty("PaymentName")
    private String mPaymentName;

    /**
     * The custom deserializer turns the Description value into the single string kept here.
     * getDescKey and setDescKey are unannotated, so only this mapping binds the key.
     */
    @JsonProperty("Description")
    @JsonDeserialize(using = PaymentDescriptionDeserializer.class)
    private String mDescKey;

    /**
     * This reads the same field as getNameKey, so both names always return the same value.
     */
    public String getPaymentSystemName() {
        return mPaymentSystemName;
    }

    public void setPaymentSystemName(String paymentSystemName) {
        mPaymentSystemName = paymentSystemName;
    }

    public String getPaymentName() {
        return mPaymentName;
    }

    public void setPaymentName(String paymentName) {
        mPaymentName = paymentName;
    }

    public String getDescKey() {
        return mDescKey;
    }

    public void setDescKey(String descKey) {
        mDescKey = descKey;
    }

    @JsonProperty("Id")
    public Integer getId() {
        return mId;
    }

    @JsonProperty("Id")
    public void setId(Integer id) {
        mId = id;
    }

    @JsonProperty("Alias")
    public String getAlias() {
        return mAlias;
    }

    @JsonProperty("Alias")
    public void setAlias(String alias) {
        mAlias = alias;
    }

    @JsonProperty("PaymentSystemId")
    public int getPaymentSystemId() {
        return mPaymentSystemId;
    }

    @JsonProperty("PaymentSystemId")
    public void setPaymentSystemId(int paymentSystemId) {
        mPaymentSystemId = paymentSystemId;
    }

    @JsonProperty("PaymentGatewayType")
    public int getPaymentGatewayType() {
        return mPaymentGatewayType;
    }

    @JsonProperty("PaymentGatewayType")
    public void setPaymentGatewayType(int paymentGatewayType) {
        mPaymentGatewayType = paymentGatewayType;
    }

    @JsonProperty("ShowOrder")
    public int getShowOrder() {
        return mShowOrder;
    }

    @JsonProperty("ShowOrder")
    public void setShowOrder(int showOrder) {
        mShowOrder = showOrder;
    }

    @JsonProperty("ImageUrl")
    public String getImageUrl() {
        return mImageUrl;
    }

    @JsonProperty("ImageUrl")
    public void setImageUrl(String imageUrl) {
        mImageUrl = imageUrl;
    }

    /**
     * This pair binds the NameKey key to mPaymentSystemName alongside the field's own
     * PaymentSystemName key. If a body carries both keys, the one Jackson processes later
     * overwrites the other.
     */
    @JsonProperty("NameKey")
    public String getNameKey() {
        return mPaymentSystemName;
    }

    @JsonProperty("NameKey")
    public void setNameKey(String nameKey) {
        mPaymentSystemName = nameKey;
    }

    @JsonProperty("PackageName")
    public String getPackageName() {
        return mPackageName;
    }

    @JsonProperty("PackageName")
    public void setPackageName(String packageName) {
        mPackageName = packageName;
    }

    @JsonProperty("RequestName")
    public String getRequestEndpoint() {
        return mRequestEndpoint;
    }

    @JsonProperty("RequestName")
    public void setRequestEndpoint(String requestEndpoint) {
        mRequestEndpoint = requestEndpoint;
    }

    @JsonProperty("CreateTransaction")
    public boolean isCreateTransaction() {
        return mCreateTransaction;
    }

    @JsonProperty("CreateTransaction")
    public void setCreateTransaction(boolean createTransaction) {
        mCreateTransaction = createTransaction;
    }

    @JsonProperty("NeedClientCard")
    public boolean isWithClientCard() {
        return mWithClientCard;
    }

    @JsonProperty("NeedClientCard")
    public void setWithClientCard(boolean withClientCard) {
        mWithClientCard = withClientCard;
    }
}
