/*
 * Reply envelope that Jackson fills with a message, a parameter array, an integer result code and
 * a status string. It extends BaseObservable, so subclasses can notify bound views, though nothing
 * here raises a notification. Unknown JSON keys are skipped on read, and null fields are left out
 * on write.
 */
package com.selvetia.totogaming.model.rest.data.response;

import androidx.databinding.BaseObservable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(value = JsonInclude.Include.NON_NULL)
public class BaseResponse extends BaseObservable {

    /**
     * Only this exact code counts as success in isSuccess.
     */
    private static final int OK = 1;

    @JsonProperty("Message")
    private String mMessage;

    @JsonProperty("Params")
    private Object[] mParameters;

    @JsonProperty("Result")
    private int mResult;

    @JsonProperty("Status")
    private String mStatusMessage;

    @JsonProperty("Message")
    public String getMessage() {
        return mMessage;
    }

    @JsonProperty("Message")
    public void setMessage(String message) {
        mMessage = message;
    }

    @JsonProperty("Parameters")
    public Object[] getParameters() {
        return mParameters;
    }

    @JsonProperty("Parameters")
    public void setParameters(Object[] parameters) {
        mParameters = parameters;
    }

    @JsonProperty("Result")
    public int getResult() {
        return mResult;
    }

    @JsonProperty("Result")
    public void setResult(int result) {
        mResult = result;
    }

    public String getStatusMessage() {
        return mStatusMessage;
    }

    /**
     * Protected, so only subclasses or classes in this package can change the status text.
     */
    protected void setStatusMessage(String statusMessage) {
        mStatusMessage = statusMessage;
    }

    /**
     * A reply without Result leaves the int at 0, which reads as failure, as does any value other
     * than 1.
     */
    public boolean isSuccess() {
        return mResult == OK;
    }
}
