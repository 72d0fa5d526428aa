/*
 * Country entry read from JSON and handled as BaseData. getImgRes builds a flag drawable name from
 * the country name, and getLabel returns the dialling code as stored. Several methods dereference
 * mName or mCountryCode directly, so they throw NullPointerException when those values are
 * missing.
 */
package com.selvetia.totogaming.model.rest.data.response.account.registration;

import androidx.annotation.NonNull;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Country base data.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class Country implements BaseData {

    @JsonProperty("CountryCode")
    private String mCountryCode;

    @JsonProperty("Id")
    private int mId;

    /**
     * Carries no JsonProperty annotation, unlike the other fields, and setIsDefault is what sets
     * it.
     */
    private boolean mIsDefault;

    @JsonProperty("IsoCode")
    private String mIsoCode;

    @JsonProperty("IsoCode2")
    private String mIsoCode2;

    @JsonProperty("LanguageId")
    private String mLanguageId;

    @JsonProperty("Name")
    private String mName;

    public Country() {
    }

    /**
     * Trims and lowercases the name and replaces each space with an underscore, so " United
     * Kingdom" gives ic_flag_united_kingdom. Other characters such as hyphens pass through
     * unchanged, and a null name throws.
     */
    @JsonIgnore
    @NonNull
    private String getFlagResName() {
        return "ic_flag_" + mName.trim().toLowerCase().replace(' ', '_');
    }

    public String getCountryCode() {
        return mCountryCode;
    }

    /**
     * Adds a leading plus only when one is missing, so "44" and "+44" both give "+44".
     */
    public String getCountryCodeWithPlus() {
        return mCountryCode.startsWith("+") ? mCountryCode : "+" + mCountryCode;
    }

    @Override
    public int getId() {
        return mId;
    }

    @Override
    public String getImgRes() {
        return getFlagResName();
    }

    public boolean getIsDefault() {
        return mIsDefault;
    }

    public String getIsoCode() {
        return mIsoCode;
    }

    public String getIsoCode2() {
        return mIsoCode2;
    }

    @Override
    public String getLabel() {
        return getCountryCode();
    }

    public String getLanguageId() {
        return mLanguageId;
    }

    @Override
    public String getName() {
        return mName;
    }

    /**
     * Exact string match against the code as stored, so a stored "+374" does not count.
     */
    public boolean isArmenia() {
        return mCountryCode.equals("374");
    }

    public void setCountryCode(String countryCode) {
        mCountryCode = countryCode;
    }

    public void setId(int id) {
        mId = id;
    }

    public void setIsDefault(boolean isDefault) {
        mIsDefault = isDefault;
    }

    public void setIsoCode(String isoCode) {
        mIsoCode = isoCode;
    }

    public void setLanguageId(String languageId) {
        mLanguageId = languageId;
    }

    public void setName(String name) {
        mName = name;
    }
}
