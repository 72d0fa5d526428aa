/*
 * Holds a city read from or written to JSON and exposes it through the BaseData interface. Jackson
 * maps "Id", "Name" and "code" onto the fields, skips unknown JSON properties and leaves out null
 * values when writing. Through BaseData, only getName carries stored data: getId, getImgRes and
 * getLabel return a fixed 0 or null. Callers that need the numeric value must use getCode.
 */
package com.selvetia.totogaming.model.local;

import com.selvetia.totogaming.model.rest.data.response.account.registration.BaseData;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public final class CityModel implements BaseData {

    @JsonProperty("Id")
    private int mCode;

    @JsonProperty("Name")
    private String mName;

    @JsonProperty("code")
    private String mCountryCode;

    public CityModel(int code, String name) {
        mName = name;
        mCode = code;
    }

    public int getCode() {
        return mCode;
    }

    public String getCountryCode() {
        return mCountryCode;
    }

    @Override
    public int getId() {
        return 0;
    }

    @Override
    public String getImgRes() {
        return null;
    }

    @Override
    public String getLabel() {
        return null;
    }

    @Override
    public String getName() {
        return mName;
    }

    public void setCode(int code) {
        mCode = code;
    }

    public void setCountryCode(String countryCode) {
        mCountryCode = countryCode;
    }

    public void setName(String name) {
        mName = name;
    }

    /**
     * No-argument constructor, which Jackson needs to create an instance before it sets the
     * fields.
     */
    public CityModel() {
    }
}
