/*
 * Runs login and logout and reports each outcome to the screens through LiveData streams. A login
 * goes through login or authorize, then onLoginResponse, which stores the user in SessionState and
 * calls onUserLoggedIn; a user without a game token first gets one from launchGame. loginWithToken
 * trades the game token for an access token through TokenProvider. saveLoginSettings, the partner
 * settings and the user settings follow, and onSettingsLoaded picks the final signal. Errors at
 * each step become dialog events, logout or block signals, and an optional onFailure callback.
 */
package com.selvetia.totogaming.application.authentication;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.accounts.AccountManagerFuture;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.selvetia.APIError;
import com.selvetia.newplatapi.exceptions.NewPlatHttpException;
import com.selvetia.totogaming.base.viewmodel.BaseViewModel;
import com.selvetia.totogaming.model.rest.data.request.account.UserDataPayloadPartner;
import com.selvetia.totogaming.model.rest.data.request.account.registration.RegistrationTwoStepUserInfo;
import com.selvetia.totogaming.model.rest.data.request.account.verification.SendCodeRequest;
import com.selvetia.totogaming.model.rest.data.response.FinalResponse;
import com.selvetia.totogaming.model.rest.data.response.ResponseData;
import com.selvetia.totogaming.model.rest.data.response.account.LaunchGame;
import com.selvetia.totogaming.model.rest.data.response.account.PartnerWebSettingsResponse;
import com.selvetia.totogaming.model.rest.data.response.account.UserData;
import com.selvetia.totogaming.model.rest.data.response.account.UserSettings;
import com.selvetia.totogaming.model.rest.data.response.account.UserToken;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.xlivebet.sport.R;

import analytics.AnalyticsEvents;
import app.api.ClientApiFactory;
import app.api.CupisApiFactory;
import app.betting.AppLiveData;
import app.betting.AppPreferences;
import app.betting.SessionState;
import app.betting.SportTreeRepository;
import app.event.Event;
import app.remote.AuthRepository;
import app.remote.GameRepository;
import app.util.AccountHelper;
import app.util.DailyHashSigner;
import app.util.DeviceUtils;
import app.util.ErrorMessages;
import app.util.ApiResult;
import app.util.NetworkHelper;
import util.ProxyChecker;

import io.reactivex.Single;

import retrofit2.Response;

import java.io.IOException;
import java.util.List;

import javax.net.ssl.SSLHandshakeException;

import retrofit2.HttpException;

public class AuthenticationViewModel extends BaseViewModel {

    /**
     * Builds the partner token requests that loginWithToken subscribes to; one instance serves
     * every login of this view model.
     */
    private final TokenProvider tokenProvider = new TokenProvider();

    /**
     * Like the other streams below, starts null and is made on the first call of its getter, which
     * then returns the same object each time.
     */
    private MutableLiveData<UserData> userDataLiveData;

    private MutableLiveData<Boolean> loadingLiveData;

    private MutableLiveData<Boolean> blockedLiveData;

    private MutableLiveData<Boolean> unavailableLiveData;

    private MutableLiveData<UserDataPayloadPartner> partnerLiveData;

    private MutableLiveData<Boolean> pageLiveData;

    private MutableLiveData<Boolean> passwordChangeLiveData;

    private MutableLiveData<Boolean> totoLiveData;

    private MutableLiveData<Boolean> successLiveData;

    private MutableLiveData<UserDataPayloadPartner> partnerResponseLiveData;

    @NonNull
    private final GameRepository gameRepository;

    @NonNull
    private final AuthRepository authRepository;

    /**
     * Set once in the constructor from the creator's object rather than made lazily, so the
     * creator holds the same stream that onLoginError posts to.
     */
    @NonNull
    private final MutableLiveData<Boolean> accessDeniedLiveData;

    private RegistrationTwoStepUserInfo registrationInfo = null;

    /**
     * Repositories are passed in: gameRepository serves launchGame, and authRepository serves
     * login, authorize and loadSettings.
     */
    public AuthenticationViewModel(@NonNull Application application,
                                   @NonNull MutableLiveData<Boolean> accessDeniedLiveData,
                                   @NonNull GameRepository gameRepository,
                                   @NonNull AuthRepository authRepository) {
        super(application);
        this.gameRepository = gameRepository;
        this.authRepository = authRepository;
        this.accessDeniedLiveData = accessDeniedLiveData;
    }

    /**
     * Fetches partner web settings with a new ClientApiFactory client and hands them to
     * applyPlatBonusSetting; only a success callback is passed to subscribe.
     */
    private void loadPartnerSettings() {
        subscribe(ClientApiFactory.create().getPartnerWebSettings(), data -> applyPlatBonusSetting(data));
    }

    /**
     * Puts three spaces and the user id after the text, so error text "bad token" and id 42 give
     * "bad token   user_id=42". userData must be non-null.
     */
    @NonNull
    private static String buildErrorMessage(String gameToken, UserData userData, String errorMessage) {
        StringBuilder builder = new StringBuilder();
        builder.append(errorMessage);
        builder.append("   user_id=");
        builder.append(userData.getId());
        return builder.toString();
    }

    /**
     * Requests the user's settings from authRepository; onSettingsLoaded finishes the login from
     * the result.
     */
    private void loadSettings() {
        subscribe(authRepository.getSettings(), this::onSettingsLoaded);
    }

    /**
     * Posts a dialog event with no negative button, the login label passed to setCount and the
     * empty-login text to setCode; login returns after this, so no request goes out.
     */
    private void showEmptyLoginError() {
        ApiResult.Builder builder = ApiResult.newBuilder();
        builder.setNegativeButtonVisibility(View.GONE);
        builder.setCount(R.string.label_login);
        builder.setCode(R.string.error_login_empty);
        getDialogLiveData().postValue(new Event<>(builder.build()));
    }

    /**
     * The future's result is not read, so logout is signalled whether or not the removal
     * succeeded.
     */
    private void onAccountRemoved(AccountManagerFuture future) {
        getLogoutLiveData().postValue(true);
    }

    /**
     * Only a successful platform response is used, and its data is cast to a list without checks.
     * The whole list is scanned, so if several entries have id 39 the last one wins. Only the
     * exact value "True" enables the bonus, so "true" or "1" disable it.
     */
    private static void applyPlatBonusSetting(ResponseData data) {
        if (data.isSuccessPlatform()) {
            List<PartnerWebSettingsResponse> settingsEntity = (List<PartnerWebSettingsResponse>) data.getData();
            if (settingsEntity != null) {
                // With no logged-in user the setting is dropped, not kept for later.
                if (SessionState.getInstance().getUserData() == null) return;
                for (int i = 0; i < settingsEntity.size(); i++) {
                    // web setting 39 switches the platform bonus on or off
                    if (settingsEntity.get(i).getWebSettingsId() == 39) {
                        SessionState.getInstance().getUserData().setPlatBonusEnable("True".equals(settingsEntity.get(i).getValue()));
                    }
                }
            }
        }
    }

    /**
     * Final step of a token login. It always clears the loading state. On success it stores the
     * settings on the session user, rebuilds the sport tree and then sends exactly one of the
     * toto, password-change or user-data signals.
     */
    private void onSettingsLoaded(ResponseData data) {
        setLoading(false);
        if (data.isSuccess() && data.getData() != null) {
            UserData userData = SessionState.getInstance().getUserData();
            if (userData != null) {
                userData.setUserSettings((UserSettings) data.getData());
            }
            // The cache is cleared before both loads so pre-match data is fetched for the new
            // user; refreshIfEmpty then fills whatever is still empty.
            SportTreeRepository.getInstance().clearCache();
            SportTreeRepository.getInstance().loadAllPreMatch();
            SportTreeRepository.getInstance().refreshIfEmpty();
            AccountHelper.updateUserSettings();
            // The toto check comes first, so on a toto build an unverified mobile wins over a
            // required password change. setValue here, unlike postValue elsewhere, must run on the
            // main thread.
            if (getContext().getResources().getBoolean(R.bool.isToto) && !AccountHelper.isMobileVerified()) {
                getTotoLiveData().setValue(true);
            } else {
                if (AccountHelper.isPasswordChangeRequired()) {
                    setLoading(false);
                    getPasswordChangeLiveData().postValue(true);
                } else {
                    // userData is the session user read above and may be null if the session has
                    // none.
                    getUserDataLiveData().postValue(userData);
                }
            }
        } else {
            // A failure with no message only clears loading; one with a message is translated with
            // its params before handleError.
            if (data.getMessage() != null) {
                String errorMessage = SessionState.translate(data.getMessage(), data.getParams());
                handleError(errorMessage);
            }
        }
    }

    /**
     * Handles the launchGame reply for users who had no game token.
     */
    private void onLaunchResponse(UserData userData, FinalResponse response) {
        if (response.isSuccess()) {
            LaunchGame launchGame = (LaunchGame) response.getData();
            // The launch's product token takes the game token's place; onFailure is null, so a
            // failed token exchange from here runs no caller callback.
            loginWithToken(launchGame.getProductToken(), null, userData);
        } else {
            // Other error keys leave loading shown and send no signal.
            if (response.getErrorEntryKey() == 168) {
                getUnavailableLiveData().postValue(true);
            } else if (response.getErrorEntryKey() == 37 || response.getErrorEntryKey() == 28) {
                getLogoutLiveData().postValue(true);
            }
        }
    }

    /**
     * Any transport failure of the launch ends in a logout signal and hides loading.
     */
    private void onLaunchError(Throwable throwable) {
        getLogoutLiveData().postValue(true);
        setLoading(false);
    }

    /**
     * Handles the token exchange reply. On success the access token is stored and two follow-up
     * loads start. On failure loading ends, the error body is shown, onFailure runs and the error
     * goes to Crashlytics with the user id.
     */
    private void onTokenResult(Runnable onFailure, String gameToken, UserData userData, Response<UserToken> apiResponse) throws IOException {
        if (apiResponse.isSuccessful()) {
            // The token goes into AppLiveData before any settings request is made; setValue needs
            // the main thread.
            AppLiveData.getInstance().getUserToken().setValue(apiResponse.body());
            // The new session's token is kept for the links that carry it (the casino).
            saveLoginSettings(apiResponse.body().getAccessToken(), userData.getId());
            // Partner settings only update the session user's bonus flag, while loadSettings leads
            // to the screen signal in onSettingsLoaded.
            loadPartnerSettings();
            loadSettings();
        } else {
            setLoading(false);
            showError(apiResponse.errorBody().string());
            if (onFailure != null) {
                onFailure.run();
            }
            String errorMessage = buildErrorMessage(gameToken, userData, apiResponse.errorBody().string());
            FirebaseCrashlytics.getInstance().recordException(new APIError(errorMessage, 0, null));
        }
    }

    /**
     * Handles a token exchange that failed with an exception instead of an unsuccessful response.
     */
    private void onTokenError(String gameToken, UserData userData, Runnable onFailure, Throwable t) throws IOException {
        // Failures other than an HttpException carry no error body, so their message is shown.
        if (!(t instanceof HttpException)) {
            setLoading(false);
            showError(t.getMessage() != null ? t.getMessage() : t.toString());
            if (onFailure != null) {
                onFailure.run();
            }
            return;
        }
        // Only HTTP failures reach this point; their error body is read, sent to Crashlytics with
        // the user id, then shown.
        HttpException exception = (HttpException) t;
        String errorBody = exception.response().errorBody().string();
        String errorMessage = buildErrorMessage(gameToken, userData, errorBody);
        FirebaseCrashlytics.getInstance().recordException(new APIError(errorMessage, 0, null));
        setLoading(false);
        showError(errorBody);
        if (onFailure != null) {
            onFailure.run();
        }
    }

    /**
     * Success is judged only by a non-null user in the response, not by a status flag. With no
     * user, the error path depends on DailyHashSigner.enabled.
     */
    private void onLoginResponse(UserDataPayloadPartner data, Runnable onFailure, FinalResponse<UserData> response) {
        getLoadingLiveData().postValue(true);
        UserData userData = response.getData();
        if (userData != null) {
            AnalyticsEvents.logLogin();
            SessionState.getInstance().setUserData(userData);
            // Login option 1 is what isSingleLoginOption tests; logout sets it to -1.
            SessionState.getInstance().saveLoginOption(getContext(), 1);
            onUserLoggedIn(userData);
        } else {
            setLoading(false);
            // With the signer off, the server message is shown as it is and the error-key handling
            // below is skipped.
            if (!DailyHashSigner.enabled) {
                String message = response.getMessage();
                if (message != null) {
                    showError(message);
                }
                if (onFailure != null) {
                    onFailure.run();
                }
                return;
            }
            // Key 28 signals logout, but the keyed error dialog is still shown and onFailure still
            // runs.
            if (response.getErrorEntryKey() == 28) {
                getLogoutLiveData().postValue(true);
            }
            showError(ErrorMessages.getErrorMessage(response.getErrorEntryKey()));
            // 13: the account is blocked
            if (response.getErrorEntryKey() == 13) {
                // This block dialog is posted after the keyed error message, on the same dialog
                // stream.
                ApiResult.Builder builder = ApiResult.newBuilder();
                builder.setNegativeButtonVisibility(View.GONE);
                builder.setCount(R.string.error_block_title);
                builder.setCode(R.string.error_block);
                getDialogLiveData().postValue(new Event<>(builder.build()));
            }
            if (onFailure != null) {
                onFailure.run();
            }
        }
    }

    /**
     * Handles a transport failure of login or authorize. The cases are checked in order: a TLS
     * handshake failure gives the date-and-time dialog, then an active VPN gives the VPN warning,
     * and anything else gives a dialog with the exception's message.
     */
    private void onLoginError(Throwable throwable) {
        getLoadingLiveData().postValue(true);
        setLoading(false);
        if (throwable instanceof SSLHandshakeException) {
            ApiResult.Builder builder = ApiResult.newBuilder();
            builder.setNegativeButtonVisibility(View.GONE);
            builder.setCode(R.string.error_date_time);
            getDialogLiveData().postValue(new Event<>(builder.build()));
        } else {
            // Unlike login, this check looks only for a VPN, not a proxy.
            if (DeviceUtils.isVpnCheckEnabled() && NetworkHelper.isVpnActive(getContext().getApplicationContext())) {
                showVpnWarning();
            } else {
                ApiResult.Builder builder = ApiResult.newBuilder();
                builder.setNegativeButtonVisibility(View.GONE);
                builder.setText(throwable.getMessage());
                getDialogLiveData().postValue(new Event<>(builder.build()));
                // The access-denied signal comes in addition to the message dialog, never in place
                // of it.
                if (throwable instanceof NewPlatHttpException) {
                    NewPlatHttpException httpException = (NewPlatHttpException) throwable;
                    if (httpException.getCode() == 2000 || httpException.getCode() == 10044) {
                        accessDeniedLiveData.postValue(true);
                    }
                }
            }
        }
    }

    /**
     * A successful platform result posts success, any other result shows the server's error list,
     * and a null reply only clears loading.
     */
    private void onCodeResponse(ResponseData responseData) {
        setLoading(false);
        if (responseData != null) {
            if (responseData.isSuccessPlatform()) {
                successLiveData.postValue(true);
            } else {
                showError(responseData.getErrorMessageList());
            }
        }
    }

    /**
     * Every failure shows the same fixed verification-error text; the throwable's own message is
     * not shown.
     */
    private void onCodeError(Throwable throwable) {
        setLoading(false);
        showError(getContext().getString(R.string.text_verfication_error));
    }

    /**
     * Asks gameRepository to launch a game with the user's token and id; onUserLoggedIn uses this
     * only when the user has no game token.
     */
    private void launchGame(@NonNull UserData userData) {
        subscribeWithError(gameRepository.launchGame(userData.getToken(), userData.getId()),
                response -> onLaunchResponse(userData, response),
                throwable -> onLaunchError(throwable));
    }

    /**
     * Shared by login and authorize so both routes end in onLoginResponse or onLoginError;
     * loginForm and onFailure may be null.
     */
    private void subscribeLogin(Runnable onFailure, UserDataPayloadPartner loginForm, Single<FinalResponse<UserData>> subscriber) {
        subscribeWithError(subscriber, response -> onLoginResponse(loginForm, onFailure, response), throwable -> onLoginError(throwable));
    }

    /**
     * Unlike the other dialogs it goes through showMessage, with only the positive button visible.
     */
    private void showVpnWarning() {
        ApiResult.Builder builder = ApiResult.newBuilder();
        builder.setPositiveButtonVisibility(View.VISIBLE);
        builder.setCount(R.string.disable_vpn_text_title);
        builder.setCode(R.string.disable_vpn_text);
        builder.setNegativeButtonVisibility(View.GONE);
        showMessage(builder.build());
    }

    @NonNull
    public MutableLiveData<Boolean> getPasswordChangeLiveData() {
        if (passwordChangeLiveData == null) {
            passwordChangeLiveData = new MutableLiveData<>();
        }
        return passwordChangeLiveData;
    }

    /**
     * Picks the token route. A user with game token "abc" goes straight to loginWithToken("abc"),
     * while an empty or null token goes through launchGame first to get one.
     */
    public void onUserLoggedIn(@NonNull final UserData userData) {
        String gameToken = userData.getGameToken();
        if (!TextUtils.isEmpty(gameToken)) {
            loginWithToken(gameToken, null, userData);
        } else {
            launchGame(userData);
        }
    }

    /**
     * Clears the session first (login option -1, no user, no saved login prefs), then removes the
     * stored account.
     */
    public void logout(@NonNull AppCompatActivity activity) {
        getLoadingLiveData().postValue(true);
        setLoading(true);
        SessionState sessionState = SessionState.getInstance();
        sessionState.saveLoginOption(activity, -1);
        sessionState.setUserData(null);
        sessionState.clearLoginPrefs(getContext());
        AccountManager manager = AccountManager.get(activity);
        // Only the first account of this type is cleared and removed. With none, neither branch
        // runs, so loading stays on and no logout signal is posted.
        Account[] accounts = manager.getAccountsByType("com.xlivebet.sport");
        if (accounts.length > 0) {
            Account account = accounts[0];
            manager.clearPassword(account);
            // From API 22 on, removeAccount with an activity is used and logout is posted from its
            // callback. new Handler() binds to the calling thread's looper, so the callback runs
            // on that thread. Older versions post logout at once and do not remove the account.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
                setLoading(false);
                manager.removeAccount(account, activity, this::onAccountRemoved, new Handler());
            } else {
                setLoading(false);
                getLogoutLiveData().postValue(true);
            }
        }
    }

    @NonNull
    public MutableLiveData<UserDataPayloadPartner> getPartnerResponseLiveData() {
        if (partnerResponseLiveData == null) {
            partnerResponseLiveData = new MutableLiveData<>();
        }
        return partnerResponseLiveData;
    }

    public MutableLiveData<Boolean> getTotoLiveData() {
        if (totoLiveData == null) {
            totoLiveData = new MutableLiveData<>();
        }
        return totoLiveData;
    }

    @NonNull
    public MutableLiveData<Boolean> getLoadingLiveData() {
        if (loadingLiveData == null) {
            loadingLiveData = new MutableLiveData<>();
        }
        return loadingLiveData;
    }

    /**
     * Reads the stored login option: 1 after a successful login, -1 after logout, while showError
     * checks for 2.
     */
    protected int getLoginOption() {
        return SessionState.getInstance().getLoginOption(getContext());
    }

    public MutableLiveData<UserDataPayloadPartner> getPartnerLiveData() {
        if (partnerLiveData == null) {
            partnerLiveData = new MutableLiveData<>();
        }
        return partnerLiveData;
    }

    @NonNull
    MutableLiveData<Boolean> getBlockedLiveData() {
        if (blockedLiveData == null) {
            blockedLiveData = new MutableLiveData<>();
        }
        return blockedLiveData;
    }

    @NonNull
    public MutableLiveData<UserData> getUserDataLiveData() {
        if (userDataLiveData == null) {
            userDataLiveData = new MutableLiveData<>();
        }
        return userDataLiveData;
    }

    @NonNull
    public MutableLiveData<Boolean> getPageLiveData() {
        if (pageLiveData == null) {
            pageLiveData = new MutableLiveData<>();
        }
        return pageLiveData;
    }

    @NonNull
    public MutableLiveData<Boolean> getUnavailableLiveData() {
        if (unavailableLiveData == null) {
            unavailableLiveData = new MutableLiveData<>();
        }
        return unavailableLiveData;
    }

    /**
     * True when the stored option is 1, the value onLoginResponse saves on success.
     */
    public boolean isSingleLoginOption() {
        return SessionState.getInstance().getLoginOption(getContext()) == 1;
    }

    /**
     * Stores the new access token and user id, drops the device session data and clears the sport
     * tree cache; runs after a successful token exchange and before the settings load.
     */
    void saveLoginSettings(@NonNull String accessToken, int userId) {
        AppPreferences.saveAccessToken(accessToken);
        AppPreferences.saveUserId(userId);
        DeviceUtils.setSessionData(null);
        SportTreeRepository repo = SportTreeRepository.getInstance();
        repo.clearCache();
    }

    /**
     * Entry point for a phone-and-password login. Empty fields stop it before any request, and so
     * does an active VPN or proxy when the check is on. Otherwise the user token is cleared,
     * loading is set and the form goes to authRepository.
     */
    public void login(@NonNull String phone, @NonNull String password, String dailyHash, Runnable onFailure) {
        if (TextUtils.isEmpty(phone) || TextUtils.isEmpty(password)) {
            showEmptyLoginError();
            return;
        }
        if (DeviceUtils.isVpnCheckEnabled()) {
            Context context = getContext().getApplicationContext();
            // The warning shows when a VPN is on or when ProxyChecker reports a proxy.
            if (NetworkHelper.isVpnActive(context) || ProxyChecker.isProxyActive(context)) {
                showVpnWarning();
                return;
            }
        }
        // Clearing the token first means the previous session's token is gone while the new login
        // runs.
        AppLiveData.getInstance().getUserToken().setValue(null);
        getLoadingLiveData().postValue(false);
        setLoading(true);
        UserDataPayloadPartner loginForm = new UserDataPayloadPartner(phone, password);
        // An empty or null dailyHash sends the form with no verification key.
        if (!TextUtils.isEmpty(dailyHash)) {
            loginForm.setVerificationKey(dailyHash);
        }
        subscribeLogin(onFailure, loginForm, authRepository.login(phone, password, loginForm));
    }

    /**
     * Sends the credentials with no empty-field or VPN check, no loading state at the start, and
     * no failure callback or form.
     */
    public void authorize(String phone, String password) {
        subscribeLogin(null, null,
                authRepository.authorize(phone, password));
    }

    /**
     * Adds a login dialog to the base error handling. With DailyHashSigner enabled the dialog
     * shows the error's translation. With it off, the dialog always shows the fixed date-and-time
     * text and the error string itself is not shown.
     */
    @Override
    protected void showError(String error) {
        super.showError(error);
        ApiResult.Builder builder = ApiResult.newBuilder();
        builder.setNegativeButtonVisibility(View.GONE);
        builder.setCount(R.string.label_login);
        if (DailyHashSigner.enabled) {
            builder.setText(SessionState.getInstance().getTranslation(error));
        } else {
            builder.setCode(R.string.error_date_time);
        }
        getDialogLiveData().postValue(new Event<>(builder.build()));

        // A blocked signal is raised only for login option 2 and the exact error key
        // LOGIN_LOCKED_USER_BLOKED.
        if (getLoginOption() == 2 && "LOGIN_LOCKED_USER_BLOKED".equals(error)) {
            getBlockedLiveData().postValue(true);
        }
        getLoadingLiveData().postValue(true);
    }

    /**
     * Keeps the language picked on the login screen: its ISO code and id are stored for the next
     * requests and the session.
     */
    public void changeLanguage(@NonNull String languageIso, int languageId) {
        AppPreferences.setLanguageIsoCode(languageIso);
        AppPreferences.setLanguageId(languageId);
        SessionState.getInstance().setLanguage(languageIso);
    }

    /**
     * Exchanges a game token for an access token through TokenProvider. The reply goes to
     * onTokenResult and exceptions go to onTokenError, both with the same game token, user and
     * callback.
     */
    public void loginWithToken(String gameToken, Runnable onFailure, UserData userData) {
        subscribeWithError(tokenProvider.requestToken(gameToken),
                response -> onTokenResult(onFailure, gameToken, userData, response),
                throwable -> onTokenError(gameToken, userData, onFailure, throwable));
    }

    /**
     * Sends a verification code through the CupisApiFactory client with loading shown; the result
     * arrives at onCodeResponse or onCodeError.
     */
    void sendVerificationCode(SendCodeRequest request) {
        setLoading(true);
        subscribeWithError(CupisApiFactory.create().sendVerificationCode(request),
                this::onCodeResponse,
                this::onCodeError);
    }

    /**
     * Raised on the new platform's access-denied codes 2000 and 10044; the login screens offer the
     * account dialog then.
     */
    @NonNull
    public MutableLiveData<Boolean> getAccessDeniedLiveData() {
        return accessDeniedLiveData;
    }

    @NonNull
    public MutableLiveData<Boolean> getSuccessLiveData() {
        if (successLiveData == null) {
            successLiveData = new MutableLiveData<>();
        }
        return successLiveData;
    }

    /**
     * Besides what the base class removes, only the user data, loading and blocked streams are
     * detached; observers of the other streams here stay attached.
     */
    @Override
    public void removeObservers(@NonNull LifecycleOwner owner) {
        super.removeObservers(owner);
        getUserDataLiveData().removeObservers(owner);
        getLoadingLiveData().removeObservers(owner);
        getBlockedLiveData().removeObservers(owner);
    }
}
