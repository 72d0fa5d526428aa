/*
 * Keeps the settings screen's list of active sessions in LiveData. loadActiveSessions fetches the
 * whitelisted devices and publishes the list. terminateSessions ends the given sessions and then
 * reloads, so the list follows the server.
 */
package com.selvetia.totogaming.application.settings.activesessions

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.api.ClientApiFactory
import com.selvetia.totogaming.base.viewmodel.BaseViewModel
import com.selvetia.totogaming.model.rest.data.response.ResponseData
import com.selvetia.totogaming.model.rest.data.response.UserActiveSessionsModel

class SettingsActiveSessionViewModel(app: Application) : BaseViewModel(app) {

    private val application: Application = app
    /**
     * Set only when a response reports platform success, so a failed or erroring fetch leaves the
     * last list in place.
     */
    val activeSessions: MutableLiveData<List<UserActiveSessionsModel>> = MutableLiveData()

    fun terminateSessions(list: List<Int>) {
        setLoading(true)
        // Reloads on both outcomes, so the list matches the server even when ending fails; the
        // reload raises loading again right after it is cleared.
        subscribeWithError(ClientApiFactory.create().endClientWhiteListedDeviceSession(list), {
            setLoading(false)
            loadActiveSessions()
        }, {
            loadActiveSessions()
            setLoading(false)
        })
    }

    fun loadActiveSessions() {
        setLoading(true)
        subscribeWithError(ClientApiFactory.create().clientWhiteListedDevices, { data: ResponseData<List<UserActiveSessionsModel>> ->
            setLoading(false)
            if (data.isSuccessPlatform) {
                activeSessions.setValue(data.data)
            }
        }, { setLoading(false) })
    }
}
