/*
 * Holds two lists from one JSON reply: client document types and document settings rows. This
 * class keeps them separate and does no matching between them.
 */
package com.selvetia.totogaming.model.rest.data.response.account.registration;

import java.util.List;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class DocumentSettingsResponse {

    /**
     * Null when ClientDocumentTypes is absent, and the settings list below likewise stays null
     * without DocumentSettings.
     */
    @JsonProperty("ClientDocumentTypes")
    private List<DocumentTypes> documentList = null;

    @JsonProperty("DocumentSettings")
    private List<DocumentSettingsItem> documentSettings = null;

    public List<DocumentTypes> getDocumentList() {
        return documentList;
    }

    public List<DocumentSettingsItem> getDocumentSettings() {
        return documentSettings;
    }

    public void setDocumentList(List<DocumentTypes> documentList) {
        this.documentList = documentList;
    }

    public void setDocumentSettings(List<DocumentSettingsItem> documentSettings) {
        this.documentSettings = documentSettings;
    }
}
