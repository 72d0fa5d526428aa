/*
 * Wraps the "countries" list of CountryRecord and ignores other keys. The list is null if the key
 * is missing, so an absent list and an empty list stay distinct.
 */
package app.registration;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

import app.lookup.CountryRecord;

/**
 * The platform's list of countries available for registration.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class CountryListResponse {

    @JsonProperty("countries")
    private List<CountryRecord> countries;

    public List<CountryRecord> getCountries() {
        return countries;
    }
}
