/*
 * Generic envelope for a reply that carries a ResponseCode and a list of error items of type T.
 * isSuccess is true only when the code equals 0, the same value the static getSUCCESS returns.
 */
package com.selvetia.totogaming.model.rest.data.response.account.registration;

import java.util.List;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class BaseRegistrationErrorResponse<T> {

    private static final int SUCCESS = 0;

    /**
     * Null when the reply omits ErrorObject, so it needs a check before iterating.
     */
    @JsonProperty("ErrorObject")
    private List<T> errorObject;

    /**
     * A missing ResponseCode leaves the int at 0, which isSuccess reads as success.
     */
    @JsonProperty("ResponseCode")
    private int responseCode;

    public static int getSUCCESS() {
        return SUCCESS;
    }

    public List<T> getErrorObject() {
        return errorObject;
    }

    public int getResponseCode() {
        return responseCode;
    }

    public boolean isSuccess(){
        return responseCode == SUCCESS;
    }

    public void setErrorObject(List<T> errorObject) {
        this.errorObject = errorObject;
    }

    public void setResponseCode(int responseCode) {
        this.responseCode = responseCode;
    }
}
