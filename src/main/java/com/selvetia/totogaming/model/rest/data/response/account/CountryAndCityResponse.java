package com.selvetia.totogaming.model.rest.data.response.account;

import mb.q_2;
import mb.s_2;
import mb.v_2;

/**
 * Unknown JSON keys are ignored and null fields are left out when writing, so missing City or
 * Country arrive as null.
 */
@q_2(ignoreUnknown = true)
@s_2(s_2.a_2.NON_NULL)
public class CountryAndCityResponse {

    @v_2("City")
    private String city;
    @v_2("Country")
    private String country;
    /**
     * The JSON key "IsoCode2" is bound to registeredCountry, so this holds a two-letter code, not
     * a name like country does.
     */
    @v_2("IsoCode2")
    private String registeredCountry;

    public String getCity() {
        return city;
    }

    public String getCountry() {
        return country;
    }

    public String getRegisteredCountry() {
        return registeredCountry;
    }
}
