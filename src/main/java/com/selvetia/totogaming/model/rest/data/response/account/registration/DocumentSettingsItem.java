/*
 * Per-document-type settings read from JSON, with three flags stored as ints. Each flag has both a
 * raw int getter and a boolean reader that is true only for the value 1. The key read for the
 * registration default flag is IsDefoultInRegistration, exactly as written. Every field starts at
 * 0, so a missing key reads as false with id and order 0.
 */
package com.selvetia.totogaming.model.rest.data.response.account.registration;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class DocumentSettingsItem {

    @JsonProperty("DocumentTypeId")
    private int documentTypeId = 0;

    @JsonProperty("Id")
    private int id = 0;

    /**
     * Bound only to the exact key IsDefoultInRegistration, so a reply using any other spelling
     * leaves this at 0.
     */
    @JsonProperty("IsDefoultInRegistration")
    private int isDefaultInRegistration = 0;

    @JsonProperty("IsVisibleInKYC")
    private int isVisibleInKYC = 0;

    @JsonProperty("IsVisibleInRegistration")
    private int isVisibleInRegistration = 0;

    @JsonProperty("OrderId")
    private int orderId = 0;

    public int getDocumentTypeId() {
        return documentTypeId;
    }

    public int getId() {
        return id;
    }

    public int getIsDefaultInRegistration() {
        return isDefaultInRegistration;
    }

    public int getIsVisibleInKYC() {
        return isVisibleInKYC;
    }

    public int getIsVisibleInRegistration() {
        return isVisibleInRegistration;
    }

    public int getOrderId() {
        return orderId;
    }

    /**
     * Compares with 1 only: 1 gives true, while 0, 2 or -1 give false, and the same rule holds for
     * the two readers below.
     */
    public boolean isDefaultInRegistration() {
        return isDefaultInRegistration == 1;
    }

    public boolean isVisibleInKYC() {
        return isVisibleInKYC == 1;
    }

    public boolean isVisibleInRegistration() {
        return isVisibleInRegistration == 1;
    }

    public void setDocumentTypeId(int documentTypeId) {
        this.documentTypeId = documentTypeId;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIsDefaultInRegistration(int defaultInRegistration) {
        this.isDefaultInRegistration = defaultInRegistration;
    }

    public void setIsVisibleInKYC(int visibleInKYC) {
        this.isVisibleInKYC = visibleInKYC;
    }

    public void setIsVisibleInRegistration(int visibleInRegistration) {
        this.isVisibleInRegistration = visibleInRegistration;
    }

    public void setOrderId(int orderId) {
        this.orderId = orderId;
    }
}
