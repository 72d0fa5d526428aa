/*
 * Request body that carries a record id, client and partner ids and two boolean preferences,
 * serialized under the capitalized key on each field.
 */
package com.selvetia.totogaming.model.rest.data.settings;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public final class GetPartnerByIdRequest {

    @JsonProperty("Id")
    private int id;

    @JsonProperty("ClientId")
    private int clientId;

    @JsonProperty("PartnerId")
    private int partnerId;

    /**
     * Primitive like the other fields, so NON_NULL never omits it, and false is written when it is
     * unset.
     */
    @JsonProperty("ReceiveNewsletterAndPromotions")
    private boolean receiveNewsletterAndPromotions;

    @JsonProperty("MessageIsOn")
    private boolean messageIsOn;

    /**
     * Fills all five fields in one step; the values are sent as given, with no checks on the ids.
     */
    public GetPartnerByIdRequest(int id, int clientId, int partnerId, boolean receiveNewsletterAndPromotions, boolean messageIsOn) {
        this.id = id;
        this.clientId = clientId;
        this.partnerId = partnerId;
        this.receiveNewsletterAndPromotions = receiveNewsletterAndPromotions;
        this.messageIsOn = messageIsOn;
    }

    /**
     * Jackson needs this when reading JSON, because the five-argument constructor has no creator
     * annotation.
     */
    public GetPartnerByIdRequest() {
    }

    public int getClientId() {
        return clientId;
    }

    public int getId() {
        return id;
    }

    public int getPartnerId() {
        return partnerId;
    }

    /**
     * Jackson pairs this is-getter with the messageIsOn field, so the value is serialized once,
     * under MessageIsOn.
     */
    public boolean isMessageIsOn() {
        return messageIsOn;
    }

    public boolean isReceiveNewsletterAndPromotions() {
        return receiveNewsletterAndPromotions;
    }

    public void setClientId(int clientId) {
        this.clientId = clientId;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setMessageIsOn(boolean messageIsOn) {
        this.messageIsOn = messageIsOn;
    }

    public void setPartnerId(int partnerId) {
        this.partnerId = partnerId;
    }

    public void setReceiveNewsletterAndPromotions(boolean receiveNewsletterAndPromotions) {
        this.receiveNewsletterAndPromotions = receiveNewsletterAndPromotions;
    }
}
