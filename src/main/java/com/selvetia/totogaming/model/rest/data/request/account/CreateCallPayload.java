/*
 * Holds four Strings, a reason, a mobile number and a from/to time window, that Jackson sends
 * under Reason, MobileNumber, CallTimeFrom and CallTimeTo. The class does no formatting or range
 * checks, so callers pass the time text in its final form. Any field left null is dropped from the
 * JSON.
 */
package com.selvetia.totogaming.model.rest.data.request.account;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public final class CreateCallPayload {
    @JsonProperty("Reason")
    private String reason;

    @JsonProperty("MobileNumber")
    private String mobileNumber;

    @JsonProperty("CallTimeFrom")
    private String callTimeFrom;

    @JsonProperty("CallTimeTo")
    private String callTimeTo;

    /**
     * The parameter order differs from the field order: the time window comes first and the reason
     * and number come last. All four are Strings, so swapped arguments still compile.
     */
    public CreateCallPayload(String callTimeFrom, String callTimeTo, String reason, String mobileNumber) {
        this.reason = reason;
        this.callTimeTo = callTimeTo;
        this.callTimeFrom = callTimeFrom;
        this.mobileNumber = mobileNumber;
    }

    public String getCallTimeFrom() {
        return callTimeFrom;
    }

    public String getCallTimeTo() {
        return callTimeTo;
    }

    public String getMobileNumber() {
        return mobileNumber;
    }

    public String getReason() {
        return reason;
    }

    /**
     * The setters let each value be replaced or set to null after construction; a field set to
     * null disappears from the next serialized body.
     */
    public void setCallTimeFrom(String callTimeFrom) {
        this.callTimeFrom = callTimeFrom;
    }

    public void setCallTimeTo(String callTimeTo) {
        this.callTimeTo = callTimeTo;
    }

    public void setMobileNumber(String mobileNumber) {
        this.mobileNumber = mobileNumber;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }
}
