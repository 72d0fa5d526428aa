/*
 * Carries a client's personal, document and bank details as one JSON body. Each private field is
 * mapped to a wire key by its @JsonProperty annotation, and callers fill the object through
 * setters before it is serialized. Several wire keys differ from the field names, so the
 * annotation, not the field, decides what the server sees. The profile language key is pre-filled
 * from AppPreferences when the object is created, so a request built without calling
 * setProfileLanguageId still carries the app's current language.
 */
package com.selvetia.totogaming.model.rest.data.request.account.verification;

import app.betting.AppPreferences;

import com.fasterxml.jackson.annotation.JsonAlias;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Unknown keys are skipped when reading JSON, and null String fields are left out when writing.
 * The int fields are primitives, so they are always written, as 0 when never set.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public final class ChangeClientPersonalDataRequest {

    @JsonProperty("AccountHolder") private String mAccountHolder;
    @JsonProperty("AccountNumber") private String mAccountNumber;
    @JsonProperty("Address") private String mAddress;
    @JsonProperty("BankAccount") private String mBankAccount;
    @JsonProperty("BankName") private String mBankName;
    @JsonProperty("BirthDate") private String mBirthDate;
    /**
     * The city value travels under the key RegionId, so setCity and getCity work with what the
     * server calls a region id.
     */
    @JsonProperty("RegionId") private int mCity;
    @JsonProperty("CountryId") private int mCountryId;

    /**
     * Filled by setDocumentNumber and read back through getPassportNumber; both names refer to
     * this one field.
     */
    @JsonProperty("DocumentNumber")
    private String mDocumentNumber;
    /**
     * When reading JSON, a key named IdCard fills this field as well as DocumentType; when
     * writing, only DocumentType is used.
     */
    @JsonAlias("IdCard")
    @JsonProperty("DocumentType")
    private int mDocumentType;

    @JsonProperty("Email") private String mEmail;
    @JsonProperty("FirstName") private String mFirstName;
    /**
     * Gender is a primitive int, so an unset gender is sent as 0.
     */
    @JsonProperty("Gender") private int mGender;
    @JsonProperty("IdentificationNumber") private String mIdentificationNumber;
    @JsonProperty("LanguageIsoCode") private String mLanguageIsoCode;
    @JsonProperty("LastName") private String mLastName;
    @JsonProperty("Patronymic") private String mPatronymic;

    /**
     * Sent as MobileNumber, while setPhoneNumber and getPhoneNumber use the field name rather than
     * the key.
     */
    @JsonProperty("MobileNumber") private String mPhoneNumber;
    @JsonProperty("ReferralId") private int mReferralId;
    /**
     * The second last name is sent under the key MiddleName, which is separate from the Patronymic
     * key.
     */
    @JsonProperty("MiddleName") private String mSecondLastName;
    @JsonProperty("ShebaNumber") private String mShebaNumber;
    @JsonProperty("TwoLetterISOLanguageName") private String mTwoLetterISOLanguageName;
    @JsonProperty("ZipCode") private String mZipCode;

    /**
     * Evaluated once when each instance is constructed, so a later change to the stored preference
     * does not reach an existing request unless setProfileLanguageId is called.
     */
    @JsonProperty("ProfileLanguageId")
    private String mProfileLanguageId = AppPreferences.getLanguageIsoCode();

    public String getAccountHolder() {
        return mAccountHolder;
    }

    public String getAccountNumber() {
        return mAccountNumber;
    }

    @JsonIgnore
    public String getAddress() {
        return mAddress;
    }

    public String getBankAccount() {
        return mBankAccount;
    }

    @JsonIgnore
    public String getBirthDate() {
        return mBirthDate;
    }

    public int getCity() {
        return mCity;
    }

    @JsonIgnore
    public int getCountryId() {
        return mCountryId;
    }

    @JsonIgnore
    public int getDocumentType() {
        return mDocumentType;
    }

    @JsonIgnore
    public String getEmail() {
        return mEmail;
    }

    public String getIdentificationNumber() {
        return mIdentificationNumber;
    }

    @JsonIgnore
    public String getLanguageIsoCode() {
        return mLanguageIsoCode;
    }

    @JsonIgnore
    public String getPassportNumber() {
        return mDocumentNumber;
    }

    public String getPatronymic() {
        return mPatronymic;
    }

    @JsonIgnore
    public String getPhoneNumber() {
        return mPhoneNumber;
    }

    public String getSecondLastName() {
        return mSecondLastName;
    }

    @JsonIgnore
    public String getTwoLetterISOLanguageName() {
        return mTwoLetterISOLanguageName;
    }

    public String getZipCode() {
        return mZipCode;
    }

    public void setAccountHolder(String accountHolder) {
        this.mAccountHolder = accountHolder;
    }

    public void setAccountNumber(String accountNumber) {
        this.mAccountNumber = accountNumber;
    }

    public void setAddress(String address) {
        this.mAddress = address;
    }

    public void setBankAccount(String bankAccount) {
        this.mBankAccount = bankAccount;
    }

    public void setBankName(String bankName) {
        this.mBankName = bankName;
    }

    public void setBirthDate(String birthDate) {
        this.mBirthDate = birthDate;
    }

    @JsonIgnore
    public void setCity(int city) {
        this.mCity = city;
    }

    public void setCountryId(int countryId) {
        this.mCountryId = countryId;
    }

    public void setDocumentNumber(String passportNumber) {
        this.mDocumentNumber = passportNumber;
    }

    /**
     * The parameter is named idCard, but it sets the value written under DocumentType.
     */
    public void setDocumentType(int idCard) {
        this.mDocumentType = idCard;
    }

    public void setEmail(String email) {
        this.mEmail = email;
    }

    public void setFirstName(String firstName) {
        this.mFirstName = firstName;
    }

    public void setGender(int gender) {
        this.mGender = gender;
    }

    public void setIdentificationNumber(String identificationNumber) {
        this.mIdentificationNumber = identificationNumber;
    }

    public void setLanguageIsoCode(String languageIsoCode) {
        this.mLanguageIsoCode = languageIsoCode;
    }

    public void setProfileLanguageId(String profileLanguageId) {
        this.mProfileLanguageId = profileLanguageId;
    }

    public void setLastName(String lastName) {
        this.mLastName = lastName;
    }

    public void setPatronymic(String patronymic) {
        this.mPatronymic = patronymic;
    }

    public void setPhoneNumber(String phone) {
        this.mPhoneNumber = phone;
    }

    public void setReferralId(int referralId) {
        this.mReferralId = referralId;
    }

    public void setSecondLastName(String secondLastName) {
        this.mSecondLastName = secondLastName;
    }

    public void setShebaNumber(String shebaNumber) {
        this.mShebaNumber = shebaNumber;
    }

    public void setTwoLetterISOLanguageName(String languageName) {
        this.mTwoLetterISOLanguageName = languageName;
    }

    public void setZipCode(String zipCode) {
        this.mZipCode = zipCode;
    }
}
