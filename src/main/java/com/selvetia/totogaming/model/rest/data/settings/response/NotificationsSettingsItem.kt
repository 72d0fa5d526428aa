/*
 * Describes one notification channel's state: whether it is on, whether the player may change it,
 * and whether it shows on web.
 */
package com.selvetia.totogaming.model.rest.data.settings.response

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Unknown keys are ignored, so extra JSON fields do not make parsing fail.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
data class NotificationsSettingsItem(

    @JsonProperty("EditableByPlayer")
    val editableByPlayer: Boolean = false,
    @JsonProperty("IsOn")
    val isOn: Boolean = false,
    @JsonProperty("ShowOnWeb")
    val showOnWeb: Boolean = false,
)
