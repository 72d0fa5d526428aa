/*
 * Collects the fields of a two-step registration request and maps each to its JSON key. IsOver18,
 * DeviceType and PartnerId have fixed defaults and no setters, so every instance sends 1, 5 and
 * 30007. All other fields are plain get/set pairs except currency, whose getter overwrites the
 * stored value. Null text fields are omitted from the JSON.
 */
package com.selvetia.totogaming.model.rest.data.request.account.registration;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public final class RegistrationTwoStepUserInfo {
    @JsonProperty(value = "FirstName")
    private String firstName;

    @JsonProperty(value = "Email")
    private String email;

    @JsonProperty(value = "BirthDate")
    private String birthDate;

    @JsonProperty(value = "VerificationKey")
    private String verificationKey;

    /**
     * The mobile number is stored as given, with no format check.
     */
    @JsonProperty(value = "MobileNumber")
    private String mobileNumber;

    /**
     * The promo code is sent under the key Btag.
     */
    @JsonProperty(value = "Btag")
    private String promoCode;

    @JsonProperty(value = "Password")
    private String password;

    @JsonProperty(value = "CurrencyId")
    private String currencyId;

    @JsonProperty(value = "LanguageId")
    private String languageId;

    @JsonProperty(value = "IsOver18")
    private int isOver18 = 1;

    /**
     * Fixed at 5; this class offers no way to send another device type.
     */
    @JsonProperty(value = "DeviceType")
    private int deviceType = 5;

    @JsonProperty(value = "PartnerId")
    private int partnerId = 30007;

    public String getBirthDate() {
        return birthDate;
    }

    public String getCurrencyId() {
        // Assigns "RUB" to currencyId as a side effect of reading, so an earlier setCurrencyId
        // value lasts only until the first call here.
        return this.currencyId = "RUB";
    }

    public String getEmail() {
        return email;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLanguageId() {
        return languageId;
    }

    public String getMobileNumber() {
        return mobileNumber;
    }

    public String getPassword() {
        return password;
    }

    public String getPromoCode() {
        return promoCode;
    }

    public String getVerificationKey() {
        return verificationKey;
    }

    public void setBirthDate(String birthDate) {
        this.birthDate = birthDate;
    }

    /**
     * A value stored here survives only until getCurrencyId is next called.
     */
    public void setCurrencyId(String currencyId) {
        this.currencyId = currencyId;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setLanguageId(String languageId) {
        this.languageId = languageId;
    }

    public void setMobileNumber(String mobileNumber) {
        this.mobileNumber = mobileNumber;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    /**
     * Writes the field serialized as Btag.
     */
    public void setPromoCode(String promoCode) {
        this.promoCode = promoCode;
    }

    public void setVerificationKey(String verificationKey) {
        this.verificationKey = verificationKey;
    }
}
