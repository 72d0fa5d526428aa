/*
 * Serves the home screen's account data. When constructed it requests the exchanger list, and its
 * other methods start API requests through subscribe and publish the answers into LiveData fields
 * or into the shared SessionState and AppLiveData singletons. Most results go into lazily created
 * MutableLiveData holders that screens reach through the getters, so a holder exists from its
 * first get or its first publish. Calls that only need the server to act, such as marking a
 * notification or lottery popup as seen, ignore the response. Several requests read session state
 * at call time (the general config, the user data, isGuestLoggedIn) and do nothing when it is
 * missing or false.
 */
package com.selvetia.totogaming.application.home.viewmodel

import android.app.Application
import android.content.Context
import android.util.Pair
import analytics.AnalyticsEvents
import analytics.EventParams
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.api.ApiProvider
import app.api.ClientApiFactory
import app.api.CupisApiFactory
import app.api.PartnerApiFactory
import app.betting.AppLiveData
import app.betting.AppPreferences
import app.betting.SessionState
import app.event.Event
import app.util.AccountHelper
import app.util.ApiResult
import app.util.CollectionUtils
import app.util.UrlProvider
import com.selvetia.totogaming.base.viewmodel.BaseViewModel
import com.selvetia.totogaming.model.enums.NotificationState
import com.selvetia.totogaming.model.rest.data.request.account.lottery.LotteryPopupSeen
import com.selvetia.totogaming.model.rest.data.request.account.notification.NotificationPayload
import com.selvetia.totogaming.model.rest.data.request.account.notification.NotificationStatePayload
import com.selvetia.totogaming.model.rest.data.request.account.payment.ExchangerType
import com.selvetia.totogaming.model.rest.data.request.account.profile.ClientAppDataPayload
import com.selvetia.totogaming.model.rest.data.response.ReleaseNoteData
import com.selvetia.totogaming.model.rest.data.response.ResponseData
import com.selvetia.totogaming.model.rest.data.response.account.UserData
import com.selvetia.totogaming.model.rest.data.response.account.balance.UserBalanceDetails
import com.selvetia.totogaming.model.rest.data.response.account.lottery.LotteryUnseenResponse
import com.selvetia.totogaming.model.rest.data.response.cupis.ClientStatusResponse
import com.selvetia.totogaming.model.rest.data.response.cupis.channels.CupisClientStatusResponse
import com.selvetia.totogaming.model.rest.data.response.notification.NotificationHistoryModel
import com.selvetia.totogaming.model.rest.data.response.garririo.ClientBetLossResponse
import com.xlivebet.sport.R
import java.util.HashMap

class UserViewModel(app: Application) : BaseViewModel(app) {

    /**
     * Kept for resource lookups and for the preference writes in setPreference and
     * applyLoginOption.
     */
    private val application: Application = app

    /**
     * Each holder is wrapped in lazy, so its MutableLiveData is built on the first access to
     * value, whether by a getter or by a callback posting to it.
     */
    private val lotteryUnseenLiveData = lazy { MutableLiveData<List<LotteryUnseenResponse>>() }
    private val releaseNotesLiveData = lazy { MutableLiveData<List<ReleaseNoteData>>() }
    private val unseenFlagLiveData = lazy { MutableLiveData<Boolean>() }
    private val betLossLiveData = lazy { MutableLiveData<Event<Pair<Boolean, ClientBetLossResponse>>>() }
    private val clientStatusLiveData = lazy { MutableLiveData<ClientStatusResponse>() }
    private val cupisStatusLiveData = lazy { MutableLiveData<CupisClientStatusResponse>() }

    /**
     * Runs once per instance, so the exchanger list is requested each time this ViewModel is
     * created.
     */
    init {
        this.loadExchangerTypes()
    }

    /**
     * str is the format pattern and must be non-null, because str!! throws otherwise. Extra
     * arguments are ignored, so "%s of %s" with "1", "2", "3" gives "1 of 2". The text is posted,
     * wrapped in an Event, on the base class's dialog LiveData.
     */
    fun postFormattedMessage(str: String?, str2: String?, str3: String?, str4: String?) {
        getDialogLiveData().postValue(Event(ApiResult.newBuilder().setStatus(4).setErrorMessage(String.format(str!!, str2, str3, str4)).build()))
    }

    /**
     * Without a general config nothing is fetched, and the unseen lotteries are never published.
     * Otherwise every response gets the same URL map, and then the whole list is set at once.
     */
    private fun attachPrineVexWin(lotteryUnseenResponses: List<LotteryUnseenResponse>) {
        if (SessionState.getInstance().getGeneralConfig() != null) {
            subscribe(ApiProvider.getInstance().getUrlMap(SessionState.getInstance().getGeneralConfig()!!.urls.prineVexWin)) { map: LinkedHashMap<Int, String?> ->
                for (lotteryUnseenResponse in lotteryUnseenResponses) {
                    lotteryUnseenResponse.setPrineVexWin(map)
                }
                lotteryUnseenLiveData.value!!.setValue(lotteryUnseenResponses)
            }
        }
    }

    fun getUnseenFlag(): MutableLiveData<Boolean> {
        return this.unseenFlagLiveData.value!!
    }

    fun getLotteryUnseenData(): LiveData<List<LotteryUnseenResponse>> {
        return this.lotteryUnseenLiveData.value!!
    }

    fun fetchLotteryUnseen() {
        // A failed call or an empty list leaves the published list as it was, so observers keep
        // the previous value.
        subscribe(ApiProvider.getInstance().getLotteryUnseenPopups()) { o: ResponseData<List<LotteryUnseenResponse>> ->
            if (o.isSuccess && !CollectionUtils.isEmptyList(o.data)) {
                attachPrineVexWin(o.data)
            }
        }
    }

    fun refreshConfigDependent(context: Context) {
        // The preferences are applied only once a general config exists. After an update (the
        // show-notes flag) the release notes are loaded for the "what's new" popup.
        if (SessionState.getInstance().getGeneralConfig() != null) {
            AppPreferences.applyConfig()
            if (AppPreferences.isShowNotes()) {
                subscribe(PartnerApiFactory.create().getReleaseNotes(UrlProvider.getWhatsNewUrl(context))) { notes: List<ReleaseNoteData> ->
                    getReleaseNotes().postValue(notes)
                }
            }
        }
    }


    fun getReleaseNotes(): MutableLiveData<List<ReleaseNoteData>> {
        return this.releaseNotesLiveData.value!!
    }

    fun getCupisStatus(): LiveData<CupisClientStatusResponse> {
        return this.cupisStatusLiveData.value!!
    }

    fun getClientStatus(): LiveData<ClientStatusResponse> {
        return this.clientStatusLiveData.value!!
    }

    fun fetchNotificationUnread() {
        if (SessionState.getInstance().isGuestLoggedIn()) {
            // Asks for notification history only to read the total unread count from it. Runs only
            // when isGuestLoggedIn is true.
            subscribe(
                ClientApiFactory.create().getPushNotificationsByClient(
                    NotificationPayload(
                        null,
                        null,
                        null,
                        1,
                        1
                    )
                )
            ) { data: ResponseData<NotificationHistoryModel> ->
                if (data.isSuccessPlatform) {
                    // The counter lives in the AppLiveData singleton, so every screen that
                    // observes it sees this total.
                    AppLiveData.getInstance().getCounter()
                        .postValue(data.data.getTotalUnread())
                }
            }
        }
    }

    /**
     * The flag w is not used in the request. It is paired unchanged with the response, so the
     * observer receives both together. Failed responses post nothing.
     */
    fun fetchBetLoss(w: Boolean) {

        subscribe(ClientApiFactory.create().getClientBetNetLosAmount()) { data: ResponseData<ClientBetLossResponse> ->
            if (data.isSuccessPlatform) {
                getBetLossLiveData().postValue(Event(Pair.create(w, data.data)))
            }
        }
    }
    private fun getBetLossLiveData(): MutableLiveData<Event<Pair<Boolean, ClientBetLossResponse>>> {
        return this.betLossLiveData.value!!
    }

    /**
     * Returns the same holder as the private getter, so callers outside this class can both
     * observe it and post to it.
     */
    fun getBetLoss(): MutableLiveData<Event<Pair<Boolean, ClientBetLossResponse>>> {
        return this.getBetLossLiveData()
    }

    fun reset() {
        // A signed-in client's identification and CUPIS statuses (asked for as the unread count is), which
        // the main screen observes to open the identification form the account needs.
        if (SessionState.getInstance().isGuestLoggedIn()) {
            subscribe(ClientApiFactory.create().checkClientCupisStatus()) { data: ResponseData<ClientStatusResponse> ->
                if (data.isSuccessPlatform) clientStatusLiveData.value.postValue(data.data)
            }
            // The two status requests run independently and each posts to its own holder, so one
            // can arrive without the other.
            subscribe(CupisApiFactory.create().checkClientStatus()) { data: ResponseData<CupisClientStatusResponse> ->
                if (data.isSuccessPlatform) cupisStatusLiveData.value.postValue(data.data)
            }
        }
    }

    /**
     * A null id sends nothing. The caller's status goes first in the payload, and the state is
     * always set to READ. The response is ignored.
     */
    fun updateNotificationState(id: String?, status: String?) {
        if (id != null) {
            subscribe(
                ClientApiFactory.create()
                    .updatePushNotificationState(
                        NotificationStatePayload(
                            status,
                            NotificationState.READ,
                            id
                        )
                    )
            ) { }
        }
    }

    /**
     * then is passed as both the success and the error handler, so it runs on either outcome. The
     * request body is an empty map.
     */
    fun fetchDefaults(then: Runnable) {
        // The sign-out that follows clears the token this request carries, so it waits for the answer (or the failure).
        subscribeWithError(ClientApiFactory.create().logoutClient(HashMap<String, Any>()), { then.run() }) { then.run() }
    }

    /**
     * Sends s with the signed-in user's id. The request is made only when
     * AccountHelper.shouldShowNotificationHistory() is true and user data is present; otherwise
     * nothing is sent.
     */
    fun updateClientAppData(s: String?) {
        val userData: UserData? = SessionState.getInstance().getUserData()
        if (AccountHelper.shouldShowNotificationHistory() && userData != null) {
            subscribe(
                ClientApiFactory.create().updateClientAppData(
                    ClientAppDataPayload(
                        s,
                        userData.id
                    )
                )
            ) { }
        }
    }

    fun updateBalance(context: Context) {
        val userData: UserData? = SessionState.getInstance().getUserData()
        if (userData != null) {
            val userBalanceDetails: UserBalanceDetails? = userData.userBalanceDetails
            // Missing balance details are logged as 0.0. With no user data, nothing is logged.
            AnalyticsEvents.logBalance(context, if (userBalanceDetails != null) userBalanceDetails.balance else 0.0)
        }
    }

    fun markLotteryPopupSeen(popupId: Int) {
        subscribe(ApiProvider.getInstance().setLotteryPopupSeen(LotteryPopupSeen(popupId.toLong()))) { changeError -> }
    }

    /**
     * Writes through SessionState using the application context, not a screen's context.
     */
    fun setPreference(enabled: Boolean) {
        SessionState.getInstance().saveQuickLoginConfigured(application, enabled)
    }

    /**
     * The index selects the analytics name from the login_options_for_analytics array, so index 1
     * logs its second entry. Logging comes first, so an index outside the array throws before the
     * option is saved.
     */
    fun applyLoginOption(index: Int) {
        AnalyticsEvents.logLoginOptionChoose(EventParams.newBuilder().setWithdrawEventName(
            application.resources.getStringArray(
                R.array.login_options_for_analytics
            )[index]
        ).build())
        SessionState.getInstance().saveLoginOption(application, index)
    }

    /**
     * Stores the list in SessionState for other code to read. A failed response leaves the stored
     * list unchanged.
     */
    private fun loadExchangerTypes() {
        subscribe(ClientApiFactory.create().getClientSymbolBasedOnCriteriaByExchanger()) { exchangerTypeResponseData: ResponseData<List<ExchangerType>> ->
            if (exchangerTypeResponseData.isSuccessPlatform) {
                SessionState.getInstance().setExchangers(exchangerTypeResponseData.data)
            }
        }
    }
    override fun removeObservers(owner: LifecycleOwner) {
        super.removeObservers(owner)
        // The observers are removed after the base class has removed its own. This detaches the
        // owner from the unseen lotteries, the release notes and the shared unread counter, so
        // nothing from these sources reaches it once it is torn down.
        getLotteryUnseenData().removeObservers(owner)
        getReleaseNotes().removeObservers(owner)
        // LiveData.removeObservers removes only the observers bound to this owner, so other
        // screens watching the shared counter keep receiving it.
        AppLiveData.getInstance().getCounter().removeObservers(owner)
    }
}
