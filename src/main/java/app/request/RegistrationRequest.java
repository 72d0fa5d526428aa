/*
 * Holds every registration field as a final value set once by the 30-argument constructor, and
 * Jackson writes each value under its @JsonProperty key. There are no getters or setters; the
 * annotated private fields are what get serialised. Strings and the one boxed Integer drop out of
 * the body when null. The int and boolean fields are always written, so an unset one goes out as 0
 * or false.
 */
package app.request;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Body of POST users/register, built from the registration form by RegistrationRequestMapper in the
 * order of its constructor. Null values are left out of the body.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
public class RegistrationRequest {
    /**
     * The fields are declared in the same order as the constructor parameters, which makes it easy
     * to check the two against each other.
     */
    @JsonProperty("zipCode")
    private final String zipCode;
    @JsonProperty("lastName")
    private final String lastName;
    @JsonProperty("captchaId")
    private final String captchaId;
    /**
     * gender is a primitive int, so it is always in the body; when there is no choice, whatever
     * the caller passes, such as 0, is sent.
     */
    @JsonProperty("gender")
    private final int gender;
    @JsonProperty("mobileNumber")
    private final String mobileNumber;
    @JsonProperty("documentNumber")
    private final String documentNumber;
    @JsonProperty("cityId")
    private final int cityId;
    @JsonProperty("countryId")
    private final int countryId;
    /**
     * The explicit key keeps the "is" prefix, so the JSON name is isOver18, and false is always
     * sent.
     */
    @JsonProperty("isOver18")
    private final boolean isOver18;
    @JsonProperty("middleName")
    private final String middleName;
    @JsonProperty("password")
    private final String password;
    @JsonProperty("captcha")
    private final String captcha;
    /**
     * Sent next to password exactly as given; nothing in this class checks that the two match.
     */
    @JsonProperty("confirmPassword")
    private final String confirmPassword;
    @JsonProperty("btag")
    private final String btag;
    /**
     * The document type is an int id that is written even when it is 0.
     */
    @JsonProperty("documentType")
    private final int documentType;
    /**
     * currencyId and languageId are strings, unlike the int ids around them.
     */
    @JsonProperty("currencyId")
    private final String currencyId;
    @JsonProperty("partnerId")
    private final int partnerId;
    @JsonProperty("email")
    private final String email;
    @JsonProperty("address")
    private final String address;
    /**
     * This is the only boxed number. Passing null leaves referralId out of the body, while 0 is
     * sent as 0.
     */
    @JsonProperty("referralId")
    private final Integer referralId;
    @JsonProperty("languageId")
    private final String languageId;
    @JsonProperty("userName")
    private final String userName;
    @JsonProperty("birthDate")
    private final String birthDate;
    @JsonProperty("deviceType")
    private final int deviceType;
    @JsonProperty("firstName")
    private final String firstName;
    @JsonProperty("phoneCode")
    private final String phoneCode;
    @JsonProperty("regionId")
    private final int regionId;
    /**
     * deviceType and platformType are plain ints chosen by the caller, and both are always sent.
     */
    @JsonProperty("platformType")
    private final int platformType;
    @JsonProperty("secondLastName")
    private final String secondLastName;
    @JsonProperty("uniqueIdentificator")
    private final String uniqueIdentificator;

    /**
     * Arguments are positional, and many neighbours share a type: mobileNumber and documentNumber
     * are both String, and cityId and countryId are both int. Swapping two of them still compiles
     * and sends each value under the other's key.
     */
    public RegistrationRequest(String zipCode,
                               String lastName,
                               String captchaId,
                               int gender,
                               String mobileNumber,
                               String documentNumber,
                               int cityId,
                               int countryId,
                               boolean isOver18,
                               String middleName,
                               String password,
                               String captcha,
                               String confirmPassword,
                               String btag,
                               int documentType,
                               String currencyId,
                               int partnerId,
                               String email,
                               String address,
                               Integer referralId,
                               String languageId,
                               String userName,
                               String birthDate,
                               int deviceType,
                               String firstName,
                               String phoneCode,
                               int regionId,
                               int platformType,
                               String secondLastName,
                               String uniqueIdentificator) {
        this.zipCode = zipCode;
        this.lastName = lastName;
        this.captchaId = captchaId;
        this.gender = gender;
        this.mobileNumber = mobileNumber;
        this.documentNumber = documentNumber;
        this.cityId = cityId;
        this.countryId = countryId;
        this.isOver18 = isOver18;
        this.middleName = middleName;
        this.password = password;
        this.captcha = captcha;
        this.confirmPassword = confirmPassword;
        this.btag = btag;
        this.documentType = documentType;
        this.currencyId = currencyId;
        this.partnerId = partnerId;
        this.email = email;
        this.address = address;
        this.referralId = referralId;
        this.languageId = languageId;
        this.userName = userName;
        this.birthDate = birthDate;
        this.deviceType = deviceType;
        this.firstName = firstName;
        this.phoneCode = phoneCode;
        this.regionId = regionId;
        this.platformType = platformType;
        this.secondLastName = secondLastName;
        this.uniqueIdentificator = uniqueIdentificator;
    }
}
