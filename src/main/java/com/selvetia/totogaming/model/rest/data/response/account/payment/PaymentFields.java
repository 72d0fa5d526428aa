package com.selvetia.totogaming.model.rest.data.response.account.payment;

import java.util.List;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * One input of a payment form as the back end describes it: how to show it, how to check it
 * and under which key its value goes into the request.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class PaymentFields {

    @JsonProperty("Action")
    private int mAction;

    @JsonProperty("AutoFill")
    private int mAutoFill = -1;

    @JsonProperty("Name")
    private String mName;

    @JsonProperty("Hint")
    private String mHint;

    @JsonProperty("CheckboxText")
    private String mCheckboxText;

    @JsonProperty("DefaultText")
    private String mDefaultText;

    @JsonProperty("ErrorHint")
    private String mErrorHint;

    @JsonProperty("FillKey")
    private List<String> mFillKey;

    @JsonProperty("MaxCharacter")
    private int mMaxCharacterLength;

    @JsonProperty("MinCharacter")
    private int mMinCharacterLength;

    @JsonProperty("NewFieldsPath")
    private String mNewFieldsPath;

    @JsonProperty("Regex")
    private String mRegex;

    @JsonProperty("RequestKey")
    private String mRequestKey;

    @JsonProperty("Url")
    private String mUrl;

    @JsonProperty("IsCheckbox")
    private boolean mCheckbox;

    @JsonProperty("IsEnable")
    private boolean mEnable = true;

    @JsonProperty("IsRemovable")
    private boolean mRemovable;

    @JsonProperty("NeedClientCard")
    private boolean mNeedClientCard;

    @JsonProperty("IsRequired")
    private boolean mRequired;

    @JsonProperty("ValidateWithMaxLength")
    private boolean mValidateWithMaxLength;

    @JsonProperty("ValidateWithMinMax")
    private boolean mValidateWithMinMax;

    @JsonProperty("ValidateWithRegex")
    private boolean mValidateWithRegex;

    public int getAction() {
        return mAction;
    }

    public int getAutoFill() {
        return mAutoFill;
    }

    public String getName() {
        return mName;
    }

    public String getHint() {
        return mHint;
    }

    public String getCheckboxText() {
        return mCheckboxText;
    }

    public String getDefaultText() {
        return mDefaultText;
    }

    public void setDefaultText(String defaultText) {
        mDefaultText = defaultText;
    }

    public String getErrorHint() {
        return mErrorHint;
    }

    public List<String> getFillKey() {
        return mFillKey;
    }

    public int getMaxCharacterLength() {
        return mMaxCharacterLength;
    }

    public void setMaxCharacter(int maxCharacterLength) {
        mMaxCharacterLength = maxCharacterLength;
    }

    public int getMinCharacterLength() {
        return mMinCharacterLength;
    }

    public void setMinCharacter(int minCharacterLength) {
        mMinCharacterLength = minCharacterLength;
    }

    public String getNewFieldsPath() {
        return mNewFieldsPath;
    }

    public String getRegex() {
        return mRegex;
    }

    public String getRequestKey() {
        return mRequestKey;
    }

    public String getUrl() {
        return mUrl;
    }

    public boolean isCheckbox() {
        return mCheckbox;
    }

    public boolean isEnable() {
        return mEnable;
    }

    public boolean isRemovable() {
        return mRemovable;
    }

    public boolean isNeedClientCard() {
        return mNeedClientCard;
    }

    public boolean isRequired() {
        return mRequired;
    }

    public void setRequired(boolean required) {
        mRequired = required;
    }

    public boolean isValidateWithMaxLength() {
        return mValidateWithMaxLength;
    }

    public void setValidateWithMaxLength(boolean validateWithMaxLength) {
        mValidateWithMaxLength = validateWithMaxLength;
    }

    public boolean isValidateWithMinMax() {
        return mValidateWithMinMax;
    }

    public void setValidateWithMinMax(boolean validateWithMinMax) {
        mValidateWithMinMax = validateWithMinMax;
    }

    public boolean isValidateWithRegex() {
        return mValidateWithRegex;
    }

    public void setValidateWithRegex(boolean validateWithRegex) {
        mValidateWithRegex = validateWithRegex;
    }
}
