/*
 * Holds the login in a LiveData shared with the rest of the app and reads it under a lock on each
 * 401. Refreshed tokens are written into the same LoginResponse object and posted back. The
 * refresh request goes through its own OkHttpClient as a JSON POST to auth/refresh under the
 * platform URL, and Jackson parses the reply. Every failure path ends in expireSession.
 */
package app.auth

import androidx.lifecycle.MutableLiveData
import app.response.LoginResponse
import app.response.RefreshResponse
import app.util.UrlProvider
import com.fasterxml.jackson.databind.ObjectMapper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.Authenticator
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import okhttp3.Route

/**
 * Answers a 401 from the platform client: it refreshes the stored login once with its refresh
 * token, blocking the OkHttp thread, and repeats the failed request with the new access token.
 * When there is nothing to refresh, or the refresh fails, the login is cleared and the session is
 * marked expired (on the main thread, through the given scope) and the 401 stands.
 */
class PlatAuthenticator(
    private val userTokenLiveData: MutableLiveData<LoginResponse>,
    private val sessionExpiredLiveData: MutableLiveData<Boolean>,
    private val scope: CoroutineScope
) : Authenticator {

    /** Plain client for the refresh call, so a rejected refresh never comes back here. */
    private val refreshClient = OkHttpClient()
    /**
     * One Jackson mapper writes the refresh body and parses the refresh reply.
     */
    private val mapper = ObjectMapper()

    override fun authenticate(route: Route?, response: Response): Request? {
        // A request that already carried a refreshed token is not retried again.
        if (response.priorResponse != null) {
            expireSession()
            return null
        }
        // Locking on this authenticator makes concurrent 401s wait in turn, so only one refresh
        // runs at a time and later callers see its result through the header comparison below.
        synchronized(this) {
            val login = userTokenLiveData.value
            val refreshToken = login?.refreshToken
            if (login == null || refreshToken == null) {
                expireSession()
                return null
            }
            // Another request may already have refreshed the login while this one waited.
            val current = "${login.tokenType} ${login.accessToken}"
            // Example: the failed request sent "T A", but the stored login now reads "T B" because
            // another thread refreshed it. The request is retried with "T B" and no refresh call
            // is made.
            if (response.request.header("Authorization") != current) {
                return response.request.newBuilder()
                    .header("Authorization", current)
                    .build()
            }
            val refreshed = refresh(refreshToken)
            if (refreshed?.accessToken == null) {
                expireSession()
                return null
            }
            // applyRefresh changes the same LoginResponse object that the LiveData holds. Threads
            // that read userTokenLiveData.value under the lock therefore see the new token at
            // once, even before postValue is delivered on the main thread.
            login.applyRefresh(refreshed)
            userTokenLiveData.postValue(login)
            return response.request.newBuilder()
                .header("Authorization", "${login.tokenType} ${login.accessToken}")
                .build()
        }
    }

    private fun refresh(refreshToken: String): RefreshResponse? {
        // The body is a JSON object with the single field refreshToken, sent with a UTF-8 JSON
        // media type.
        val body = mapper.writeValueAsString(mapOf("refreshToken" to refreshToken))
            .toRequestBody("application/json; charset=UTF-8".toMediaType())
        val request = Request.Builder()
            .url(UrlProvider.getPlatformUrl().toHttpUrl().resolve("auth/refresh")!!)
            .post(body)
            .build()
        return try {
            // use closes the reply on every path. A non-success status or a missing body gives
            // null.
            refreshClient.newCall(request).execute().use { reply ->
                if (!reply.isSuccessful) null
                else reply.body?.string()?.let { mapper.readValue(it, RefreshResponse::class.java) }
            }
        } catch (e: Exception) {
            // Any network or parsing exception becomes null, which authenticate treats as a failed
            // refresh and answers by expiring the session.
            null
        }
    }

    private fun expireSession() {
        // LiveData.setValue must run on the main thread, so the clearing is launched on the main
        // dispatcher. authenticate returns null at once without waiting for it.
        scope.launch(Dispatchers.Main) {
            userTokenLiveData.value = null
            sessionExpiredLiveData.value = true
        }
    }
}
