/*
 * Jackson writes the three location strings straight into private fields, since there are no
 * setters, and callers only read them back. The IsoCode2 key feeds getRegisteredCountry, and keys
 * other than City, Country and IsoCode2 are skipped.
 */
package com.selvetia.totogaming.model.rest.data.response.account;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class CountryAndCityResponse {

    @JsonProperty("City")
    private String city;
    @JsonProperty("Country")
    private String country;
    @JsonProperty("IsoCode2")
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
