package com.selvetia.totogaming.model.rest.data.response;

import app.betting.AppPreferences;

import mb.q_2;
import mb.s_2;
import mb.v_2;

@q_2(ignoreUnknown = true)
@s_2(value = s_2.a_2.NON_NULL)
public class UserActiveSessionsModel {

    @v_2("Id")
    private int id;

    @v_2("DeviceKey")
    private String deviceKey;

    @v_2("DeviceName")
    private String deviceName;

    @v_2("FirstLoginDate")
    private String firstLoginDate;

    @v_2("LastLoginDate")
    private String lastLoginDate;

    private boolean mIsMyDevice;

    /**
     * Worked out on every call by comparing this device's stored unique id with deviceKey. The
     * value given to setIsMyDevice plays no part. A null deviceKey never matches.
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
