/*
 * Mutable profile model that Jackson fills from the account response and that data binding
 * observes, since it extends BaseObservable. Most fields map one JSON key each. The @JsonIgnore
 * ones (balance details, settings and the PlatBonusEnable flag) never come from JSON and are set
 * afterwards by callers. A later profile response is merged in through update, which copies only a
 * fixed set of fields, and setUserBalanceDetails is the only setter that raises a change
 * notification. Boxed types keep a null for absent values where a primitive would read as 0 or
 * false.
 */
package com.selvetia.totogaming.model.rest.data.response.account;

import androidx.annotation.NonNull;
import androidx.databinding.BaseObservable;

import com.selvetia.totogaming.model.deserializer.BirthDateDeserializer;
import com.selvetia.totogaming.model.deserializer.EmailEmptyFieldDeserializer;
import com.selvetia.totogaming.model.deserializer.GenderFieldDeserializer;
import com.selvetia.totogaming.model.deserializer.UserEmptyFieldDeserializer;
import com.selvetia.totogaming.model.rest.data.response.account.balance.UserBalanceDetails;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

/**
 * The signed-in client's profile as the platform returns it. Birth date, gender, e-mail and user
 * name go through the project's deserializers, which drop the back end's placeholder values.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class UserData extends BaseObservable {

    /**
     * Jackson writes annotated private fields directly when no setter exists, so the many
     * getter-only keys below are still filled on read; ignoreUnknown lets new server keys pass
     * without failing.
     */
    @JsonProperty("Id")
    private int mId;

    @JsonProperty("PartnerId")
    private int mPartnerId;

    @JsonProperty("PartnerUserId")
    private int mPartnerUserId;

    @JsonProperty("AccountCode")
    private String mAccountCode;

    @JsonProperty("AccountHolder")
    private String mAccountHolder;

    @JsonProperty("AccountNumber")
    private String mAccountNumber;

    @JsonProperty("Address")
    private String mAddress;

    /**
     * Integer rather than int, so a missing or null AgentType stays null instead of reading as 0.
     */
    @JsonProperty("AgentType")
    private Integer mAgentType;

    @JsonProperty("BankAccount")
    private String mBankAccount;

    @JsonProperty("BankName")
    private String mBankName;

    @JsonProperty("CasinoLogin")
    private String mCasinoLogin;

    @JsonProperty("City")
    private String mCity;

    /**
     * CityId and CountryId are primitives: an absent id reads as 0, so callers cannot tell it from
     * an explicit 0.
     */
    @JsonProperty("CityId")
    private int mCityId;

    @JsonProperty("Country")
    private String mCountry;

    @JsonProperty("CountryCode")
    private String mCountryCode;

    @JsonProperty("CountryId")
    private int mCountryId;

    @JsonProperty("RegisteredCountryCode")
    private String mRegisteredCountryCode;

    /**
     * CurrencyRounding is a plain int taken as sent; nothing in this class rounds amounts with it.
     */
    @JsonProperty("CurrencyRounding")
    private int mCurrencyRounding;

    @JsonProperty("CurrencyShortName")
    private String mCurrencyShortName;

    @JsonProperty("CurrencySymbol")
    private String mCurrencySymbol;

    @JsonProperty("DocumentType")
    private int mDocumentType;

    @JsonProperty("FirstName")
    private String mFirstName;

    @JsonProperty("LastName")
    private String mLastName;

    @JsonProperty("SecondLastName")
    private String mSecondLastName;

    @JsonProperty("Patronymic")
    private String mPatronymic;

    @JsonProperty("FullName")
    private String mFullName;

    /**
     * GameToken and Token are not copied by update and have no setter here, so they keep the
     * values the object was first read with.
     */
    @JsonProperty("GameToken")
    private String mGameToken;

    @JsonProperty("Token")
    private String mToken;

    @JsonProperty("IdentificationNumber")
    private String mIdentificationNumber;

    @JsonProperty("PassportNumber")
    private String mPassportNumber;

    @JsonProperty("LanguageIsoCode")
    private String mLanguageIsoCode;

    @JsonProperty("LastLoginDate")
    private String mLastLoginDate;

    /**
     * LotoOrderMinValue, MappedUserId, MinBetAmount and SportCasinoUniqueId are also outside
     * update, so a merged profile keeps their first values.
     */
    @JsonProperty("LotoOrderMinValue")
    private double mLotoOrderMinValue;

    /**
     * Long, so an absent MappedUserId is null rather than 0.
     */
    @JsonProperty("MappedUserId")
    private Long mMappedUserId;

    @JsonProperty("MinBetAmount")
    private float mMinBetAmount;

    @JsonProperty("MobileNumber")
    private String mMobileNumber;

    @JsonProperty("SecondaryPhone")
    private String mSecondaryPhone;

    /**
     * A String although it holds an id: Jackson turns a numeric JSON value into its text, so 12 is
     * held as "12".
     */
    @JsonProperty("PaymentCategoryId")
    private String mPaymentCategoryId;

    @JsonProperty("ReferralId")
    private int mReferralId;

    @JsonProperty("ShebaNumber")
    private String mShebaNumber;

    @JsonProperty("SportId")
    private int mSportId;

    @JsonProperty("SportCasinoUniqueId")
    private String mSportCasinoUniqueID;

    /**
     * SyncStatus and IsUserSynced are separate keys stored side by side; nothing here checks that
     * they agree.
     */
    @JsonProperty("SyncStatus")
    private int mSyncStatus;

    @JsonProperty("ZipCode")
    private String mZipCode;

    /**
     * Filled through the field's own annotation, because hasSportLotoJalveDor does not follow the
     * get/is naming and Jackson does not treat it as an accessor.
     */
    @JsonProperty("HasSportLotoJalveDor")
    private boolean mHasSportLotoJalveDor;

    /**
     * The bet-generator, multi-sign-in and password-change flags are read once and not copied by
     * update, and a missing key leaves each of them false.
     */
    @JsonProperty("IsBetGeneratorAllowedForUser")
    private boolean mBetGeneratorAllowedForUser;

    @JsonProperty("IsDocumentVerified")
    private boolean mDocumentVerified;

    @JsonProperty("IsEmailVerified")
    private boolean mEmailVerified;

    @JsonProperty("IsMobileVerified")
    private boolean mMobileVerified;

    @JsonProperty("IsMultiSignIn")
    private boolean mMultiSignIn;

    @JsonProperty("IsPasswordChangeRequired")
    private boolean mPasswordChangeRequired;

    /**
     * Client-side flag only: it is never read from or written to JSON, and update leaves it alone,
     * so it stays at whatever setPlatBonusEnable last set.
     */
    @JsonIgnore
    private boolean mPlatBonusEnable;

    @JsonProperty("IsUserSynced")
    private boolean mUserSynced;

    @JsonProperty("IsVerifiedInBetshop")
    private boolean mVerifiedInBetshop;

    /**
     * Both ignored objects start null after parsing; callers attach them later, and their getters
     * return null until then.
     */
    @JsonIgnore
    private UserBalanceDetails mUserBalanceDetails;

    @JsonIgnore
    private UserSettings mUserSettings;

    @JsonProperty("BirthDate")
    @JsonDeserialize(using = BirthDateDeserializer.class)
    private String mBirthDate;

    /**
     * Boolean rather than boolean, so the deserializer can leave a third, unknown state as null.
     */
    @JsonProperty("Gender")
    @JsonDeserialize(using = GenderFieldDeserializer.class)
    private Boolean mGender;

    @JsonProperty("Email")
    @JsonDeserialize(using = EmailEmptyFieldDeserializer.class)
    private String mEmail;

    @JsonProperty("UserName")
    @JsonDeserialize(using = UserEmptyFieldDeserializer.class)
    private String mUsername;

    /**
     * The getter/setter pairs below repeat the field key, so Jackson reads through the setter; any
     * logic added to a setter also runs when a response is parsed.
     */
    @JsonProperty("BirthDate")
    public String getBirthDate() {
        return mBirthDate;
    }

    /**
     * Setters like this one change only the local object; nothing here sends the change to the
     * server.
     */
    @JsonProperty("BirthDate")
    public void setBirthDate(String birthDate) {
        mBirthDate = birthDate;
    }

    /**
     * True for female (2), false for male (1), null when the back end did not say.
     */
    @JsonProperty("Gender")
    public Boolean getGender() {
        return mGender;
    }

    @JsonProperty("Gender")
    public void setGender(Boolean gender) {
        mGender = gender;
    }

    @JsonProperty("Email")
    public String getEmail() {
        return mEmail;
    }

    @JsonProperty("Email")
    public void setEmail(String email) {
        mEmail = email;
    }

    @JsonProperty("UserName")
    public String getUsername() {
        return mUsername;
    }

    @JsonProperty("UserName")
    public void setUsername(String username) {
        mUsername = username;
    }

    /**
     * Takes over the profile fields of a fresh response. The balance, the settings and the
     * tokens are kept: the profile call does not carry them.
     */
    public void update(@NonNull UserData data) {
        // Copies field by field with no null checks: a null or 0 in data replaces the stored
        // value, so a response without City turns a known city into null. @NonNull is only an
        // annotation, and a null argument fails here with a NullPointerException.
        mId = data.mId;
        mPartnerId = data.mPartnerId;
        mPartnerUserId = data.mPartnerUserId;
        mAccountCode = data.mAccountCode;
        mAccountHolder = data.mAccountHolder;
        mAccountNumber = data.mAccountNumber;
        mAddress = data.mAddress;
        mAgentType = data.mAgentType;
        mBankAccount = data.mBankAccount;
        mBankName = data.mBankName;
        mCasinoLogin = data.mCasinoLogin;
        mCity = data.mCity;
        mCityId = data.mCityId;
        mCountry = data.mCountry;
        mCountryCode = data.mCountryCode;
        mCountryId = data.mCountryId;
        mRegisteredCountryCode = data.mRegisteredCountryCode;
        mCurrencyRounding = data.mCurrencyRounding;
        mCurrencyShortName = data.mCurrencyShortName;
        mCurrencySymbol = data.mCurrencySymbol;
        mDocumentType = data.mDocumentType;
        mFirstName = data.mFirstName;
        mLastName = data.mLastName;
        mSecondLastName = data.mSecondLastName;
        mPatronymic = data.mPatronymic;
        mFullName = data.mFullName;
        mIdentificationNumber = data.mIdentificationNumber;
        mPassportNumber = data.mPassportNumber;
        mLanguageIsoCode = data.mLanguageIsoCode;
        mLastLoginDate = data.mLastLoginDate;
        mMobileNumber = data.mMobileNumber;
        mSecondaryPhone = data.mSecondaryPhone;
        mPaymentCategoryId = data.mPaymentCategoryId;
        mReferralId = data.mReferralId;
        mShebaNumber = data.mShebaNumber;
        mSportId = data.mSportId;
        mSyncStatus = data.mSyncStatus;
        mZipCode = data.mZipCode;
        // BirthDate, Gender, Email and UserName are taken as data already parsed them; update does
        // no conversion of its own.
        mBirthDate = data.mBirthDate;
        mGender = data.mGender;
        mEmail = data.mEmail;
        mUsername = data.mUsername;
        // Verification flags are replaced even when data carries false only because the key was
        // absent.
        mDocumentVerified = data.mDocumentVerified;
        mEmailVerified = data.mEmailVerified;
        mMobileVerified = data.mMobileVerified;
        mUserSynced = data.mUserSynced;
        // The method returns without notifyChange, so views bound to this object refresh only when
        // another notification fires, such as the one from setUserBalanceDetails.
        mVerifiedInBetshop = data.mVerifiedInBetshop;
    }

    @JsonProperty("Id")
    public int getId() {
        return mId;
    }

    @JsonProperty("Id")
    public void setId(int id) {
        mId = id;
    }

    /**
     * PartnerId has only a setter; its value leaves the object only through JSON serialization of
     * the annotated field and through update.
     */
    @JsonProperty("PartnerId")
    public void setPartnerId(int partnerId) {
        mPartnerId = partnerId;
    }

    @JsonProperty("PartnerUserId")
    public int getPartnerUserId() {
        return mPartnerUserId;
    }

    @JsonProperty("AccountCode")
    public String getAccountCode() {
        return mAccountCode;
    }

    @JsonProperty("AccountHolder")
    public String getAccountHolder() {
        return mAccountHolder;
    }

    @JsonProperty("AccountNumber")
    public String getAccountNumber() {
        return mAccountNumber;
    }

    @JsonProperty("Address")
    public String getAddress() {
        return mAddress;
    }

    @JsonProperty("Address")
    public void setAddress(String address) {
        mAddress = address;
    }

    /**
     * May return null; unboxing the result into an int without a check throws.
     */
    @JsonProperty("AgentType")
    public Integer getAgentType() {
        return mAgentType;
    }

    @JsonProperty("BankAccount")
    public String getBankAccount() {
        return mBankAccount;
    }

    @JsonProperty("BankName")
    public String getBankName() {
        return mBankName;
    }

    @JsonProperty("CasinoLogin")
    public String getCasinoLogin() {
        return mCasinoLogin;
    }

    @JsonProperty("City")
    public String getCity() {
        return mCity;
    }

    @JsonProperty("City")
    public void setCity(String city) {
        mCity = city;
    }

    @JsonProperty("CityId")
    public int getCityId() {
        return mCityId;
    }

    /**
     * Setting CityId does not change City; the id and the name are stored separately and nothing
     * keeps them in step.
     */
    @JsonProperty("CityId")
    public void setCityId(int cityId) {
        mCityId = cityId;
    }

    @JsonProperty("Country")
    public String getCountry() {
        return mCountry;
    }

    @JsonProperty("Country")
    public void setCountry(String country) {
        mCountry = country;
    }

    @JsonProperty("CountryCode")
    public String getCountryCode() {
        return mCountryCode;
    }

    @JsonProperty("CountryId")
    public int getCountryId() {
        return mCountryId;
    }

    @JsonProperty("CountryId")
    public void setCountryId(int countryId) {
        mCountryId = countryId;
    }

    @JsonProperty("RegisteredCountryCode")
    public String getRegisteredCountryCode() {
        return mRegisteredCountryCode;
    }

    @JsonProperty("RegisteredCountryCode")
    public void setRegisteredCountryCode(String registeredCountryCode) {
        mRegisteredCountryCode = registeredCountryCode;
    }

    @JsonProperty("CurrencyRounding")
    public int getCurrencyRounding() {
        return mCurrencyRounding;
    }

    @JsonProperty("CurrencyShortName")
    public String getCurrencyShortName() {
        return mCurrencyShortName;
    }

    @JsonProperty("CurrencySymbol")
    public void setCurrencySymbol(String currencySymbol) {
        mCurrencySymbol = currencySymbol;
    }

    @JsonProperty("DocumentType")
    public int getDocumentType() {
        return mDocumentType;
    }

    @JsonProperty("DocumentType")
    public void setDocumentType(int documentType) {
        mDocumentType = documentType;
    }

    @JsonProperty("FirstName")
    public String getFirstName() {
        return mFirstName;
    }

    @JsonProperty("FirstName")
    public void setFirstName(String firstName) {
        mFirstName = firstName;
    }

    @JsonProperty("LastName")
    public String getLastName() {
        return mLastName;
    }

    @JsonProperty("LastName")
    public void setLastName(String lastName) {
        mLastName = lastName;
    }

    @JsonProperty("SecondLastName")
    public String getSecondLastName() {
        return mSecondLastName;
    }

    @JsonProperty("SecondLastName")
    public void setSecondLastName(String secondLastName) {
        mSecondLastName = secondLastName;
    }

    @JsonProperty("Patronymic")
    public String getPatronymic() {
        return mPatronymic;
    }

    /**
     * FullName is stored as sent and is not built from FirstName, LastName and Patronymic, so
     * setting those does not update it.
     */
    @JsonProperty("FullName")
    public String getFullName() {
        return mFullName;
    }

    @JsonProperty("FullName")
    public void setFullName(String fullName) {
        mFullName = fullName;
    }

    @JsonProperty("GameToken")
    public String getGameToken() {
        return mGameToken;
    }

    @JsonProperty("Token")
    public String getToken() {
        return mToken;
    }

    @JsonProperty("IdentificationNumber")
    public String getIdentificationNumber() {
        return mIdentificationNumber;
    }

    @JsonProperty("PassportNumber")
    public String getPassportNumber() {
        return mPassportNumber;
    }

    @JsonProperty("LanguageIsoCode")
    public String getLanguageIsoCode() {
        return mLanguageIsoCode;
    }

    @JsonProperty("LanguageIsoCode")
    public void setLanguageIsoCode(String languageIsoCode) {
        mLanguageIsoCode = languageIsoCode;
    }

    /**
     * LastLoginDate is kept as the raw string sent; no date parsing happens in this class.
     */
    @JsonProperty("LastLoginDate")
    public void setLastLoginDate(String lastLoginDate) {
        mLastLoginDate = lastLoginDate;
    }

    @JsonProperty("LotoOrderMinValue")
    public double getLotoOrderMinValue() {
        return mLotoOrderMinValue;
    }

    @JsonProperty("MappedUserId")
    public Long getMappedUserId() {
        return mMappedUserId;
    }

    /**
     * A float, so precision is limited; for example, 0.1 is held as about 0.100000001.
     */
    @JsonProperty("MinBetAmount")
    public float getMinBetAmount() {
        return mMinBetAmount;
    }

    @JsonProperty("MobileNumber")
    public void setMobileNumber(String mobileNumber) {
        mMobileNumber = mobileNumber;
    }

    @JsonProperty("SecondaryPhone")
    public String getSecondaryPhone() {
        return mSecondaryPhone;
    }

    @JsonProperty("SecondaryPhone")
    public void setSecondaryPhone(String secondaryPhone) {
        mSecondaryPhone = secondaryPhone;
    }

    @JsonProperty("PaymentCategoryId")
    public String getPaymentCategoryId() {
        return mPaymentCategoryId;
    }

    @JsonProperty("ReferralId")
    public int getReferralId() {
        return mReferralId;
    }

    @JsonProperty("ReferralId")
    public void setReferralId(int referralId) {
        mReferralId = referralId;
    }

    @JsonProperty("ShebaNumber")
    public String getShebaNumber() {
        return mShebaNumber;
    }

    @JsonProperty("SportId")
    public int getSportId() {
        return mSportId;
    }

    @JsonProperty("SportCasinoUniqueId")
    public void setSportCasinoUniqueID(String sportCasinoUniqueID) {
        mSportCasinoUniqueID = sportCasinoUniqueID;
    }

    @JsonProperty("SyncStatus")
    public int getSyncStatus() {
        return mSyncStatus;
    }

    @JsonProperty("ZipCode")
    public String getZipCode() {
        return mZipCode;
    }

    @JsonProperty("ZipCode")
    public void setZipCode(String zipCode) {
        mZipCode = zipCode;
    }

    /**
     * Plain accessor with no annotation; it reflects only what parsing set, because update and the
     * setters never touch this flag.
     */
    public boolean hasSportLotoJalveDor() {
        return mHasSportLotoJalveDor;
    }

    @JsonProperty("IsBetGeneratorAllowedForUser")
    public boolean isBetGeneratorAllowedForUser() {
        return mBetGeneratorAllowedForUser;
    }

    @JsonProperty("IsDocumentVerified")
    public boolean isDocumentVerified() {
        return mDocumentVerified;
    }

    /**
     * The three verification flags have setters, so local code can mark a check as done before the
     * next profile response, and update then replaces them with the server's values.
     */
    @JsonProperty("IsDocumentVerified")
    public void setDocumentVerified(boolean documentVerified) {
        mDocumentVerified = documentVerified;
    }

    @JsonProperty("IsEmailVerified")
    public boolean isEmailVerified() {
        return mEmailVerified;
    }

    @JsonProperty("IsEmailVerified")
    public void setEmailVerified(boolean emailVerified) {
        mEmailVerified = emailVerified;
    }

    @JsonProperty("IsMobileVerified")
    public boolean isMobileVerified() {
        return mMobileVerified;
    }

    @JsonProperty("IsMobileVerified")
    public void setMobileVerified(boolean mobileVerified) {
        mMobileVerified = mobileVerified;
    }

    @JsonProperty("IsMultiSignIn")
    public boolean isMultiSignIn() {
        return mMultiSignIn;
    }

    @JsonProperty("IsPasswordChangeRequired")
    public boolean isPasswordChangeRequired() {
        return mPasswordChangeRequired;
    }

    @JsonIgnore
    public boolean isPlatBonusEnable() {
        return mPlatBonusEnable;
    }

    @JsonIgnore
    public void setPlatBonusEnable(boolean platBonusEnable) {
        mPlatBonusEnable = platBonusEnable;
    }

    @JsonProperty("IsUserSynced")
    public boolean isUserSynced() {
        return mUserSynced;
    }

    @JsonProperty("IsVerifiedInBetshop")
    public boolean isVerifiedInBetshop() {
        return mVerifiedInBetshop;
    }

    @JsonIgnore
    public UserBalanceDetails getUserBalanceDetails() {
        return mUserBalanceDetails;
    }

    @JsonIgnore
    public void setUserBalanceDetails(UserBalanceDetails userBalanceDetails) {
        // Assigned before notifyChange, so observers that read getUserBalanceDetails in their
        // callback get the new object.
        mUserBalanceDetails = userBalanceDetails;
        // The toolbars bound to this user (the slip's MainToolbarBinding registers it) show the new balance.
        notifyChange();
    }

    /**
     * Null until setUserSettings runs; parsing never fills it, and update keeps whatever was set.
     */
    @JsonIgnore
    public UserSettings getUserSettings() {
        return mUserSettings;
    }

    /**
     * Unlike the balance setter, this raises no change notification, so bound views do not refresh
     * on new settings alone.
     */
    @JsonIgnore
    public void setUserSettings(UserSettings userSettings) {
        mUserSettings = userSettings;
    }
}
