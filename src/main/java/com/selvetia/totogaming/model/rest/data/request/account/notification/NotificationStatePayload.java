/*
 * Request body reporting the new status of a push message for a client. The three values are set
 * once in the constructor and written under their annotated keys.
 */
package com.selvetia.totogaming.model.rest.data.request.account.notification;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class NotificationStatePayload {

    @JsonProperty("ClientId")
    private String mClientId;

    /**
     * Unlike the two ids, which are strings and may be null, the status is a primitive and is
     * always written as a number.
     */
    @JsonProperty("Status")
    private int mStatus;

    @JsonProperty("NotificationId")
    private String mNotificationId;

    /**
     * The new state of one push message, as the client who got it reports it.
     */
    public NotificationStatePayload(String clientId, int status, String notificationId) {
        mClientId = clientId;
        mStatus = status;
        mNotificationId = notificationId;
    }
}
