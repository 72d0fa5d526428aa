/*
 * Jackson data holder for the profile response; fields are filled from JSON by name and read back
 * through matching getters. Fields that are missing from the JSON keep Java defaults: 0 for int,
 * false for boolean, and null for String and Integer. No value is converted here: dates stay as
 * the strings the service sends, and codes stay as plain numbers.
 */
package app.response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * The profile as the account service returns it; UserDataMapper turns it into a UserData.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class UserDataPayload {

    /**
     * Each field and its getter carry the same property name, so Jackson treats them as one
     * property. Reading sets the field, and writing uses the getter under the same JSON name.
     */
    @JsonProperty("id")
    private int mId;

    @JsonProperty("partnerId")
    private int mPartnerId;

    @JsonProperty("userName")
    private String mUsername;

    @JsonProperty("firstName")
    private String mFirstName;

    @JsonProperty("lastName")
    private String mLastName;

    @JsonProperty("secondLastName")
    private String mSecondLastName;

    @JsonProperty("email")
    private String mEmail;

    @JsonProperty("mobileNumber")
    private String mMobileNumber;

    @JsonProperty("address")
    private String mAddress;

    @JsonProperty("zipCode")
    private String mZipCode;

    /**
     * Kept as the raw text from the service; no date format is assumed or checked here.
     */
    @JsonProperty("birthDate")
    private String mBirthDate;

    /**
     * A missing gender reads as 0, which cannot be told apart from a gender sent as 0.
     */
    @JsonProperty("gender")
    private int mGender;

    /**
     * Boxed so that an absent or null documentType stays null instead of becoming 0.
     */
    @JsonProperty("documentType")
    private Integer mDocumentType;

    /**
     * Boxed for the same reason: a user without a referral keeps null here.
     */
    @JsonProperty("referralId")
    private Integer mReferralId;

    @JsonProperty("countryId")
    private int mCountryId;

    @JsonProperty("cityId")
    private int mCityId;

    @JsonProperty("currencySymbol")
    private String mCurrencySymbol;

    @JsonProperty("languageIsoCode")
    private String mLanguageIsoCode;

    /**
     * Raw text, like birthDate; any parsing is left to the reader.
     */
    @JsonProperty("lastLoginDate")
    private String mLastLoginDate;

    @JsonProperty("sportCasinoUniqueId")
    private String mSportCasinoUniqueId;

    /**
     * The explicit name keeps the "is" prefix. Without it, a boolean getter named
     * isDocumentVerified would map to "documentVerified" by Jackson's default naming.
     */
    @JsonProperty("isDocumentVerified")
    private boolean mDocumentVerified;

    @JsonProperty("isEmailVerified")
    private boolean mEmailVerified;

    @JsonProperty("isMobileVerified")
    private boolean mMobileVerified;

    /**
     * The getter annotations repeat the field names, so serializing this object writes the same
     * keys that were read.
     */
    @JsonProperty("id")
    public int getId() {
        return mId;
    }

    @JsonProperty("partnerId")
    public int getPartnerId() {
        return mPartnerId;
    }

    @JsonProperty("userName")
    public String getUsername() {
        return mUsername;
    }

    @JsonProperty("firstName")
    public String getFirstName() {
        return mFirstName;
    }

    @JsonProperty("lastName")
    public String getLastName() {
        return mLastName;
    }

    @JsonProperty("secondLastName")
    public String getSecondLastName() {
        return mSecondLastName;
    }

    @JsonProperty("email")
    public String getEmail() {
        return mEmail;
    }

    @JsonProperty("mobileNumber")
    public String getMobileNumber() {
        return mMobileNumber;
    }

    @JsonProperty("address")
    public String getAddress() {
        return mAddress;
    }

    @JsonProperty("zipCode")
    public String getZipCode() {
        return mZipCode;
    }

    @JsonProperty("birthDate")
    public String getBirthDate() {
        return mBirthDate;
    }

    @JsonProperty("gender")
    public int getGender() {
        return mGender;
    }

    @JsonProperty("documentType")
    public Integer getDocumentType() {
        return mDocumentType;
    }

    @JsonProperty("referralId")
    public Integer getReferralId() {
        return mReferralId;
    }

    @JsonProperty("countryId")
    public int getCountryId() {
        return mCountryId;
    }

    @JsonProperty("cityId")
    public int getCityId() {
        return mCityId;
    }

    @JsonProperty("currencySymbol")
    public String getCurrencySymbol() {
        return mCurrencySymbol;
    }

    @JsonProperty("languageIsoCode")
    public String getLanguageIsoCode() {
        return mLanguageIsoCode;
    }

    @JsonProperty("lastLoginDate")
    public String getLastLoginDate() {
        return mLastLoginDate;
    }

    @JsonProperty("sportCasinoUniqueId")
    public String getSportCasinoUniqueId() {
        return mSportCasinoUniqueId;
    }

    /**
     * Annotated with the full "isDocumentVerified" key for the same reason as the field.
     */
    @JsonProperty("isDocumentVerified")
    public boolean isDocumentVerified() {
        return mDocumentVerified;
    }

    @JsonProperty("isEmailVerified")
    public boolean isEmailVerified() {
        return mEmailVerified;
    }

    @JsonProperty("isMobileVerified")
    public boolean isMobileVerified() {
        return mMobileVerified;
    }
}
