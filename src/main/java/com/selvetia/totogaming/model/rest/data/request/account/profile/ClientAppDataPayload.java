/*
 * Serializes a push token with the client id, the partner id "105" and the app type
 * AppFcmType.SPORT_ANDROID. There are no getters or setters, so Jackson reads the annotated
 * private fields directly.
 */
package com.selvetia.totogaming.model.rest.data.request.account.profile;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.selvetia.totogaming.model.rest.data.enums.AppFcmType;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public final class ClientAppDataPayload {

    @JsonProperty(value = "PartnerId")
    private String mPartnerId = "105";

    @JsonProperty(value = "AppType")
    private int mAppType = AppFcmType.SPORT_ANDROID;

    @JsonProperty(value = "Token")
    private String mFcmToken;

    /**
     * Primitive int, so ClientId is always written.
     */
    @JsonProperty(value = "ClientId")
    private int mClientId;

    public ClientAppDataPayload(String mFcmToken, int mClientId) {
        this.mFcmToken = mFcmToken;
        this.mClientId = mClientId;
    }
}
