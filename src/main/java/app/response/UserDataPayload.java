package app.response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * The profile as the account service returns it; UserDataMapper turns it into a UserData.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class UserDataPayload {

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

    @JsonProperty("birthDate")
    private String mBirthDate;

    @JsonProperty("gender")
    private int mGender;

    @JsonProperty("documentType")
    private Integer mDocumentType;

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

    @JsonProperty("lastLoginDate")
    private String mLastLoginDate;

    @JsonProperty("sportCasinoUniqueId")
    private String mSportCasinoUniqueId;

    @JsonProperty("isDocumentVerified")
    private boolean mDocumentVerified;

    @JsonProperty("isEmailVerified")
    private boolean mEmailVerified;

    @JsonProperty("isMobileVerified")
    private boolean mMobileVerified;

    public int getId() {
        return mId;
    }

    public int getPartnerId() {
        return mPartnerId;
    }

    public String getUsername() {
        return mUsername;
    }

    public String getFirstName() {
        return mFirstName;
    }

    public String getLastName() {
        return mLastName;
    }

    public String getSecondLastName() {
        return mSecondLastName;
    }

    public String getEmail() {
        return mEmail;
    }

    public String getMobileNumber() {
        return mMobileNumber;
    }

    public String getAddress() {
        return mAddress;
    }

    public String getZipCode() {
        return mZipCode;
    }

    public String getBirthDate() {
        return mBirthDate;
    }

    public int getGender() {
        return mGender;
    }

    public Integer getDocumentType() {
        return mDocumentType;
    }

    public Integer getReferralId() {
        return mReferralId;
    }

    public int getCountryId() {
        return mCountryId;
    }

    public int getCityId() {
        return mCityId;
    }

    public String getCurrencySymbol() {
        return mCurrencySymbol;
    }

    public String getLanguageIsoCode() {
        return mLanguageIsoCode;
    }

    public String getLastLoginDate() {
        return mLastLoginDate;
    }

    public String getSportCasinoUniqueId() {
        return mSportCasinoUniqueId;
    }

    public boolean isDocumentVerified() {
        return mDocumentVerified;
    }

    public boolean isEmailVerified() {
        return mEmailVerified;
    }

    public boolean isMobileVerified() {
        return mMobileVerified;
    }
}
