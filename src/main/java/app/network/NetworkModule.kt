package app.network

import android.os.Build
import androidx.lifecycle.MutableLiveData
import app.api.AccountApi
import app.api.GameApi
import app.api.PaymentApi
import app.api.RemoteDataSource
import app.auth.GuestCredentials
import app.auth.PlatAuthenticator
import app.config.RetrofitConfig
import app.response.LoginResponse
import app.util.DeviceInfo
import bm.j0_2
import om.b0_2
import om.d0_2
import om.w_2
import om.z_2
import tn.g_2
import java.util.concurrent.TimeUnit

class NetworkModule {
    fun createAuthenticator(
        userTokenLiveData: MutableLiveData<LoginResponse>,
        sessionExpiredLiveData: MutableLiveData<Boolean>,
        scope: j0_2
    ): PlatAuthenticator {
        return PlatAuthenticator(userTokenLiveData, sessionExpiredLiveData, scope)
    }

    fun provideAccountApi(retrofit: sn.b0_2): AccountApi {
        return retrofit.b(AccountApi::class.java)
    }

    fun provideGameApi(retrofit: sn.b0_2): GameApi {
        return retrofit.b(GameApi::class.java)
    }

    fun providePaymentApi(retrofit: sn.b0_2): PaymentApi {
        return retrofit.b(PaymentApi::class.java)
    }

    fun provideRemoteDataSource(retrofit: sn.b0_2): RemoteDataSource {
        return retrofit.b(RemoteDataSource::class.java)
    }

    fun createRetrofit(
        okHttpClient: z_2,
        rxJavaCallAdapterFactory: g_2
    ): sn.b0_2 {
        return sn.b0_2.b_2()
            .b(un.a_2.f())
            .a(rxJavaCallAdapterFactory)
            .c("https://api.service.example/")
            .g(okHttpClient)
            .e()
    }

    fun createRetrofitConfig(): RetrofitConfig {
        return RetrofitConfig()
    }

    fun createSessionExpiredLiveData(): MutableLiveData<Boolean> {
        // Starts as false so observers get a definite value before any expiry; the other LiveData
        // start empty.
        return MutableLiveData(false)
    }

    fun createUnauthorizedLiveData(): MutableLiveData<Boolean> {
        return MutableLiveData()
    }

    fun createUserTokenLiveData(): MutableLiveData<LoginResponse> {
        return MutableLiveData()
    }

    fun createHttpLoggingInterceptor(): dn.a_2 {
        return dn.a_2().apply { c(dn.a_2.a_3.BODY) }
    }

    fun createAuthInterceptor(
        retrofitConfig: RetrofitConfig,
        userTokenLiveData: MutableLiveData<LoginResponse>,
        unauthorizedLiveData: MutableLiveData<Boolean>
    ): w_2 {
        return w_2 { chain ->
            val originalRequest: b0_2 = chain.a()
            val builder: b0_2.a_2 = originalRequest.h()
                .a("platform", "android")
                .a("Accept", "application/json")
                .a("Content-type", "application/json")
                .a("Android-Version", retrofitConfig.androidVersion.toString())
                .a("deviceType", "2")
                .a("origin", retrofitConfig.origin)
                .a("User-agent", userAgent)
                .a("Brand-Id", retrofitConfig.brandId.toString())
                .a("TimeZone", "4")
                .a("Referer", retrofitConfig.origin)
                .a("Accept-Language", retrofitConfig.acceptLanguage)

            // Guest device requests authorize as guest; all others use the stored user token
            val request: b0_2 = originalRequest.k().t().toString().let {
                if (it.contains("Devices/Guest")) {
                    builder.a("Authorization", GuestCredentials.authorization())
                    builder.a("SourceType", "PushNotificationDevice")
                } else {
                    // With no stored login the request goes out without an Authorization header
                    // rather than failing here.
                    userTokenLiveData.f()?.let {
                        builder.a("Authorization", "${it.tokenType} ${it.accessToken}")
                    }
                }
                builder.b()
            }

            val response: d0_2 = chain.b(request)
            // A rejected token clears the session and signals that the user is unauthorized
            if (!response.isSuccessful && response.e() == 401) {
                userTokenLiveData.o(null)
                // Set on every 401, not only the first, so observers may see true repeatedly.
                unauthorizedLiveData.o(true)
            }
            response
        }
    }

    fun createHttpClient(
        interceptor: w_2,
        httpLoggingInterceptor: dn.a_2,
        newPlatAuthenticator: PlatAuthenticator
    ): z_2 {
        // Connect, read and write each get 60 seconds; the header interceptor runs before the
        // authenticator sees any challenge.
        return z_2.a_2().apply {
            N(60, TimeUnit.SECONDS)
            P(60, TimeUnit.SECONDS)
            d(60, TimeUnit.SECONDS)
            a(interceptor)
            b(newPlatAuthenticator)
        }.c()
    }

    fun createRxJavaCallAdapterFactory(): g_2 {
        return g_2.d(dl.a_2.b())
    }

    companion object {
        /**
         * Built once per process from Build fields, so every request reports the same
         * browser-style agent string.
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
