/*
 * Maps the JSON reply of a pay request onto a flat, mostly read-only record of amount, currency,
 * client, partner, cash desk and status fields. It carries the same keys as MakePaymentResponse
 * except RedirectUrl. Jackson fills the private fields from their capitalised keys, skips unknown
 * keys and leaves 0, false or null for absent ones. Only the currency ids and the real amount have
 * setters.
 */
package com.selvetia.totogaming.model.rest.data.response.account.payment.deposit;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Because ignoreUnknown is set, a RedirectUrl key or any other extra key in the reply is dropped
 * instead of failing the parse.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public final class PayPaymentResponse {

    /**
     * Amount binds to an int and RealAmount to a double. Under default Jackson settings, a value
     * of 10.5 in Amount becomes 10.
     */
    @JsonProperty("Amount")
    private int amount;

    @JsonProperty("BankName")
    private String bankName;

    @JsonProperty("BetShopId")
    private int betShopId;

    /**
     * A missing CancelActiveBonus key reads as false.
     */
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
     * CreationTime and LastUpdateTime stay as unparsed strings.
     */
    @JsonProperty("CreationTime")
    private String creationTime;

    @JsonProperty("CurrencyId")
    private String currencyId;

    /**
     * The annotation uses the key spelling FirtName, and the getter follows the same spelling.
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

    /**
     * Ids here are ints, so an absent id reads as 0 and cannot be told apart from a real 0.
     */
    @JsonProperty("PaymentSystemId")
    private int paymentSystemId;

    @JsonProperty("RealAmount")
    private double realAmount;

    @JsonProperty("RecipientAccount")
    private String recipientAccount;

    @JsonProperty("SendFrom")
    private String sendFrom;

    /**
     * Status and Type are raw integer codes, and this class assigns them no meaning.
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
     * Setters exist only for these three values, so callers can replace the currency ids or the
     * real amount after binding.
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
