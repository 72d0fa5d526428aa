/*
 * Loads the player's notification settings and saves single channel toggles, exposing progress as
 * a StateFlow of NotificationsSettingsState that starts in Loading. loadSettings fetches the
 * settings and moves to Success or Error. updateSetting takes the settings held in Success,
 * switches to Loading, builds a save request with one channel changed, and reloads from the server
 * after a successful save. When the state is not Success, the request starts from a default
 * SaveClientNotificationsSettingsRequest instead.
 */
package com.selvetia.totogaming.application.settings.viewmodel

import android.app.Application
import app.api.ClientApiFactory
import app.betting.SessionState
import com.selvetia.totogaming.base.viewmodel.BaseViewModel
import com.selvetia.totogaming.model.rest.data.response.ResponseData
import com.selvetia.totogaming.model.rest.data.settings.ClientNotificationsSettingsRequest
import com.selvetia.totogaming.model.rest.data.settings.SaveClientNotificationsSettingsRequest
import com.selvetia.totogaming.model.rest.data.settings.response.ClientNotificationsSettingsResponse
import com.selvetia.totogaming.model.rest.data.settings.response.NotificationSettingType
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

class SettingsNotificationsViewModel(application: Application): BaseViewModel(application) {

    private val mutableState = MutableStateFlow<NotificationsSettingsState>(NotificationsSettingsState.Loading)
    val state = mutableState.asStateFlow()

    /**
     * A response with non-null data counts as Success whatever else it carries; only null data
     * leads to Error.
     */
    private fun handleResponse(responseData: ResponseData<ClientNotificationsSettingsResponse>) =
        responseData.data?.let(::showSettings) ?: showErrorState(responseData.errorMessage)

    private fun showSettings(settings: ClientNotificationsSettingsResponse) {
        mutableState.update { NotificationsSettingsState.Success(settings) }
    }

    private fun showErrorState(message: String) {
        mutableState.update { NotificationsSettingsState.Error("Error fetching data") }
    }

    private fun showLoading() {
        mutableState.update { NotificationsSettingsState.Loading }
    }

    /**
     * Returns a copy with only the field for type replaced; for example, Push with isOn false
     * changes isPushOn and keeps the other channels as built.
     */
    private fun applySettingChange(
        request: SaveClientNotificationsSettingsRequest,
        isOn: Boolean,
        type: NotificationSettingType,
    ): SaveClientNotificationsSettingsRequest {
        return when (type) {
            NotificationSettingType.Inbox -> request.copy(isInboxOn = isOn)
            NotificationSettingType.Push -> request.copy(isPushOn = isOn)
            NotificationSettingType.Email -> request.copy(isEmailOn = isOn)
            NotificationSettingType.Message -> request.copy(isMessageOn = isOn)
            NotificationSettingType.Phone -> request.copy(isPhoneOn = isOn)
        }
    }

    // Only channels the player may edit carry their current value; the rest stay null.
    private fun buildSaveRequest(
        settings: ClientNotificationsSettingsResponse?,
        receiveNewsLetter: Boolean,
        userId: Int,
    ): SaveClientNotificationsSettingsRequest {
        return if (settings != null) {
            SaveClientNotificationsSettingsRequest(
                id = userId,
                isReceiveNewsletterAndPromotions = receiveNewsLetter,
                isMessageOn = settings.message?.takeIf { it.editableByPlayer }?.isOn,
                isEmailOn = settings.email?.takeIf { it.editableByPlayer }?.isOn,
                isInboxOn = settings.inbox?.takeIf { it.editableByPlayer }?.isOn,
                isPhoneOn = settings.phone?.takeIf { it.editableByPlayer }?.isOn,
                isPushOn = settings.push?.takeIf { it.editableByPlayer }?.isOn,
            )
        } else {
            SaveClientNotificationsSettingsRequest()
        }
    }

    /**
     * Falls back to 0 when the session holds no user data.
     */
    private fun getCurrentUserId(): Int = SessionState.getInstance().userData?.id ?: 0

    fun updateSetting(isOn: Boolean, type: NotificationSettingType) {
        // Must be read before showLoading replaces the state, because after that the Success data
        // is no longer reachable.
        val currentState = (mutableState.value as? NotificationsSettingsState.Success)
        val currentSettings = currentState?.data
        showLoading()

        // The id and newsletter flag come from the fetched settings, not the session; with no
        // settings they become 0 and false.
        val saveRequest = buildSaveRequest(
            settings = currentSettings,
            receiveNewsLetter = currentSettings?.receiveNewsletterAndPromotions == true,
            userId = currentSettings?.id ?: 0,
        )
        // This runs after the editable filter, so the chosen channel is always set. For example, a
        // non-editable Email gets a null isEmailOn from buildSaveRequest, and choosing Email here
        // still fills it.
        val updatedRequest = applySettingChange(saveRequest, isOn, type)

        // A failed save shows the settings held before it again (the rows go back to the stored
        // values and the next change is built from them); without them it ends in the Error state.
        subscribeWithError(
            ClientApiFactory.create().saveClientNotificationsSettings(updatedRequest),
            { loadSettings() },
            { currentSettings?.let(::showSettings) ?: showErrorState(it.message.orEmpty()) },
        )
    }

    fun loadSettings() {
        subscribe(ClientApiFactory.create().getNotificationsConfig(ClientNotificationsSettingsRequest(getCurrentUserId(), 14)), {})
        // Loading is set before the settings request, so progress shows until handleResponse or
        // the error path replaces it.
        showLoading()
        subscribeWithError(
            ClientApiFactory.create().getClientNotificationsSettings(
                ClientNotificationsSettingsRequest(getCurrentUserId(), 14),
            ),
            { responseData: ResponseData<ClientNotificationsSettingsResponse> -> handleResponse(responseData) },
            { showErrorState(it.message.orEmpty()) },
        )
    }
}
