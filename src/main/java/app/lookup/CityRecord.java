/*
 * Jackson fills the private fields through their @JsonProperty names. Unknown keys are skipped,
 * and missing keys leave the strings null.
 */
package app.lookup;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * A city of the platform's lookup list (GET lookup/cities), mapped to a CityModel by ProfileMapper.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class CityRecord {
    @JsonProperty("name")
    private String name;
    /**
     * This is a primitive int, so a missing or null code reads as 0.
     */
    @JsonProperty("code")
    private int code;
    @JsonProperty("countryCode")
    private String countryCode;

    public String getName() {
        return name;
    }

    public int getCode() {
        return code;
    }

    public String getCountryCode() {
        return countryCode;
    }
}
