/*
 * Holds one named setting as sent by the server: its numeric id, its name and its value, with the
 * value kept as a string. Unlike the order responses, it does not extend BaseResponse.
 */
package com.selvetia.totogaming.model.rest.data.response.account;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
public class PartnerWebSettingsResponse {

    @JsonProperty("Value")
    private String value;
    /**
     * Stays 0 when "WebSettingsId" is absent.
     */
    @JsonProperty("WebSettingsId")
    private int webSettingsId;
    @JsonProperty("Name")
    private String name;

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }

    public int getWebSettingsId() {
        return webSettingsId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public void setWebSettingsId(int webSettingsId) {
        this.webSettingsId = webSettingsId;
    }
}
