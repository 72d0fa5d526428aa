/*
 * Jackson fills the five private fields from their JSON keys and ignores any other keys; the
 * getters only read the values back. The country code and the ISO code are kept as two separate
 * strings.
 */
package app.lookup;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * A country of the platform's registration list (CountryListResponse), mapped to a Country by
 * ProfileMapper; the country code comes raw and is normalised there.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class CountryRecord {
    @JsonProperty("id")
    private int id;
    @JsonProperty("name")
    private String name;
    @JsonProperty("countryCode")
    private String countryCode;
    @JsonProperty("isoCode")
    private String isoCode;
    /**
     * If the key is absent this stays false, so a country is the default only when the reply marks
     * it.
     */
    @JsonProperty("isDefault")
    private boolean isDefault;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public String getIsoCode() {
        return isoCode;
    }

    public boolean isDefault() {
        return isDefault;
    }
}
