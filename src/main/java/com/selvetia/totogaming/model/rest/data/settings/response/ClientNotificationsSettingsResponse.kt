/*
 * Holds a client's notification settings as read from JSON, with one NotificationsSettingsItem per
 * channel plus a newsletter flag.
 */
package com.selvetia.totogaming.model.rest.data.settings.response

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Unknown keys are ignored when reading, and channels that are null are left out when writing.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
data class ClientNotificationsSettingsResponse(

    @JsonProperty("Email")
    val email: NotificationsSettingsItem? = null,
    @JsonProperty("Id")
    val id: Int = 0,
    @JsonProperty("Inbox")
    val inbox: NotificationsSettingsItem? = null,
    @JsonProperty("Message")
    val message: NotificationsSettingsItem? = null,
    @JsonProperty("Phone")
    val phone: NotificationsSettingsItem? = null,
    @JsonProperty("Push")
    val push: NotificationsSettingsItem? = null,
    @JsonProperty("ReceiveNewsletterAndPromotions")
    val receiveNewsletterAndPromotions: Boolean = false,
)
