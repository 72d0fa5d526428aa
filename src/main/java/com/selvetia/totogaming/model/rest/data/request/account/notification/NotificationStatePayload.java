package com.selvetia.totogaming.model.rest.data.request.account.notification;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class NotificationStatePayload {

    @JsonProperty("NotificationId")
    private int mNotificationId;

    @JsonProperty("Status")
    private int mStatus;
}
