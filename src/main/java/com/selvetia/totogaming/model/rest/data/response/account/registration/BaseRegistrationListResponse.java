/*
 * Generic envelope for a list reply: a ResponseCode, an optional Description text and a
 * ResponseObject list of T. Success means the code equals the private constant 0, the same rule
 * the error envelope uses.
 */
package com.selvetia.totogaming.model.rest.data.response.account.registration;

import java.util.List;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class BaseRegistrationListResponse<T> {

    private static final int SUCCESS = 0;

    @JsonProperty("Description")
    private String description;

    /**
     * An absent ResponseCode deserialises as 0, so isSuccess reports true even when the key is
     * missing.
     */
    @JsonProperty("ResponseCode")
    private int responseCode;

    /**
     * Stays null when the key is absent, whereas an empty JSON array gives an empty list.
     */
    @JsonProperty("ResponseObject")
    private List<T> responseObject;

    public String getDescription() {
        return description;
    }

    public int getResponseCode() {
        return responseCode;
    }

    public List<T> getResponseObject() {
        return responseObject;
    }

    public boolean isSuccess(){
        return responseCode == SUCCESS;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setResponseCode(int responseCode) {
        this.responseCode = responseCode;
    }

    public void setResponseObject(List<T> responseObject) {
        this.responseObject = responseObject;
    }
}
