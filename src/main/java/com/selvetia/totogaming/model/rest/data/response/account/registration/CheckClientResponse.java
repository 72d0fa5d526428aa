/*
 * Result of a client check read from JSON: a notification text, a status code and an int flag,
 * rather than a boolean, for the identification form. Missing keys leave the ints at 0 and the
 * text null.
 */
package com.selvetia.totogaming.model.rest.data.response.account.registration;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class CheckClientResponse {

    @JsonProperty("NotificationText")
    private String notificationText;

    @JsonProperty("ShowIdentificationForm")
    private int showIdentificationForm;

    @JsonProperty("Status")
    private int status;

    public int getShowIdentificationForm() {
        return showIdentificationForm;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
