/*
 * Currency entry read from JSON and handled as BaseData, where getName returns the Text value
 * through a private getter. getId always returns 0, so every currency reports the same BaseData
 * id, and getImgRes and getLabel return null. The code, symbol and order number are reachable only
 * through this class's own getters.
 */
package com.selvetia.totogaming.model.rest.data.response.account.registration;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class Currency implements BaseData {

    @JsonProperty("Currency")
    private String mCurrency;

    /**
     * False when the IsDefault key is missing.
     */
    @JsonProperty("IsDefault")
    private boolean mIsDefault;

    @JsonProperty("LanguageId")
    private String mLanguageId;

    @JsonProperty("OrderNumber")
    private long mOrderNumber;

    @JsonProperty("Symbol")
    private String mSymbol;

    @JsonProperty("Text")
    private String mText;

    /**
     * Private, so the text reaches other code only through getName, while Jackson still fills
     * mText through the field's JsonProperty.
     */
    private String getText() {
        return mText;
    }

    public String getCurrency() {
        return mCurrency;
    }

    @Override
    public int getId() {
        return 0;
    }

    @Override
    public String getImgRes() {
        return null;
    }

    public boolean getIsDefault() {
        return mIsDefault;
    }

    @Override
    public String getLabel() {
        return null;
    }

    public String getLanguageId() {
        return mLanguageId;
    }

    @Override
    public String getName() {
        return getText();
    }

    public long getOrderNumber() {
        return mOrderNumber;
    }

    public String getSymbol() {
        return mSymbol;
    }

    public void setCurrency(String currency) {
        mCurrency = currency;
    }

    public void setIsDefault(boolean isDefault) {
        mIsDefault = isDefault;
    }

    public void setLanguageId(String languageId) {
        mLanguageId = languageId;
    }

    public void setOrderNumber(long orderNumber) {
        mOrderNumber = orderNumber;
    }

    public void setSymbol(String symbol) {
        mSymbol = symbol;
    }

    public void setText(String text) {
        mText = text;
    }
}
