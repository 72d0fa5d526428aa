/*
 * Wraps a list of integer device ids that Jackson sends under the key whiteListedDeviceIds.
 */
package com.selvetia.totogaming.model.rest.data.request.account;

import java.util.List;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public final class CloseSessionPayload {

    @JsonProperty("whiteListedDeviceIds")
    private List<Integer> whiteListedDeviceIds;

    /**
     * The list reference is stored as given. A null list makes NON_NULL drop the key, while an
     * empty list is sent as [].
     */
    public CloseSessionPayload(List<Integer> deviceId) {
        this.whiteListedDeviceIds = deviceId;
    }
}
