/*
 * Collects profile fields for a personal-data update. Callers fill it through setters, and Jackson
 * serializes the annotated fields under capitalized keys. Under NON_NULL, any String or Integer
 * field left unset is left out of the JSON, so a partial update sends only the values that were
 * set. CountryId is a primitive int, so it is always sent, as 0 if setCountryId was never called.
 */
package com.selvetia.totogaming.model.rest.data.request.account;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public final class ChangeUserPersonalDataRequest {

    @JsonProperty("Address")
    private String mAddress;

    @JsonProperty("BirthDate")
    private String mBirthDate;

    /**
     * Boxed, so it stays null and stays out of the JSON until setCityId is called; the setter
     * autoboxes its int argument.
     */
    @JsonProperty("CityId")
    private Integer mCityId;

    @JsonProperty("CountryId")
    private int mCountryId;

    @JsonProperty("Email")
    private String mEmail;

    @JsonProperty("FullName")
    private String mFullName;

    @JsonProperty("PassportNumber")
    private String mPassportNumber;

    @JsonProperty("SecondaryPhone")
    private String mSecondaryPhone;

    /**
     * LanguageIsoCode and TwoLetterISOLanguageName are separate keys, and setting one does not
     * fill the other; LanguageIsoCode, CityId and Gender have setters but no getters.
     */
    @JsonProperty("LanguageIsoCode")
    private String mLanguageIsoCode;

    /**
     * Boxed like CityId, so Gender is absent from the JSON until setGender stores a value.
     */
    @JsonProperty("Gender")
    private Integer mGender;

    @JsonProperty("TwoLetterISOLanguageName")
    private String mTwoLetterISOLanguageName;

    @JsonIgnore
    public String getAddress() {
        return mAddress;
    }

    @JsonIgnore
    public String getBirthDate() {
        return mBirthDate;
    }

    @JsonIgnore
    public int getCountryId() {
        return mCountryId;
    }

    @JsonIgnore
    public String getEmail() {
        return mEmail;
    }

    @JsonIgnore
    public String getFullName() {
        return mFullName;
    }

    @JsonIgnore
    public String getPassportNumber() {
        return mPassportNumber;
    }

    @JsonIgnore
    public String getSecondaryPhone() {
        return mSecondaryPhone;
    }

    @JsonIgnore
    public String getTwoLetterISOLanguageName() {
        return mTwoLetterISOLanguageName;
    }

    @JsonIgnore
    public void setAddress(String address) {
        this.mAddress = address;
    }

    @JsonIgnore
    public void setBirthDate(String birthDate) {
        this.mBirthDate = birthDate;
    }

    /**
     * Takes a primitive, so once it has been called CityId cannot go back to null; setCityId(0)
     * still sends "CityId": 0.
     */
    @JsonIgnore
    public void setCityId(int cityId) {
        this.mCityId = cityId;
    }

    @JsonIgnore
    public void setCountryId(int countryId) {
        this.mCountryId = countryId;
    }

    @JsonIgnore
    public void setEmail(String email) {
        this.mEmail = email;
    }

    @JsonIgnore
    public void setFullName(String fullName) {
        this.mFullName = fullName;
    }

    @JsonIgnore
    public void setGender(int gender) {
        this.mGender = gender;
    }

    @JsonIgnore
    public void setLanguageIsoCode(String languageIsoCode) {
        this.mLanguageIsoCode = languageIsoCode;
    }

    @JsonIgnore
    public void setPassportNumber(String passportNumber) {
        this.mPassportNumber = passportNumber;
    }

    @JsonIgnore
    public void setSecondaryPhone(String secondaryPhone) {
        this.mSecondaryPhone = secondaryPhone;
    }

    @JsonIgnore
    public void setTwoLetterISOLanguageName(String twoLetterISOLanguageName) {
        this.mTwoLetterISOLanguageName = twoLetterISOLanguageName;
    }
}
