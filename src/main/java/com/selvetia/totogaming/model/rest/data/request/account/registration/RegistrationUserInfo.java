/*
 * Collects every field of a full registration request and maps each to its JSON key; setters fill
 * it step by step before it is serialized. Several values are preset: partner "105", currency
 * "EUR", platform and device type 5, SMS and mail flags false, and a unique id read from
 * AppPreferences when the object is built. Bank id and phone code are excluded from the JSON, and
 * the captcha fields have no @JsonProperty key. Null text fields are omitted, while int fields are
 * always written.
 */
package com.selvetia.totogaming.model.rest.data.request.account.registration;

import app.betting.AppPreferences;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public final class RegistrationUserInfo {

    @JsonProperty(value = "UserName")
    private String userName;

    @JsonProperty(value = "FirstName")
    private String firstName;

    /**
     * Read and written through getSecondLastName and setSecondLastName, but sent under the key
     * MiddleName.
     */
    @JsonProperty(value = "MiddleName")
    private String middleName;

    @JsonProperty(value = "LastName")
    private String lastName;

    @JsonProperty(value = "BirthDate")
    private String birthDate;

    @JsonProperty(value = "ZipCode")
    private String zipCode;

    @JsonProperty(value = "Email")
    private String email;

    @JsonProperty(value = "Address")
    private String address;

    @JsonProperty(value = "MobileNumber")
    private String mobileNumber;

    /**
     * The bank details below are stored as given; nothing here checks or formats them.
     */
    @JsonProperty(value = "AccountHolder")
    private String accountHolder;

    @JsonProperty(value = "AccountNumber")
    private String accountNumber;

    @JsonProperty(value = "BankName")
    private String bankName;

    @JsonProperty(value = "CardNumber")
    private String cardNumber;

    /**
     * Primitive int, like countryId, gender and cityId, so DocumentType is written as 0 when never
     * set.
     */
    @JsonProperty(value = "DocumentType")
    private int documentType;

    @JsonProperty(value = "DocumentNumber")
    private String documentNumber;

    /**
     * Preset to "105"; setPartnerId can replace it.
     */
    @JsonProperty(value = "PartnerId")
    private String partnerId = "105";

    @JsonProperty(value = "Password")
    private String password;

    /**
     * Preset to "EUR"; setCurrencyId can replace it.
     */
    @JsonProperty(value = "CurrencyId")
    private String currencyId = "EUR";

    /**
     * No default, so LanguageId is left out until setLanguageId is called with a non-null value.
     */
    @JsonProperty(value = "LanguageId")
    private String languageId;

    /**
     * Final and set only in the constructor, with no setter, so both flags are always sent as
     * false.
     */
    @JsonProperty(value = "SendSms")
    private final boolean sendSms;

    @JsonProperty(value = "SendMail")
    private final boolean sendMail;

    @JsonProperty(value = "CountryId")
    private int countryId;

    @JsonProperty(value = "Gender")
    private int gender;

    /**
     * Named cityId in code but sent as RegionId.
     */
    @JsonProperty(value = "RegionId")
    private int cityId;

    @JsonProperty(value = "ReferralId")
    private String referralId;

    /**
     * Excluded from the JSON; reachable only through getBankId and setBankId, which are ignored as
     * well.
     */
    @JsonIgnore
    private int mBankId;

    /**
     * Excluded from the JSON even though getPhoneCode is public, since the getter shares the
     * field's name and has no annotation of its own.
     */
    @JsonIgnore
    private String phoneCode;

    /**
     * Read from AppPreferences once, when the instance is built, so a later change there doesn't
     * reach an existing object; the JSON key is spelled as shown.
     */
    @JsonProperty(value = "UniqueIdentificatificator")
    private String mUniqueId = AppPreferences.getUniqueId();

    /**
     * Sent as PlatformType; both this and DeviceType below end up as 5.
     */
    @JsonProperty(value = "PlatformType")
    private int deviceType = 5;

    /**
     * Final and assigned 5 in the constructor, with no setter.
     */
    @JsonProperty(value = "DeviceType")
    private final int mDeviceType;

    private String mCaptchaId;
    private String mCaptcha;

    public void setBirthDate(String birthDate) {
        this.birthDate = birthDate;
    }

    public void setPhoneCode(String phoneCode) {
        this.phoneCode = phoneCode;
    }

    @JsonIgnore
    public int getBankId() {
        return mBankId;
    }

    @JsonIgnore
    public void setBankId(int bankId) {
        this.mBankId = bankId;
    }

    /**
     * Sets the three final fields; everything else keeps its declared default or the type's zero
     * value.
     */
    public RegistrationUserInfo() {
        sendMail = false;
        sendSms = false;
        mDeviceType = 5;
    }

    public String getAccountHolder() {
        return accountHolder;
    }

    public String getAccountNumber() {
        return accountNumber;
    }

    public String getAddress() {
        return address;
    }

    public String getBankName() {
        return bankName;
    }

    public String getBirthDate() {
        return birthDate;
    }

    public String getCaptchaId() {
        return mCaptchaId;
    }

    public String getCaptcha() {
        return mCaptcha;
    }

    /**
     * Takes the captcha text first, then its id; swapping the arguments stores each in the other's
     * field.
     */
    public void setCaptchaData(String captcha, String captchaId) {
        this.mCaptcha = captcha;
        this.mCaptchaId = captchaId;
    }

    public String getCardNumber() {
        return cardNumber;
    }

    public int getCityId() {
        return cityId;
    }

    public int getCountryId() {
        return countryId;
    }

    public String getCurrencyId() {
        return currencyId;
    }

    public String getDocumentNumber() {
        return documentNumber;
    }

    public int getDocumentType() {
        return documentType;
    }

    public String getEmail() {
        return email;
    }

    public String getFirstName() {
        return firstName;
    }

    public int getGender() {
        return gender;
    }

    public String getLanguageId() {
        return languageId;
    }

    public String getLastName() {
        return lastName;
    }

    public String getMobileNumber() {
        return mobileNumber;
    }

    public String getPartnerId() {
        return partnerId;
    }

    public String getPassword() {
        return password;
    }

    public String getPhoneCode() {
        return phoneCode;
    }

    public String getReferralId() {
        return referralId;
    }

    public String getSecondLastName() {
        return middleName;
    }

    public String getUserName() {
        return userName;
    }

    public String getZipCode() {
        return zipCode;
    }

    public void setAccountHolder(String accountHolder) {
        this.accountHolder = accountHolder;
    }

    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    /**
     * Stores into cardNumber, which is sent as CardNumber.
     */
    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
    }

    public void setCityId(int cityId) {
        this.cityId = cityId;
    }

    public void setCountryId(int countryId) {
        this.countryId = countryId;
    }

    public void setCurrencyId(String currencyId) {
        this.currencyId = currencyId;
    }

    public void setDocumentNumber(String documentNumber) {
        this.documentNumber = documentNumber;
    }

    public void setDocumentType(int documentType) {
        this.documentType = documentType;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    /**
     * The argument is stored as languageId and sent as LanguageId; no conversion is applied.
     */
    public void setLanguageId(String languageCode) {
        this.languageId = languageCode;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public void setMobileNumber(String mobileNumber) {
        this.mobileNumber = mobileNumber;
    }

    public void setPartnerId(String partnerId) {
        this.partnerId = partnerId;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setReferralId(String referralId) {
        this.referralId = referralId;
    }

    public void setSecondLastName(String secondLastName) {
        this.middleName = secondLastName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setZipCode(String zipCode) {
        this.zipCode = zipCode;
    }
}
