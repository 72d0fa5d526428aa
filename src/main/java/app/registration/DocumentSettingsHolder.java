/*
 * The middle level of the document settings reply; unknown keys are ignored.
 */
package app.registration;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Holds the document settings of a DocumentsResponse.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class DocumentSettingsHolder {

    /**
     * The JSON key is "documents", even though the field is named settings.
     */
    @JsonProperty("documents")
    private DocumentSettingsWrapper settings;

    public DocumentSettingsWrapper getSettings() {
        return settings;
    }
}
