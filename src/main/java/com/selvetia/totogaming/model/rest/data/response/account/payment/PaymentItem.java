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

    @JsonProperty("NameKey")
    private String mNameKey;

    @JsonProperty("PackageName")
    private String mPackageName;

    @JsonProperty("RequestName")
    private String mRequestEndpoint;

    @JsonProperty("CreateTransaction")
    private boolean mCreateTransaction;

    @JsonProperty("NeedClientCard")
    private boolean mWithClientCard;

    public Integer getId() {
        return mId;
    }

    public void setId(Integer id) {
        mId = id;
    }

    public String getAlias() {
        return mAlias;
    }

    public void setAlias(String alias) {
        mAlias = alias;
    }

    public int getPaymentSystemId() {
        return mPaymentSystemId;
    }

    public void setPaymentSystemId(int paymentSystemId) {
        mPaymentSystemId = paymentSystemId;
    }

    public int getPaymentGatewayType() {
        return mPaymentGatewayType;
    }

    public void setPaymentGatewayType(int paymentGatewayType) {
        mPaymentGatewayType = paymentGatewayType;
    }

    public int getShowOrder() {
        return mShowOrder;
    }

    public void setShowOrder(int showOrder) {
        mShowOrder = showOrder;
    }

    public String getImageUrl() {
        return mImageUrl;
    }

    public void setImageUrl(String imageUrl) {
        mImageUrl = imageUrl;
    }

    public String getNameKey() {
        return mNameKey;
    }

    public void setNameKey(String nameKey) {
        mNameKey = nameKey;
    }

    public String getPackageName() {
        return mPackageName;
    }

    public void setPackageName(String packageName) {
        mPackageName = packageName;
    }

    public String getRequestEndpoint() {
        return mRequestEndpoint;
    }

    public void setRequestEndpoint(String requestEndpoint) {
        mRequestEndpoint = requestEndpoint;
    }

    public boolean isCreateTransaction() {
        return mCreateTransaction;
    }

    public void setCreateTransaction(boolean createTransaction) {
        mCreateTransaction = createTransaction;
    }

    public boolean isWithClientCard() {
        return mWithClientCard;
    }

    public void setWithClientCard(boolean withClientCard) {
        mWithClientCard = withClientCard;
    }

    /**
     * The translation key of the method's name; subclasses fall back to it.
     */
    @JsonProperty("PaymentSystemName")
    protected String mPaymentSystemName;

    @JsonProperty("PaymentName")
    private String mPaymentName;

    @JsonProperty("Description")
    @JsonDeserialize(using = PaymentDescriptionDeserializer.class)
    private String mDescKey;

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
}
