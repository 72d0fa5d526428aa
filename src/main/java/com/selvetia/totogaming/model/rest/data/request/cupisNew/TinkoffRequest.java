/*
 * Request body carrying a partner id and a client id, plus either a birth date or an email
 * depending on which constructor is used. Jackson writes the PascalCase keys shown and omits null
 * fields, so the key the chosen constructor skips does not appear. Unknown keys are ignored on
 * reading.
 */
package com.selvetia.totogaming.model.rest.data.request.cupisNew;

import androidx.annotation.NonNull;

import com.selvetia.totogaming.model.rest.data.request.BasePayload;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public final class TinkoffRequest extends BasePayload {

    @JsonProperty("PartnerId")
    @NonNull
    private String partnerId;

    @JsonProperty("ClientId")
    @NonNull
    private int clientId;

    @JsonProperty("BirthDate")
    @NonNull
    private String birthDate;

    @JsonProperty("Email")
    @NonNull
    private String email;

    /**
     * Sets only the two ids, so BirthDate and Email are both omitted.
     */
    public TinkoffRequest(@NonNull String partnerId, int clientId) {
        this.partnerId = partnerId;
        this.clientId = clientId;
    }

    public int getClientId() {
        return clientId;
    }

    public String getPartnerId() {
        return partnerId;
    }

    public void setClientId(int clientId) {
        this.clientId = clientId;
    }

    public void setPartnerId(String partnerId) {
        this.partnerId = partnerId;
    }

    /**
     * Sends BirthDate, while Email stays null and is omitted.
     */
    public TinkoffRequest(@NonNull String partnerId, int clientId, @NonNull String birthDate) {
        this.partnerId = partnerId;
        this.clientId = clientId;
        this.birthDate = birthDate;
    }

    /**
     * Here the email comes before clientId, the reverse of the birth-date form. The two overloads
     * are told apart by argument types: (String, String, int) against (String, int, String).
     * BirthDate is omitted.
     */
    public TinkoffRequest(@NonNull String partnerId, @NonNull String email, int clientId) {
        this.partnerId = partnerId;
        this.clientId = clientId;
        this.email = email;
    }
}
