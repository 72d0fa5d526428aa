/*
 * loadConfig resets the session flags and runs fetchGeneralConfig through subscribeWithError. On
 * success, onConfigLoaded stores the config, notes a version change, reconnects the sport sockets
 * and loads the translations; both outcomes of that load end in onStartReady, which sets one
 * DESTINATION_ value. A failed fetch goes to onConfigFailed, which sets the error LiveData to true
 * instead. The activity observes both LiveData and calls loadConfig again to retry.
 */
package com.selvetia.totogaming.application.splash;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Application;
import android.content.pm.PackageManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;

import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.selvetia.totogaming.base.viewmodel.BaseViewModel;
import com.selvetia.totogaming.model.rest.data.response.config.GeneralConfig;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import app.betting.AppLiveData;
import app.betting.AppPreferences;
import app.betting.SessionState;
import app.betting.SportTreeRepository;
import app.remote.AuthRepository;
import app.remote.GameRepository;
import app.util.DeviceUtils;
import app.util.PreferencesHelper;
import app.util.UrlProvider;
import db.ResultCallback;
import io.reactivex.Single;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Start of the app: loads the general config (URLs, languages, live chat, limits) into
 * SessionState, then the translations, and then names the screen to open: the main screen for a
 * logged-in user or a guest, the quick sign-in for a stored account, the authentication otherwise.
 */
public final class SplashViewModel extends BaseViewModel {

    /**
     * Path of the general config under the web API address.
     */
    static final String GENERAL_CONFIG_PATH = "config/general";

    /**
     * The main screen (MainActivity.startFromSplash).
     */
    public static final int DESTINATION_MAIN = 0;

    /**
     * The authentication screen (AuthenticationActivity.startAuth / startAuthDeepLink).
     */
    public static final int DESTINATION_AUTHENTICATION = 1;

    /**
     * The quick sign-in with the stored Android account (AuthenticationActivity.startAuthAccount).
     */
    public static final int DESTINATION_ACCOUNT = 2;

    /**
     * The type of the Android account the app stores the login under.
     */
    private static final String ACCOUNT_TYPE = "com.xlivebet.sport";

    /**
     * The app version of the last start.
     */
    public static final String LAST_VERSION_KEY = "last_version_key";

    /**
     * Unknown JSON fields are ignored, so fields the server adds to the config do not break
     * parsing.
     */
    private static final ObjectMapper CONFIG_READER = new ObjectMapper()
            .configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);

    /**
     * A static client used only for the config request, with 60-second connect and read timeouts.
     */
    private static final OkHttpClient CONFIG_CLIENT = new OkHttpClient.Builder()
            .connectTimeout(60, TimeUnit.SECONDS)
            .readTimeout(60, TimeUnit.SECONDS)
            .build();

    /**
     * The session-expired flag shared with the authenticator, MainActivity and the authentication
     * view models.
     */
    @NonNull
    private final MutableLiveData<Boolean> sessionExpiredLiveData;

    /**
     * Empty until onStartReady. The value is kept afterwards, so an observer registered later
     * still receives it.
     */
    private final MutableLiveData<Integer> destinationLiveData = new MutableLiveData<>();

    private final MutableLiveData<Boolean> configErrorLiveData = new MutableLiveData<>();

    /**
     * The graph hands the splash the same flag and login repositories as the authentication view
     * models; the splash itself only resets the flag, the login runs on the authentication screen.
     */
    public SplashViewModel(@NonNull Application application,
                           @NonNull MutableLiveData<Boolean> sessionExpiredLiveData,
                           @NonNull GameRepository gameRepository,
                           @NonNull AuthRepository authRepository) {
        super(application);
        this.sessionExpiredLiveData = sessionExpiredLiveData;
    }

    /**
     * The screen to open once the config is loaded: one of the DESTINATION_ values.
     */
    public MutableLiveData<Integer> getDestination() {
        return destinationLiveData;
    }

    /**
     * True when the general config could not be loaded; the screen offers a retry.
     */
    public MutableLiveData<Boolean> getConfigError() {
        return configErrorLiveData;
    }

    /**
     * Loads the general config and the translations, then posts the destination. A new session
     * starts here, so an expiry signalled before (re-login, logout) is cleared first.
     */
    public void loadConfig() {
        // setValue must run on the main thread, so loadConfig has to be called from it.
        sessionExpiredLiveData.setValue(false);
        AppLiveData.getInstance().getSessionEvent().setValue(false);
        // Setting false first means the activity ignores the previous failure while a retry is
        // running.
        configErrorLiveData.setValue(false);
        setLoading(true);
        // An IOException thrown by fetchGeneralConfig, including the non-success case, ends in
        // onConfigFailed rather than onConfigLoaded.
        subscribeWithError(Single.fromCallable(SplashViewModel::fetchGeneralConfig),
                this::onConfigLoaded, this::onConfigFailed);
    }

    /**
     * The stored login of the app, or null when there is none.
     */
    @Nullable
    public Account getStoredAccount() {
        // When several accounts of this type exist, only the first is used.
        final Account[] accounts = AccountManager.get(getContext()).getAccountsByType(ACCOUNT_TYPE);
        return accounts.length > 0 ? accounts[0] : null;
    }

    @NonNull
    private static GeneralConfig fetchGeneralConfig() throws IOException {
        // No separator is added, so a base address ending in "/api/" gives
        // ".../api/config/general".
        final Request request = new Request.Builder()
                .url(UrlProvider.getWebApiUrl() + GENERAL_CONFIG_PATH)
                .header("platform", "android")
                .get()
                .build();
        // try-with-resources closes the response, and its body with it, both on success and on
        // every exception.
        try (Response response = CONFIG_CLIENT.newCall(request).execute()) {
            final ResponseBody body = response.body();
            // Any non-2xx response, or one without a body, becomes an IOException carrying the
            // code, for example "HTTP 503".
            if (!response.isSuccessful() || body == null) {
                throw new IOException("General config not loaded: HTTP " + response.code());
            }
            // body.string() reads the whole body into memory. A Jackson parse failure is also an
            // IOException and takes the same error path.
            return CONFIG_READER.readValue(body.string(), GeneralConfig.class);
        }
    }

    private void onConfigLoaded(@NonNull GeneralConfig generalConfig) {
        // The config is stored before the sockets are reconnected below.
        SessionState.getInstance().setGeneralConfig(generalConfig);
        AppLiveData.getInstance().getGeneralConfig().setValue(generalConfig);
        noteUpdate();
        // The config holds the feed addresses: the sport and jackpot sockets open now, as the
        // network receiver opens them when a connection comes.
        SportTreeRepository.getInstance().notifySocketTick();
        SportTreeRepository.getInstance().reconnect();
        // The translations come from the static content of the web API; without them the texts
        // of the resources are shown, so a failure does not stop the start.
        DeviceUtils.loadGeneralConfig(new ResultCallback() {
            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess() {
                onStartReady();
            }

            @Override
            public void onError(Throwable throwable) {
                onStartReady();
            }
        });
    }

    /**
     * A start with another app version than the last start's is an update: the main screen then
     * shows what's new once (AppPreferences' show notes flag, which the popup clears).
     */
    private void noteUpdate() {
        String version;
        // If the package name is not found, the version becomes an empty string, and that is what
        // gets stored.
        try {
            version = getContext().getPackageManager().getPackageInfo(getContext().getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            version = "";
        }
        final String lastVersion = PreferencesHelper.getString(getContext(), LAST_VERSION_KEY, null);
        // A null last version means no start has been recorded yet, so no notes are shown. Notes
        // appear only when two recorded starts differ.
        if (lastVersion != null && !lastVersion.equals(version)) {
            AppPreferences.setShowNotes(true);
        }
        // Written on every successful load, so the next start compares against this one.
        PreferencesHelper.putString(getContext(), LAST_VERSION_KEY, version);
    }

    private void onConfigFailed(@NonNull Throwable throwable) {
        // Loading ends here because this path never reaches onStartReady.
        setLoading(false);
        configErrorLiveData.setValue(true);
    }

    private void onStartReady() {
        setLoading(false);
        destinationLiveData.setValue(resolveDestination());
    }

    private int resolveDestination() {
        final SessionState sessionState = SessionState.getInstance();
        // A stored token or a guest login goes straight to the main screen, ahead of any stored
        // account.
        if (sessionState.getUserToken() != null || sessionState.isGuestLoggedIn()) {
            return DESTINATION_MAIN;
        }
        return getStoredAccount() != null ? DESTINATION_ACCOUNT : DESTINATION_AUTHENTICATION;
    }
}
