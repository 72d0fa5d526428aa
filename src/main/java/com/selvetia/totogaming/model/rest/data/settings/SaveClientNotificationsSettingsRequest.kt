/*
 * Carries the notification preferences a client sends, with one optional on/off flag per channel
 * plus the newsletter opt-in, all serialized to JSON by Jackson.
 */
package com.selvetia.totogaming.model.rest.data.settings

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Null flags are left out of the JSON, so only the channels set here are written; id is a non-null
 * Int and is always written, as 0 when unset.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
data class SaveClientNotificationsSettingsRequest(

    @field:JsonProperty("Id")
    val id: Int = 0,
    @field:JsonProperty("ReceiveNewsletterAndPromotions")
    val isReceiveNewsletterAndPromotions: Boolean? = null,
    @field:JsonProperty("MessageIsOn")
    val isMessageOn: Boolean? = null,
    @field:JsonProperty("EmailIsOn")
    val isEmailOn: Boolean? = null,
    @field:JsonProperty("InboxIsOn")
    val isInboxOn: Boolean? = null,
    @field:JsonProperty("PhoneIsOn")
    val isPhoneOn: Boolean? = null,
    @field:JsonProperty("PushIsOn")
    val isPushOn: Boolean? = null,
)
