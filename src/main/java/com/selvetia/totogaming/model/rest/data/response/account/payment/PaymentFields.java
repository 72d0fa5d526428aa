/*
 * Jackson reads this class from one entry of a payment form's field list, binding each key on both
 * the field and its accessors and skipping unknown keys. Most values are read-only. The default
 * text, the required flag, the length limits and the three validation switches have setters, so
 * code can adjust a field after parsing and before it is shown or checked. Two fields start with
 * non-zero defaults that remain when their keys are absent.
 */
package com.selvetia.totogaming.model.rest.data.response.account.payment;

import java.util.List;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.selvetia.totogaming.model.rest.data.enums.DepositParams;

/**
 * One input of a payment form as the back end describes it: how to show it, how to check it
 * and under which key its value goes into the request.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class PaymentFields {

    /**
     * This is a plain int with no default, so it is 0 when the key is missing.
     */
    @JsonProperty("Action")
    private int mAction;

    /**
     * This starts at DepositParams.NONE rather than 0, so a body without AutoFill still reports
     * the NONE value.
     */
    @JsonProperty("AutoFill")
    private int mAutoFill = DepositParams.NONE;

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

    /**
     * This is null, not empty, when FillKey is absent, so callers must check before iterating.
     */
    @JsonProperty("FillKey")
    private List<String> mFillKey;

    /**
     * The MaxCharacter and MinCharacter keys fill fields named with a Length suffix, while their
     * setters are named setMaxCharacter and setMinCharacter. A missing key leaves 0.
     */
    @JsonProperty("MaxCharacter")
    private int mMaxCharacterLength;

    @JsonProperty("MinCharacter")
    private int mMinCharacterLength;

    @JsonProperty("NewFieldsPath")
    private String mNewFieldsPath;

    /**
     * The pattern is stored as a raw string and is not compiled here. Whether it is applied
     * depends on mValidateWithRegex.
     */
    @JsonProperty("Regex")
    private String mRegex;

    @JsonProperty("RequestKey")
    private String mRequestKey;

    @JsonProperty("Url")
    private String mUrl;

    @JsonProperty("IsCheckbox")
    private boolean mCheckbox;

    /**
     * This defaults to true, so a field whose body omits IsEnable is treated as enabled. An
     * explicit false turns it off.
     */
    @JsonProperty("IsEnable")
    private boolean mEnable = true;

    @JsonProperty("IsRemovable")
    private boolean mRemovable;

    @JsonProperty("NeedClientCard")
    private boolean mNeedClientCard;

    @JsonProperty("IsRequired")
    private boolean mRequired;

    /**
     * These three switches default to false when their keys are absent. The length and regex
     * limits above are therefore kept but not checked unless a switch is set, either by the JSON
     * or through its setter.
     */
    @JsonProperty("ValidateWithMaxLength")
    private boolean mValidateWithMaxLength;

    @JsonProperty("ValidateWithMinMax")
    private boolean mValidateWithMinMax;

    @JsonProperty("ValidateWithRegex")
    private boolean mValidateWithRegex;

    @JsonProperty("Action")
    public int getAction() {
        return mAction;
    }

    @JsonProperty("AutoFill")
    public int getAutoFill() {
        return mAutoFill;
    }

    @JsonProperty("Name")
    public String getName() {
        return mName;
    }

    @JsonProperty("Hint")
    public String getHint() {
        return mHint;
    }

    @JsonProperty("CheckboxText")
    public String getCheckboxText() {
        return mCheckboxText;
    }

    @JsonProperty("DefaultText")
    public String getDefaultText() {
        return mDefaultText;
    }

    /**
     * This lets code prefill the input after parsing. The value replaces whatever DefaultText the
     * server sent.
     */
    @JsonProperty("DefaultText")
    public void setDefaultText(String defaultText) {
        mDefaultText = defaultText;
    }

    @JsonProperty("ErrorHint")
    public String getErrorHint() {
        return mErrorHint;
    }

    @JsonProperty("FillKey")
    public List<String> getFillKey() {
        return mFillKey;
    }

    @JsonProperty("MaxCharacter")
    public int getMaxCharacterLength() {
        return mMaxCharacterLength;
    }

    /**
     * These setters write the same fields that Jackson fills from MaxCharacter and MinCharacter,
     * so a value set here overrides the parsed limit.
     */
    @JsonProperty("MaxCharacter")
    public void setMaxCharacter(int maxCharacterLength) {
        mMaxCharacterLength = maxCharacterLength;
    }

    @JsonProperty("MinCharacter")
    public int getMinCharacterLength() {
        return mMinCharacterLength;
    }

    @JsonProperty("MinCharacter")
    public void setMinCharacter(int minCharacterLength) {
        mMinCharacterLength = minCharacterLength;
    }

    @JsonProperty("NewFieldsPath")
    public String getNewFieldsPath() {
        return mNewFieldsPath;
    }

    @JsonProperty("Regex")
    public String getRegex() {
        return mRegex;
    }

    @JsonProperty("RequestKey")
    public String getRequestKey() {
        return mRequestKey;
    }

    @JsonProperty("Url")
    public String getUrl() {
        return mUrl;
    }

    @JsonProperty("IsCheckbox")
    public boolean isCheckbox() {
        return mCheckbox;
    }

    @JsonProperty("IsEnable")
    public boolean isEnable() {
        return mEnable;
    }

    @JsonProperty("IsRemovable")
    public boolean isRemovable() {
        return mRemovable;
    }

    @JsonProperty("NeedClientCard")
    public boolean isNeedClientCard() {
        return mNeedClientCard;
    }

    @JsonProperty("IsRequired")
    public boolean isRequired() {
        return mRequired;
    }

    /**
     * This can be changed after parsing, so whether a field is required may differ from the
     * server's IsRequired.
     */
    @JsonProperty("IsRequired")
    public void setRequired(boolean required) {
        mRequired = required;
    }

    @JsonProperty("ValidateWithMaxLength")
    public boolean isValidateWithMaxLength() {
        return mValidateWithMaxLength;
    }

    @JsonProperty("ValidateWithMaxLength")
    public void setValidateWithMaxLength(boolean validateWithMaxLength) {
        mValidateWithMaxLength = validateWithMaxLength;
    }

    @JsonProperty("ValidateWithMinMax")
    public boolean isValidateWithMinMax() {
        return mValidateWithMinMax;
    }

    @JsonProperty("ValidateWithMinMax")
    public void setValidateWithMinMax(boolean validateWithMinMax) {
        mValidateWithMinMax = validateWithMinMax;
    }

    @JsonProperty("ValidateWithRegex")
    public boolean isValidateWithRegex() {
        return mValidateWithRegex;
    }

    @JsonProperty("ValidateWithRegex")
    public void setValidateWithRegex(boolean validateWithRegex) {
        mValidateWithRegex = validateWithRegex;
    }
}
