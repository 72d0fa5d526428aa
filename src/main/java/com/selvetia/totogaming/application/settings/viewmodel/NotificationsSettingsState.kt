/*
 * The notifications screen is in one of three states: Loading while a request runs, Success with
 * the fetched settings, or Error with a message.
 */
package com.selvetia.totogaming.application.settings.viewmodel

import com.selvetia.totogaming.model.rest.data.settings.response.ClientNotificationsSettingsResponse

sealed class NotificationsSettingsState {
    data class Success(val data: ClientNotificationsSettingsResponse) : NotificationsSettingsState()
    data class Error(val error: String) : NotificationsSettingsState()
    data object Loading : NotificationsSettingsState()
}
