/*
 * Builds and caches two Retrofit instances that the service interfaces come from. The auth
 * instance uses UrlProvider.getWebApiUrl(), decodes through ConverterRouter and adds token headers
 * in addCommonHeaders. The session instance uses UrlProvider.getPlatformUrl(), plain JSON, and the
 * signed headers from addSessionHeaders. Both get 60-second timeouts, an io-scheduled RxJava
 * adapter and a TokenAuthenticator that answers 401 replies. addSessionHeaders also writes results
 * back into shared state: DailyHashSigner.enabled, the static responseCode and LiveData flags.
 */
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

import java.io.IOException;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import com.fasterxml.jackson.databind.ObjectMapper;

import kotlin.Pair;

import org.json.JSONObject;

import retrofit2.Retrofit;
import io.reactivex.schedulers.Schedulers;
import okhttp3.Authenticator;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import org.msgpack.jackson.dataformat.MessagePackFactory;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.jackson.JacksonConverterFactory;

public final class RetrofitFactory {


    private static Retrofit authRetrofit;
    private static Retrofit sessionRetrofit;
    /**
     * Holds the last ResponseCode parsed from a successful session reply. It is shared across
     * requests and keeps its previous value when a body cannot be parsed.
     */
    private static int responseCode;

    @NonNull
    private static Interceptor authInterceptor() {
        return RetrofitFactory::addCommonHeaders;
    }

    @NonNull
    private static Interceptor sessionInterceptor() {
        return RetrofitFactory::addSessionHeaders;
    }

    /**
     * Only the auth instance is rebuilt; sessionRetrofit is left as it is. The rebuild reads
     * UrlProvider.getWebApiUrl() again. Service proxies created earlier stay bound to the old
     * instance, while BettingServiceProvider, which creates a proxy on every call, picks up the
     * new one.
     */
    public static void resetClient(String newDomain) {
        // تصفير retrofit لكي يتم إنشاؤه مرة أخرى
        authRetrofit = null;

        // استدعاء getAuthRetrofit مرة أخرى لإعادة إنشاء الـ Retrofit
        getAuthRetrofit();
    }

    @NonNull
    private static Retrofit getSessionRetrofit() {
        // Built on first use and reused afterwards, so the platform URL is read only at that
        // moment.
        if (sessionRetrofit == null) {
            sessionRetrofit = new Retrofit.Builder()
                    .baseUrl(UrlProvider.getPlatformUrl())
                    .addConverterFactory(getConverterFactory())
                    .addCallAdapterFactory(getRxAdapterFactory())
                    .client(createOkHttpClient(true))
                    .build();
        }

        return sessionRetrofit;
    }

    static <T> T createSessionService(Class<T> clazz) {
        return getSessionRetrofit().create(clazz);
    }

    @NonNull
    private static Retrofit getAuthRetrofit() {
        if (authRetrofit == null) {
            // ConverterRouter is the only added converter factory here, so it handles every type
            // beyond Retrofit's built-ins. Its second argument is the MessagePack factory from
            // getSerializerFactory.
            authRetrofit = new Retrofit.Builder()
                    .baseUrl(UrlProvider.getWebApiUrl())
                    .addConverterFactory(new ConverterRouter(getConverterFactory(), getSerializerFactory()))
                    .addCallAdapterFactory(getRxAdapterFactory())
                    .client(createOkHttpClient(false))
                    .build();
        }

        return authRetrofit;
    }

    static <T> T createAuthService(Class<T> clazz) {
        return getAuthRetrofit().create(clazz);
    }

    @NonNull
    private static Response addCommonHeaders(Interceptor.Chain chain) throws IOException {
        // addHeader appends rather than replaces, so a header that an interface method already set
        // is sent twice.
        Request.Builder builder = chain.request().newBuilder()
                .addHeader("platform", "android")
                .addHeader("Accept", "application/json")
                .addHeader("Content-type", "application/json")
                .addHeader("Android-Version", String.valueOf(38))
                .addHeader("User-Agent", getUserAgent())
                .addHeader("langId", String.valueOf(AppPreferences.getLanguageId()))
                .addHeader("Accept-Language",AppPreferences.getLanguageIsoCode())
                .addHeader("Origin", UrlProvider.getOriginUrl());

        // The token is read on OkHttp's thread with getValue, so a value posted a moment earlier
        // may not be visible yet; TokenAuthenticator handles that case when it retries.
        UserToken userToken = AppLiveData.getInstance().getUserToken().getValue();

        if (userToken != null) {
            // The token type and access token are joined by one space, so Bearer plus abc123 gives
            // "Bearer abc123". TokenAuthenticator rebuilds this exact text to tell whether a
            // failed request used the current token.
            builder.addHeader("Authorization", String
                    .format("%s %s", userToken.getTokenType(), userToken.getAccessToken()));
        } else {
            new Response.Builder().code(401).message("session expired");
        }

        Response response = chain.proceed(builder.build());

        if (response.isSuccessful()) {
            response.peekBody(Long.MAX_VALUE).string();
        }

        return response;
    }

    @NonNull
    private static Response addSessionHeaders(Interceptor.Chain chain) throws IOException {
        // The pair is created once, so the TimeSpan header and its Authorization-ByTimeSpan value
        // come from the same call.
        Pair<Long, String> hashPair = TimeSpanAuthorization.createHeaderPair();
        Request.Builder request = chain.request().newBuilder()
                .addHeader("accept-language", AppPreferences.getLanguageIsoCode())
                .addHeader("TimeZone", getTimeZoneOffset())
                .addHeader("PartnerId", "105")
                .addHeader("User-Agent", getUserAgent())
                .addHeader("Authorization", DailyHashSigner.computeDailyHash())
                .addHeader("Accept", "application/json");

        request.addHeader("Authorization-ByTimeSpan", hashPair.getSecond());
        request.addHeader("TimeSpan", String.valueOf(hashPair.getFirst()));
        // ClientId is sent whenever user data exists; ClientToken is sent only when that data also
        // holds a token.
        if (SessionState.getInstance().getUserData() != null) {
            if (SessionState.getInstance().getUserData().getToken() != null) {
                request.addHeader("ClientToken", SessionState.getInstance().getUserData().getToken());
            }
            request.addHeader("ClientId", String.valueOf(SessionState.getInstance().getUserData().getId()));
        }

        Response response = chain.proceed(request.build());
        // During maintenance the reply is returned untouched, and both the clock check and the
        // ResponseCode parsing below are skipped.
        if (AccountHelper.isMaintenance()) {
            AppLiveData.getInstance().getPendingFlag().postValue(true);
            return response;
        }
        if (response.isSuccessful()) {
            Date serverDate = response.headers().getDate("date");
            Date usersDate = new Date();

            // The daily hash is only used when the device clock is within an hour of the server
            if (serverDate != null) {
                boolean enable = true;
                // For example, a server time of 12:00:00 and a device time of 13:30:00 differ by
                // 5,400,000 ms. That exceeds 3,600,000, so enabled becomes false; a gap of exactly
                // one hour keeps it true. This request's headers were already built, so the new
                // value can only matter to later requests.
                long timeDifference = Math.abs(serverDate.getTime() - usersDate.getTime());

                if (timeDifference > 60*60*1000) {
                    enable = false;
                }

                DailyHashSigner.enabled = enable;
            } else {
                DailyHashSigner.enabled = true;
            }
            try {
                // peekBody copies the content, so the converter can still read the original body
                // afterwards. The cast succeeds only when ResponseCode parses as an Integer. A
                // missing key, a non-object body or another value type throws; the exception is
                // swallowed and responseCode is left unchanged.
                String json = response.peekBody(Long.MAX_VALUE).string();

                responseCode =  (int) new JSONObject(json).get("ResponseCode");

                // postValue is used because this code runs on an OkHttp worker thread, not the
                // main thread.
                if (responseCode == 6) {
                    AppLiveData.getInstance().getIsLoading().postValue(true);
                }
            } catch (Exception ignored) {

            }
        }

        return response;
    }


    @NonNull
    private static JacksonConverterFactory getConverterFactory() {
        return JacksonConverterFactory.create();
    }

    @NonNull
    private static OkHttpClient createOkHttpClient(boolean isForSession) {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();

        // Each client gets its own TokenAuthenticator, but its lock and token fields are static,
        // so refreshes are serialized across both clients.
        Authenticator authenticator = new TokenAuthenticator();

        // This is an application interceptor, so it runs once per call. A retry request returned
        // by the authenticator is sent by OkHttp's later stages and does not pass through it
        // again.
        builder
                .readTimeout(60L, TimeUnit.SECONDS)
                .writeTimeout(60L, TimeUnit.SECONDS)
                .connectTimeout(60L, TimeUnit.SECONDS)
                .addInterceptor(isForSession ? sessionInterceptor() : authInterceptor())
                .authenticator(authenticator).
                build();

        return builder.build();
    }

    @NonNull
    private static RxJava2CallAdapterFactory getRxAdapterFactory() {
        // Calls made through this adapter subscribe on the io scheduler by default, so callers
        // need no subscribeOn; moving results to the main thread is still up to them.
        return RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io());
    }


    @NonNull
    private static JacksonConverterFactory getSerializerFactory() {
        // Jackson over MessagePackFactory reads binary MessagePack instead of JSON text.
        // ConverterRouter uses it only for methods marked with ConverterAnnotation.
        return JacksonConverterFactory.create(new ObjectMapper(new MessagePackFactory()));
    }

    @NonNull
    private static String getUserAgent() {
        return String.format("okhttp/5.0.0-alpha.3 , app: %s, version: %s(%s)",
                "com.example.app", "1.2.13", Integer.valueOf(38));
    }

    public static String getTimeZoneOffset() {
        TimeZone tz = TimeZone.getDefault();
        Calendar date = Calendar.getInstance(tz);

        // Integer division truncates toward zero: UTC+4 gives "4", UTC+5:30 gives 19,800,000 /
        // 3,600,000 = "5", and UTC-3:30 gives "-3". The offset is taken at the current instant, so
        // daylight saving is included.
        return String.valueOf((tz.getOffset(date.getTimeInMillis()) / TimeUnit.HOURS.toMillis(1L)));
    }
}
