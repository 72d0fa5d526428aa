/*
 * Request body carrying a mobile number, verification key, birth date and email, written by
 * Jackson under the camelCase keys shown. Null fields are left out of the JSON, but deviceType is
 * a primitive and is always written. Both constructors run the field initializers first, so every
 * instance starts with deviceType 4 and an ip taken from DeviceUtils at creation time. Setters can
 * overwrite any field afterwards.
 */
package com.selvetia.totogaming.model.rest.data.request.cupis;

import app.util.DeviceUtils;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonInclude(JsonInclude.Include.NON_NULL)
public class CupisAuthPayload {

    @JsonProperty("mobileNumber")
    private String mobileNumber;

    @JsonProperty("verificationKey")
    private String verificationKey;

    @JsonProperty("birthDate")
    private String birthDate;

    @JsonProperty("email")
    private String email;

    @JsonProperty("deviceType")
    private int deviceType = 4;

    /**
     * Evaluated once per instance, before either constructor body runs. If the call yields null,
     * NON_NULL drops the ip key from the output.
     */
    @JsonProperty("ip")
    private String ip = DeviceUtils.getIpAddress(true);

    public CupisAuthPayload() {
    }

    public String getBirthDate() {
        return birthDate;
    }

    public int getDeviceType() {
        return deviceType;
    }

    public String getEmail() {
        return email;
    }

    public String getIp() {
        return ip;
    }

    public String getMobileNumber() {
        return mobileNumber;
    }

    public Object getVerificationKey() {
        return verificationKey;
    }

    public void setBirthDate(String birthDate) {
        this.birthDate = birthDate;
    }

    public void setDeviceType(int deviceType) {
        this.deviceType = deviceType;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public void setMobileNumber(String mobileNumber) {
        this.mobileNumber = mobileNumber;
    }

    public void setVerificationKey(String verificationKey) {
        this.verificationKey = verificationKey;
    }

    /**
     * Sets only the four user fields, so deviceType and ip keep their initializer values. A null
     * argument leaves that key out of the JSON.
     */
    public CupisAuthPayload(String mobileNumber, String verificationKey, String birthDate, String email) {
        this.mobileNumber = mobileNumber;
        this.verificationKey = verificationKey;
        this.birthDate = birthDate;
        this.email = email;
    }

}
