/*
 * Jackson model of one active login session: its id, device key, device name, and first and last
 * login dates kept as raw strings. Whether the session belongs to the current device is computed
 * by comparing the stored unique id from AppPreferences with the device key.
 */
package com.selvetia.totogaming.model.rest.data.response;

import app.betting.AppPreferences;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(value = JsonInclude.Include.NON_NULL)
public class UserActiveSessionsModel {

    /**
     * A primitive int, so a missing Id reads as 0.
     */
    @JsonProperty("Id")
    private int id;

    @JsonProperty("DeviceKey")
    private String deviceKey;

    @JsonProperty("DeviceName")
    private String deviceName;

    @JsonProperty("FirstLoginDate")
    private String firstLoginDate;

    @JsonProperty("LastLoginDate")
    private String lastLoginDate;

    private boolean mIsMyDevice;

    /**
     * Evaluated on each call rather than cached. Because getUniqueId is the receiver, a session
     * with no DeviceKey compares as equals(null) and gives false.
     */
    public boolean isMyDevice() {
        return AppPreferences.getUniqueId().equals(deviceKey);
    }

    public String getDeviceKey() {
        return deviceKey;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public String getFirstLoginDate() {
        return firstLoginDate;
    }

    public int getId() {
        return id;
    }

    public String getLastLoginDate() {
        return lastLoginDate;
    }

    public void setDeviceKey(String deviceKey) {
        this.deviceKey = deviceKey;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public void setFirstLoginDate(String firstLoginDate) {
        this.firstLoginDate = firstLoginDate;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIsMyDevice(boolean isMyDevice) {
        mIsMyDevice = isMyDevice;
    }

    public void setLastLoginDate(String lastLoginDate) {
        this.lastLoginDate = lastLoginDate;
    }
}
