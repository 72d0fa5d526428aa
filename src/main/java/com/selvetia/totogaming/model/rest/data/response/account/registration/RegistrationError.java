/*
 * One registration error as a Key and Message pair read from JSON; either value is null when its
 * key is missing.
 */
package com.selvetia.totogaming.model.rest.data.response.account.registration;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class RegistrationError {

    @JsonProperty("Key")
    private String mKey;

    @JsonProperty("Message")
    private String mMessage;

    public String getKey() {
        return mKey;
    }

    public String getMessage() {
        return mMessage;
    }

    public void setKey(String key) {
        mKey = key;
    }

    public void setMessage(String message) {
        mMessage = message;
    }
}
