/*
 * Builds the app's HTTP stack by hand and wires its pieces together. LiveData holders feed an auth
 * interceptor and an authenticator, both go into an OkHttpClient, and that client plus an RxJava
 * adapter build a Retrofit instance from which each service interface is created. The interceptor
 * reads the user-token LiveData it is given and clears it on a 401, so the same instance should
 * reach the authenticator to keep both on one session. Construction runs from LiveData and config,
 * through the interceptor and client, to Retrofit and then the APIs.
 */
package app.network

import android.os.Build
import androidx.lifecycle.MutableLiveData
import app.service.AccountApi
import app.service.GameApi
import app.service.PaymentApi
import app.service.RemoteDataSource
import app.auth.GuestCredentials
import app.auth.PlatAuthenticator
import app.config.RetrofitConfig
import app.response.LoginResponse
import app.util.DeviceInfo
import app.util.UrlProvider
import kotlinx.coroutines.CoroutineScope
import okhttp3.Request
import okhttp3.Response
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import java.util.concurrent.TimeUnit
import io.reactivex.schedulers.Schedulers
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.jackson.JacksonConverterFactory
import java.net.HttpURLConnection

class NetworkModule {
    /**
     * Passes its arguments straight through; the result is installed in createHttpClient as
     * OkHttp's authenticator, which OkHttp consults on 401 responses.
     */
    fun createAuthenticator(
        userTokenLiveData: MutableLiveData<LoginResponse>,
        sessionExpiredLiveData: MutableLiveData<Boolean>,
        scope: CoroutineScope
    ): PlatAuthenticator {
        return PlatAuthenticator(userTokenLiveData, sessionExpiredLiveData, scope)
    }

    /**
     * Each provide method returns a Retrofit-generated implementation, so every API shares this
     * Retrofit's base URL, converter and client.
     */
    fun provideAccountApi(retrofit: Retrofit): AccountApi {
        return retrofit.create(AccountApi::class.java)
    }

    fun provideGameApi(retrofit: Retrofit): GameApi {
        return retrofit.create(GameApi::class.java)
    }

    fun providePaymentApi(retrofit: Retrofit): PaymentApi {
        return retrofit.create(PaymentApi::class.java)
    }

    fun provideRemoteDataSource(retrofit: Retrofit): RemoteDataSource {
        return retrofit.create(RemoteDataSource::class.java)
    }

    fun createRetrofit(
        okHttpClient: OkHttpClient,
        rxJavaCallAdapterFactory: RxJava2CallAdapterFactory
    ): Retrofit {
        // Jackson handles bodies, and the base URL is read once when this builder runs, so a later
        // change to the platform URL needs a new Retrofit.
        return Retrofit.Builder()
            .addConverterFactory(JacksonConverterFactory.create())
            .addCallAdapterFactory(rxJavaCallAdapterFactory)
            .baseUrl(UrlProvider.getPlatformUrl())
            .client(okHttpClient)
            .build()
    }

    fun createRetrofitConfig(): RetrofitConfig {
        return RetrofitConfig()
    }

    /**
     * Starts as false, unlike the unauthorized and token holders, which hold no value until
     * something posts.
     */
    fun createSessionExpiredLiveData(): MutableLiveData<Boolean> {
        return MutableLiveData(false)
    }

    fun createUnauthorizedLiveData(): MutableLiveData<Boolean> {
        return MutableLiveData()
    }

    fun createUserTokenLiveData(): MutableLiveData<LoginResponse> {
        return MutableLiveData()
    }

    fun createHttpLoggingInterceptor(): HttpLoggingInterceptor {
        return HttpLoggingInterceptor().apply { level = HttpLoggingInterceptor.Level.BODY }
    }

    fun createAuthInterceptor(
        retrofitConfig: RetrofitConfig,
        userTokenLiveData: MutableLiveData<LoginResponse>,
        unauthorizedLiveData: MutableLiveData<Boolean>
    ): Interceptor {
        // Runs on every call: it copies the request, adds the fixed headers, chooses an
        // Authorization header by URL, then sends the request and watches for a 401.
        return Interceptor { chain ->
            val originalRequest: Request = chain.request()
            // Config values are read on each request, while userAgent is built once in the
            // companion object.
            val builder: Request.Builder = originalRequest.newBuilder()
                .addHeader("platform", "android")
                .addHeader("Accept", "application/json")
                .addHeader("Content-type", "application/json")
                .addHeader("Android-Version", retrofitConfig.androidVersion.toString())
                .addHeader("deviceType", "2")
                .addHeader("origin", retrofitConfig.origin)
                .addHeader("User-agent", userAgent)
                .addHeader("Brand-Id", retrofitConfig.brandId.toString())
                .addHeader("TimeZone", "4")
                .addHeader("Referer", retrofitConfig.origin)
                .addHeader("Accept-Language", retrofitConfig.acceptLanguage)

            // Guest device requests authorize as guest; all others use the stored user token
            val request: Request = originalRequest.url.toUrl().toString().let {
                // This is a substring test on the whole URL, so any path or query containing
                // Devices/Guest, such as .../api/Devices/Guest/Register, takes the guest branch.
                if (it.contains("Devices/Guest")) {
                    builder.addHeader("Authorization", GuestCredentials.authorization())
                    builder.addHeader("SourceType", "PushNotificationDevice")
                } else {
                    // With no stored token the request goes out without Authorization; otherwise
                    // the header joins the token type and access token, for example "Bearer
                    // abc123".
                    userTokenLiveData.value?.let {
                        builder.addHeader("Authorization", "${it.tokenType} ${it.accessToken}")
                    }
                }
                // The if's result is discarded, so build() is the value of let in both branches.
                builder.build()
            }

            // Application interceptors get the response only after OkHttp's retry step, which
            // includes the authenticator, so a 401 here is one the authenticator did not resolve.
            val response: Response = chain.proceed(request)
            // A rejected token clears the session and signals that the user is unauthorized
            if (!response.isSuccessful && response.code == HttpURLConnection.HTTP_UNAUTHORIZED) {
                // postValue is used because the interceptor runs on a network thread, where
                // setValue is not allowed.
                userTokenLiveData.postValue(null)
                unauthorizedLiveData.postValue(true)
            }
            response
        }
    }

    fun createHttpClient(
        interceptor: Interceptor,
        httpLoggingInterceptor: HttpLoggingInterceptor,
        newPlatAuthenticator: PlatAuthenticator
    ): OkHttpClient {
        return OkHttpClient.Builder().apply {
            // Each timeout is 60 seconds; read and write limits apply to inactivity between
            // operations, not to the whole call.
            readTimeout(60, TimeUnit.SECONDS)
            writeTimeout(60, TimeUnit.SECONDS)
            connectTimeout(60, TimeUnit.SECONDS)
            // As an application interceptor it sees each call once, outside OkHttp's retries and
            // authenticator.
            addInterceptor(interceptor)
            authenticator(newPlatAuthenticator)
        }.build()
    }

    fun createRxJavaCallAdapterFactory(): RxJava2CallAdapterFactory {
        // Calls made through this adapter subscribe on the io scheduler, so callers need not add
        // subscribeOn.
        return RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io())
    }

    companion object {
        /**
         * Built once when the companion is first loaded, from the SDK level passed to
         * DeviceInfo.versionName plus the device manufacturer and brand.
         */
        private val userAgent = "Mozilla/5.0 (Linux; Android " +
                DeviceInfo.versionName(Build.VERSION.SDK_INT) +
                "; " +
                Build.MANUFACTURER +
                "," +
                Build.BRAND +
                ") AppleWebKit/537.36 (KHTML, like Gecko) Chrome/90.0.4430.91 Mobile Safari/537.36 AndroidApp MobNative"
    }
}
