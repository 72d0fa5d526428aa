package app.api;

import androidx.annotation.NonNull;

import com.selvetia.totogaming.model.rest.data.response.account.UserToken;

import app.betting.AppLiveData;
import app.betting.AppPreferences;
import app.betting.SessionState;
import app.util.AccountHelper;
import app.util.DailyHashSigner;
import app.util.TimeSpanAuthorization;
import app.util.UrlProvider;

import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import kn.w2_2;

import kotlin.Pair;

import org.json.JSONObject;

import sn.b0_2;

/**
 * Builds and caches two clients: one for the web API with common headers and one for the platform
 * with session headers and signing.
 */
public final class RetrofitFactory {


    /**
     * Both clients are built lazily and cached in static fields, and setting a field to null
     * forces a rebuild on next use.
     */
    private static b0_2 authRetrofit;
    private static b0_2 sessionRetrofit;
    private static int responseCode;

    @NonNull
    private static om.w_2 authInterceptor() {
        return RetrofitFactory::addCommonHeaders;
    }

    @NonNull
    private static om.w_2 sessionInterceptor() {
        return RetrofitFactory::addSessionHeaders;
    }

    /**
     * Clears the cached web API client and builds it again at once, so the next service picks up
     * whatever UrlProvider returns now.
     */
    public static void resetClient(String newDomain) {
        // تصفير retrofit لكي يتم إنشاؤه مرة أخرى
        authRetrofit = null;

        // استدعاء getAuthRetrofit مرة أخرى لإعادة إنشاء الـ Retrofit
        getAuthRetrofit();
    }

    @NonNull
    private static b0_2 getSessionRetrofit() {
        if (sessionRetrofit == null) {
            sessionRetrofit = new b0_2.b_2()
                    .c(UrlProvider.getPlatformUrl())
                    .b(getConverterFactory())
                    .a(getRxAdapterFactory())
                    .g(createOkHttpClient(true))
                    .e();
        }

        return sessionRetrofit;
    }

    static <T> T createSessionService(Class<T> clazz) {
        return getSessionRetrofit().b(clazz);
    }

    @NonNull
    private static b0_2 getAuthRetrofit() {
        if (authRetrofit == null) {
            // Only this client routes responses through ConverterRouter, so a marker annotation
            // changes the response converter here only.
            authRetrofit = new b0_2.b_2()
                    .c(UrlProvider.getWebApiUrl())
                    .b(new ConverterRouter(getConverterFactory(), getSerializerFactory()))
                    .a(getRxAdapterFactory())
                    .g(createOkHttpClient(false))
                    .e();
        }

        return authRetrofit;
    }

    static <T> T createAuthService(Class<T> clazz) {
        return getAuthRetrofit().b(clazz);
    }

    @NonNull
    private static om.d0_2 addCommonHeaders(om.w_2.a_2 chain) {
        om.b0_2.a_2 builder = chain.a().h()
                .a("platform", "android")
                .a("Accept", "application/json")
                .a("Content-type", "application/json")
                .a("Android-Version", String.valueOf(38))
                .a("User-Agent", getUserAgent())
                .a("langId", String.valueOf(AppPreferences.getLanguageId()))
                .a("Accept-Language",AppPreferences.getLanguageIsoCode())
                .a("Origin", UrlProvider.getOriginUrl());

        UserToken userToken = AppLiveData.getInstance().getUserToken().f();

        if (userToken != null) {
            builder.a("Authorization", String
                    .format("%s %s", userToken.getTokenType(), userToken.getAccessToken()));
        } else {
            // Without a token the request still goes out, just with no Authorization header.
            new om.d0_2.a_2().e(401).l("session expired");
        }

        om.d0_2 response = chain.b(builder.b());

        if (response.isSuccessful()) {
            // A successful body is read in full here before the response is returned.
            response.p(Long.MAX_VALUE).g();
        }

        return response;
    }

    @NonNull
    private static om.d0_2 addSessionHeaders(om.w_2.a_2 chain) {
        // The header pair is made once per request, so TimeSpan and Authorization-ByTimeSpan
        // always come from the same pair.
        Pair<Long, String> hashPair = TimeSpanAuthorization.createHeaderPair();
        om.b0_2.a_2 request = chain.a().h()
                .a("accept-language", AppPreferences.getLanguageIsoCode())
                .a("TimeZone", getTimeZoneOffset())
                .a("PartnerId", "105")
                .a("User-Agent", getUserAgent())
                .a("Authorization", DailyHashSigner.computeDailyHash())
                .a("Accept", "application/json");

        request.a("Authorization-ByTimeSpan", hashPair.d());
        request.a("TimeSpan", String.valueOf(hashPair.c()));
        if (SessionState.getInstance().getUserData() != null) {
            if (SessionState.getInstance().getUserData().getToken() != null) {
                request.a("ClientToken", SessionState.getInstance().getUserData().getToken());
            }
            request.a("ClientId", String.valueOf(SessionState.getInstance().getUserData().getId()));
        }

        om.d0_2 response = chain.b(request.b());
        // In maintenance the pending flag is raised and the response is returned before the clock
        // check and body parsing.
        if (AccountHelper.isMaintenance()) {
            AppLiveData.getInstance().getPendingFlag().o(true);
            return response;
        }
        if (response.isSuccessful()) {
            Date serverDate = response.k().d("date");
            Date usersDate = new Date();

            // The daily hash is only used when the device clock is within an hour of the server
            if (serverDate != null) {
                boolean enable = true;
                long timeDifference = Math.abs(serverDate.getTime() - usersDate.getTime());

                // One hour is 60*60*1000 = 3,600,000 ms; a larger gap in either direction disables
                // the daily hash.
                if (timeDifference > 60*60*1000) {
                    enable = false;
                }

                DailyHashSigner.enabled = enable;
            } else {
                // With no date header the daily hash stays enabled.
                DailyHashSigner.enabled = true;
            }
            try {
                String json = response.p(Long.MAX_VALUE).g();

                // A body with no numeric ResponseCode, or one that is not JSON, lands in the empty
                // catch and leaves the last code unchanged.
                responseCode =  (int) new JSONObject(json).get("ResponseCode");

                // ResponseCode 6 sets the loading flag.
                if (responseCode == 6) {
                    AppLiveData.getInstance().getIsLoading().o(true);
                }
            } catch (Exception ignored) {

            }
        }

        return response;
    }


    @NonNull
    private static un.a_2 getConverterFactory() {
        return un.a_2.f();
    }

    @NonNull
    private static om.z_2 createOkHttpClient(boolean isForSession) {
        om.z_2.a_2 builder = new om.z_2.a_2();

        om.b_2 authenticator = new TokenAuthenticator();

        builder
                .N(60L, TimeUnit.SECONDS)
                .P(60L, TimeUnit.SECONDS)
                .d(60L, TimeUnit.SECONDS)
                .a(isForSession ? sessionInterceptor() : authInterceptor())
                .b(authenticator).
                c();

        return builder.c();
    }

    @NonNull
    private static tn.g_2 getRxAdapterFactory() {
        return tn.g_2.d(dl.a_2.b());
    }


    @NonNull
    private static vn.a_2 getSerializerFactory() {
        return vn.a_2.f(new w2_2(new jn.a_2()));
    }

    @NonNull
    private static String getUserAgent() {
        return String.format("okhttp/5.0.0-alpha.3 , app: %s, version: %s(%s)",
                "com.example.app", "1.2.13", Integer.valueOf(38));
    }

    /**
     * Whole hours only, because the division is on longs: +5:30 gives 19,800,000 / 3,600,000 = 5.
     */
    public static String getTimeZoneOffset() {
        TimeZone tz = TimeZone.getDefault();
        Calendar date = Calendar.getInstance(tz);

        return String.valueOf((tz.getOffset(date.getTimeInMillis()) / TimeUnit.HOURS.toMillis(1L)));
    }
}
