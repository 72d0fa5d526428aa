package com.selvetia.totogaming.model.rest.data.settings.response

import mb.JsonIgnoreProperties
import mb.JsonInclude
import mb.JsonProperty

/**
 * Any flag missing from the server data defaults to false, so an absent field means off and not
 * editable.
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
