/*
 * Carries the identity fields sent to validate a user: names, passport id, birth date, country,
 * phone and email. UserName, PhoneNumber and Email start as empty strings, and NON_NULL keeps
 * empty strings, so those keys are sent even when never set. The other text fields are dropped
 * while null.
 */
package com.selvetia.totogaming.model.rest.data.request.account.registration;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public final class ValidateUserParams {

    @JsonProperty(value = "UserName")
    private String userName = "";

    @JsonProperty(value = "FirstName")
    private String firstName;

    @JsonProperty(value = "LastName")
    private String lastName;

    /**
     * Sent as PassportId; omitted while null.
     */
    @JsonProperty(value = "PassportId")
    private String passportId;

    /**
     * The birth date is a string passed through unchanged; its format is up to the caller.
     */
    @JsonProperty(value = "BirthDate")
    private String birthDate;

    /**
     * Primitive int, so CountryId is always written, 0 by default.
     */
    @JsonProperty(value = "CountryId")
    private int countryId;

    /**
     * Preset to "105"; setPartnerId can replace it.
     */
    @JsonProperty(value = "PartnerId")
    private String partnerId = "105";

    /**
     * Has a setter and is serialized, but has no getter here.
     */
    @JsonProperty(value = "ReferralId")
    private String referralId;

    @JsonProperty(value = "PhoneNumber")
    private String phoneNumber = "";

    @JsonProperty(value = "Email")
    private String email = "";

    public String getBirthDate() {
        return birthDate;
    }

    public int getCountryId() {
        return countryId;
    }

    public String getEmail() {
        return email;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getPartnerId() {
        return partnerId;
    }

    public String getPassportId() {
        return passportId;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public String getUserName() {
        return userName;
    }

    public void setBirthDate(String birthDate) {
        this.birthDate = birthDate;
    }

    public void setCountryId(int countryId) {
        this.countryId = countryId;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public void setPartnerId(String partnerId) {
        this.partnerId = partnerId;
    }

    public void setPassportId(String passportId) {
        this.passportId = passportId;
    }

    /**
     * Same as setUserName: null drops PhoneNumber, while an empty string keeps it.
     */
    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public void setReferralId(String referralId) {
        this.referralId = referralId;
    }

    /**
     * Passing null removes UserName from the JSON, unlike the "" default, which is still sent.
     */
    public void setUserName(String userName) {
        this.userName = userName;
    }
}
