/*
 * Builds a partner login body. Besides the credentials, the constructors fill in a unique id from
 * AppPreferences, a device name from DeviceName, and fixed partner and domain strings, while the
 * field initializers add PlatformType 5 and a fixed ProductURL. Under NON_NULL, VerificationKey is
 * left out while it is null, so the two-argument constructor sends no such key.
 */
package com.selvetia.totogaming.model.rest.data.request.account;

import app.betting.AppPreferences;
import app.util.DeviceName;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonInclude(JsonInclude.Include.NON_NULL)
public class UserDataPayloadPartner {

    @JsonProperty("ClientIdentifier")
    private final String login;

    @JsonProperty("Password")
    private final String password;

    @JsonProperty("UniqueIdentificatificator")
    private final String mUniqueId;

    @JsonProperty("PartnerId")
    private final String partnerId;

    @JsonProperty("MainDomain")
    private final String mainDomain;

    @JsonProperty("PlatformType")
    private final int deviceType = 5;
    @JsonProperty("DeviceName")
    private final String deviceName;

    @JsonProperty("ProductURL")
    private final String mProductURL = "sportdesktop";

    @JsonProperty("VerificationKey")
    private String mVerificationKey;

    /**
     * Both constructors repeat the same four assignments, so a change to the partner, domain,
     * unique id or device name must be made in both.
     */
    public UserDataPayloadPartner(String login, String password) {
        mUniqueId = AppPreferences.getUniqueId();
        partnerId = "105";
        mainDomain = "sportsbook.example";
        deviceName = DeviceName.getDeviceName();
        this.login = login;
        this.password = password;
    }

    @JsonProperty("ClientIdentifier")
    public String getLogin() {
        return login;
    }

    @JsonProperty("Password")
    public String getPassword() {
        return password;
    }

    @JsonIgnore
    public String getVerificationKey() {
        return mVerificationKey;
    }

    @JsonIgnore
    public void setVerificationKey(String mVerificationKey) {
        this.mVerificationKey = mVerificationKey;
    }

    /**
     * Works like the two-argument form but also stores the verification key; passing null gives
     * the same JSON as leaving the key out.
     */
    public UserDataPayloadPartner(String login, String password, String verificationKey) {
        mUniqueId = AppPreferences.getUniqueId();
        partnerId = "105";
        mainDomain = "sportsbook.example";
        deviceName = DeviceName.getDeviceName();
        this.login = login;
        this.password = password;
        mVerificationKey = verificationKey;
    }
}
