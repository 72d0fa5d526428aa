package com.selvetia.totogaming.model.rest.data.settings;

import json.JsonField;
import json.JsonInclusion;
import json.JsonUnknownProperties;

/**
 * Request body holding a client's partner-level notification preferences. Primitive fields are
 * always serialized, so unset booleans go out as false and unset ids as 0.
 */
@JsonUnknownProperties(ignoreUnknown = true)
@JsonInclusion(JsonInclusion.Mode.NON_NULL)
public final class GetPartnerByIdRequest {

    @JsonField("Id")
    private int id;

    @JsonField("ClientId")
    private int clientId;

    @JsonField("PartnerId")
    private int partnerId;

    @JsonField("ReceiveNewsletterAndPromotions")
    private boolean receiveNewsletterAndPromotions;

    @JsonField("MessageIsOn")
    private boolean messageIsOn;

    /**
     * Arguments are stored in declaration order, so swapping clientId and partnerId at a call site
     * compiles silently.
     */
    public GetPartnerByIdRequest(int id, int clientId, int partnerId, boolean receiveNewsletterAndPromotions, boolean messageIsOn) {
        this.id = id;
        this.clientId = clientId;
        this.partnerId = partnerId;
        this.receiveNewsletterAndPromotions = receiveNewsletterAndPromotions;
        this.messageIsOn = messageIsOn;
    }

    /**
     * No-arg constructor for the JSON library. All fields stay at their defaults until set.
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
