/*
 * Jackson target for a reply with a status flag, a description, error text and a list of amount
 * items read from the activeAmount key. Unknown keys are skipped, and there are no setters.
 */
package com.selvetia.totogaming.model.rest.data.response;

import com.selvetia.totogaming.model.rest.data.response.account.payment.portbet.JetAnindaAmountItem;

import java.util.List;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public final class JetAnindaAmountList {

    /**
     * A primitive boolean, so a reply with no status key reads as false.
     */
    @JsonProperty(value = "status")
    private boolean status;

    @JsonProperty(value = "description")
    private String description;

    @JsonProperty(value = "error")
    private String error;

    /**
     * Stays null when activeAmount is missing, so callers of getDraws must check before iterating.
     */
    @JsonProperty(value = "activeAmount")
    private List<JetAnindaAmountItem> draws;

    public String getDescription() {
        return description;
    }

    public List<JetAnindaAmountItem> getDraws() {
        return draws;
    }

    public String getError() {
        return error;
    }

    public boolean isStatus() {
        return status;
    }
}
