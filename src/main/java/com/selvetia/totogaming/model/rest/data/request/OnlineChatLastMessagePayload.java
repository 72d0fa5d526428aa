/*
 * Request body holding one chat room's external id, sent as "externalRoomId". Because of NON_NULL,
 * a null id is left out, which would make the JSON an empty object.
 */
package com.selvetia.totogaming.model.rest.data.request;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public final class OnlineChatLastMessagePayload {

    @JsonProperty("externalRoomId")
    private String externalRoomId;

    public OnlineChatLastMessagePayload(String externalRoomId) {
        this.externalRoomId = externalRoomId;
    }

    public String getExternalRoomId() {
        return externalRoomId;
    }

    public void setExternalRoomId(String externalRoomId) {
        this.externalRoomId = externalRoomId;
    }
}
