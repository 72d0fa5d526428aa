/*
 * Request body naming either one notification or all of them. Each constructor sets just one of
 * the two fields.
 */
package com.selvetia.totogaming.model.rest.data.request.account.notification;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Marks one message read, or all of them.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class NotificationReadPayload {

    @JsonProperty("NotificationId")
    private Integer mNotificationId;

    @JsonProperty("IsAll")
    private Boolean mAll;

    /**
     * With NON_NULL the unset field is left out. new NotificationReadPayload(5) writes only
     * NotificationId 5, and new NotificationReadPayload(true) writes only IsAll true.
     */
    public NotificationReadPayload(int notificationId) {
        mNotificationId = notificationId;
    }

    public NotificationReadPayload(boolean all) {
        mAll = all;
    }
}
