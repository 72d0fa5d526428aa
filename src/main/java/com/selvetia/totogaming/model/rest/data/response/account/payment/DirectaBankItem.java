/*
 * Holds one bank entry from a JSON response: Jackson fills the private fields straight from the
 * "Code" and "Name" properties, as there are no setters, skips unknown properties, and the getters
 * expose the values.
 */
package com.selvetia.totogaming.model.rest.data.response.account.payment;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class DirectaBankItem {

    @JsonProperty("Code")
    private String mCode;

    @JsonProperty("Name")
    private String mName;

    @JsonProperty("Code")
    public String getCode() {
        return mCode;
    }

    @JsonProperty("Name")
    public String getName() {
        return mName;
    }
}
