/*
 * Holds one accepted-or-not flag per document type, filled by Jackson from matching JSON keys,
 * with unknown keys ignored. The five flag names match the five DocumentType constants.
 */
package app.lookup;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Which document types the platform accepts (the documentTypes of DocumentSettingsWrapper); each
 * accepted one becomes a DocumentTypes entry in ProfileMapper.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class DocumentTypesRecord {
    /**
     * Every flag is a primitive boolean, so a key missing from the reply reads as false, meaning
     * not accepted.
     */
    @JsonProperty("passport")
    private boolean passport;
    @JsonProperty("idCard")
    private boolean idCard;
    @JsonProperty("drivingLicense")
    private boolean drivingLicense;
    @JsonProperty("selfie")
    private boolean selfie;
    @JsonProperty("bankCard")
    private boolean bankCard;

    public boolean isPassport() {
        return passport;
    }

    public boolean isIdCard() {
        return idCard;
    }

    public boolean isDrivingLicense() {
        return drivingLicense;
    }

    public boolean isSelfie() {
        return selfie;
    }

    public boolean isBankCard() {
        return bankCard;
    }
}
