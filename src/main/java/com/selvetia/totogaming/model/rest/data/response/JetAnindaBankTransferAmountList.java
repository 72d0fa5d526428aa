/*
 * Jackson target for a reply with a status flag, a description, error text and the bank-transfer
 * amount items read from activeAmount. It has the same shape as the plain amount list but with a
 * different item type.
 */
package com.selvetia.totogaming.model.rest.data.response;

import com.selvetia.totogaming.model.rest.data.response.account.payment.portbet.JetAnindaBankTransferAmountItem;

import java.util.List;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public final class JetAnindaBankTransferAmountList {

    /**
     * A primitive boolean, so a missing status key reads as false.
     */
    @JsonProperty(value = "status")
    private boolean status;

    @JsonProperty(value = "description")
    private String description;

    @JsonProperty(value = "error")
    private String error;

    /**
     * Null when activeAmount is absent.
     */
    @JsonProperty(value = "activeAmount")
    private List<JetAnindaBankTransferAmountItem> draws;

    public String getDescription() {
        return description;
    }

    public List<JetAnindaBankTransferAmountItem> getDraws() {
        return draws;
    }

    public String getError() {
        return error;
    }

    public boolean isStatus() {
        return status;
    }
}
