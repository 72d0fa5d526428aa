/*
 * The outer level of the reply. The data sits at settings, then documents, then enabled and
 * documentTypes, and any missing level along that path is null.
 */
package app.registration;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * The platform's document settings reply; the settings sit one level down in a holder.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class DocumentsResponse {

    @JsonProperty("settings")
    private DocumentSettingsHolder settingsHolder;

    public DocumentSettingsHolder getSettingsHolder() {
        return settingsHolder;
    }
}
