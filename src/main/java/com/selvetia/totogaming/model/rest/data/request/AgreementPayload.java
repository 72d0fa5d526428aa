/*
 * Request body carrying a user id, amount, email, transaction id and an int type, mapped to the
 * JSON keys shown on each field.
 */
package com.selvetia.totogaming.model.rest.data.request;

import com.fasterxml.jackson.annotation.JsonProperty;

public final class AgreementPayload {

    @JsonProperty("usrId")
    private final String usrId;

    @JsonProperty("amount")
    private final String amount;

    @JsonProperty("email")
    private final String email;

    @JsonProperty("transId")
    private final long transId;

    @JsonProperty("type")
    private int mType;

    /**
     * Takes amount before user id and leaves the type at its default of 0.
     */
    public AgreementPayload(String amount, String usrId, String email, long transId) {
        this.usrId = usrId;
        this.amount = amount;
        this.email = email;
        this.transId = transId;
    }

    /**
     * Takes user id before amount, the reverse of the other constructor, and also sets the type.
     */
    public AgreementPayload(String usrId, String amount, String email, long transId, int type) {
        this.usrId = usrId;
        this.amount = amount;
        this.email = email;
        this.transId = transId;
        mType = type;
    }
}
