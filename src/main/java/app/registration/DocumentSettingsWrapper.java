/*
 * Reads the enabled flag and the accepted-types object. A missing flag reads as false, and missing
 * types are null.
 */
package app.registration;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import app.lookup.DocumentTypesRecord;

/**
 * Whether documents are enabled at all, and which document types are accepted.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class DocumentSettingsWrapper {

    @JsonProperty("enabled")
    private boolean enabled;

    /**
     * The key is the plural "documentTypes", while the field and getter use a singular name.
     */
    @JsonProperty("documentTypes")
    private DocumentTypesRecord documentType;

    public boolean isEnabled() {
        return enabled;
    }

    public DocumentTypesRecord getDocumentType() {
        return documentType;
    }
}
