/*
 * Maps the JSON reply returned when a payment is made onto a flat record of amount, client,
 * partner, cash desk and status details, plus a RedirectUrl. Jackson creates the object through
 * the implicit no-argument constructor, writes each private field from its capitalised key and
 * skips unknown keys. Absent numbers stay 0, absent flags false and absent text null. After
 * binding, only the currency ids and the real amount can change, through their setters.
 */
package com.selvetia.totogaming.model.rest.data.response.account.payment.deposit;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Removing ignoreUnknown would make any new server key fail the whole parse instead of being
 * skipped.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public final class MakePaymentResponse {

    /**
     * Amount is an int, so with default Jackson settings a fractional value such as 10.5 is
     * truncated to 10. RealAmount keeps the fraction as a double.
     */
    @JsonProperty("Amount")
    private int amount;

    @JsonProperty("BankName")
    private String bankName;

    @JsonProperty("BetShopId")
    private int betShopId;

    @JsonProperty("CancelActiveBonus")
    private boolean cancelActiveBonus;

    @JsonProperty("CardNumber")
    private String cardNumber;

    @JsonProperty("CashCode")
    private String cashCode;

    @JsonProperty("CashDeskId")
    private int cashDeskId;

    @JsonProperty("ClientId")
    private int clientId;

    @JsonProperty("CommonParam")
    private String commonParam;

    @JsonProperty("ConvertedCurrencyId")
    private String convertedCurrencyId;

    /**
     * Times are kept as the raw strings sent by the server; no parsing or time zone handling
     * happens here.
     */
    @JsonProperty("CreationTime")
    private String creationTime;

    @JsonProperty("CurrencyId")
    private String currencyId;

    /**
     * The JSON key is spelled FirtName exactly, and the annotation must keep that spelling for the
     * value to bind.
     */
    @JsonProperty("FirtName")
    private String firtName;

    @JsonProperty("GroupId")
    private int groupId;

    @JsonProperty("Id")
    private int id;

    @JsonProperty("Info")
    private String info;

    @JsonProperty("InfoHistory")
    private String infoHistory;

    @JsonProperty("Lang")
    private String lang;

    @JsonProperty("LastName")
    private String lastName;

    @JsonProperty("LastUpdateTime")
    private String lastUpdateTime;

    @JsonProperty("PartnerId")
    private int partnerId;

    @JsonProperty("PartnerPaymentSettingId")
    private int partnerPaymentSettingId;

    @JsonProperty("PaymentSystemId")
    private int paymentSystemId;

    /**
     * This is the only field here with the m prefix; the annotation, not the field name, fixes its
     * key as RedirectUrl.
     */
    @JsonProperty("RedirectUrl")
    private String mRedirectUrl;

    @JsonProperty("RealAmount")
    private double realAmount;

    @JsonProperty("RecipientAccount")
    private String recipientAccount;

    @JsonProperty("SendFrom")
    private String sendFrom;

    /**
     * Status and Type arrive as bare integer codes, and this class does not interpret them.
     */
    @JsonProperty("Status")
    private int status;

    @JsonProperty("Type")
    private int type;

    @JsonProperty("UserName")
    private String userName;

    public int getAmount() {
        return amount;
    }

    public String getBankName() {
        return bankName;
    }

    public int getBetShopId() {
        return betShopId;
    }

    public String getCardNumber() {
        return cardNumber;
    }

    public String getCashCode() {
        return cashCode;
    }

    public int getCashDeskId() {
        return cashDeskId;
    }

    public int getClientId() {
        return clientId;
    }

    public String getCommonParam() {
        return commonParam;
    }

    public String getConvertedCurrencyId() {
        return convertedCurrencyId;
    }

    public String getCreationTime() {
        return creationTime;
    }

    public String getCurrencyId() {
        return currencyId;
    }

    public String getFirtName() {
        return firtName;
    }

    public int getGroupId() {
        return groupId;
    }

    public int getId() {
        return id;
    }

    public String getInfo() {
        return info;
    }

    public String getInfoHistory() {
        return infoHistory;
    }

    public String getLang() {
        return lang;
    }

    public String getLastName() {
        return lastName;
    }

    public String getLastUpdateTime() {
        return lastUpdateTime;
    }

    public int getPartnerId() {
        return partnerId;
    }

    public int getPartnerPaymentSettingId() {
        return partnerPaymentSettingId;
    }

    public int getPaymentSystemId() {
        return paymentSystemId;
    }

    public double getRealAmount() {
        return realAmount;
    }

    public String getRecipientAccount() {
        return recipientAccount;
    }

    public String getRedirectUrl() {
        return mRedirectUrl;
    }

    public String getSendFrom() {
        return sendFrom;
    }

    public int getStatus() {
        return status;
    }

    public int getType() {
        return type;
    }

    public String getUserName() {
        return userName;
    }

    public boolean isCancelActiveBonus() {
        return cancelActiveBonus;
    }

    /**
     * These three setters let callers overwrite the currency ids and the real amount after
     * parsing; every other field is fixed once bound.
     */
    public void setConvertedCurrencyId(String convertedCurrencyId) {
        this.convertedCurrencyId = convertedCurrencyId;
    }

    public void setCurrencyId(String currencyId) {
        this.currencyId = currencyId;
    }

    public void setRealAmount(double realAmount) {
        this.realAmount = realAmount;
    }
}
