/*
 * Runs sign-in, SMS code sending and checking, and two-step registration for the authentication
 * screens, publishing outcomes through lazily created LiveData and through the dialogs of
 * BaseUserViewModel. Sign-in flows from signIn to handleSignInResult and onUserAuthenticated, then
 * either straight to loginWithProductToken or through launchGame first. A successful token then
 * triggers loadAccountData and startAccountLoad, and their reply ends in getUserData. Registration
 * state lives in one RegistrationTwoStepUserInfo, which updateBirthDate, registerWithPhone and
 * registerWithEmail fill before submitRegistration sends it. SessionState holds the signed-in
 * user, which several handlers read and modify.
 */
package com.selvetia.totogaming.application.authentication.phone;

import android.app.Application;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.MediatorLiveData;

import com.selvetia.totogaming.application.authentication.TokenProvider;
import com.selvetia.totogaming.application.authentication.registration.BaseUserViewModel;
import com.selvetia.totogaming.model.rest.data.request.account.LaunchGamePayload;
import com.selvetia.totogaming.model.rest.data.request.account.UserDataPayloadPartner;
import com.selvetia.totogaming.model.rest.data.request.account.registration.RegistrationTwoStepUserInfo;
import com.selvetia.totogaming.model.rest.data.request.account.verification.SendCodeRequest;
import com.selvetia.totogaming.model.rest.data.response.ResponseData;
import com.selvetia.totogaming.model.rest.data.response.account.CountryAndCityResponse;
import com.selvetia.totogaming.model.rest.data.response.account.LaunchGame;
import com.selvetia.totogaming.model.rest.data.response.account.PartnerWebSettingsResponse;
import com.selvetia.totogaming.model.rest.data.response.account.UserData;
import com.selvetia.totogaming.model.rest.data.response.account.UserSettings;
import com.selvetia.totogaming.model.rest.data.response.account.UserToken;
import com.selvetia.totogaming.model.rest.data.response.account.registration.VerifyResponse;
import com.xlivebet.sport.R;

import analytics.AnalyticsEvents;

import app.api.ApiProvider;
import app.api.ClientApiFactory;
import app.api.CupisApiFactory;
import app.api.LaunchGameApiProvider;

import app.betting.AppLiveData;
import app.betting.SessionState;
import app.betting.SportTreeRepository;

import app.event.Event;

import app.remote.ProfileRepository;
import app.remote.RegistrationRepository;
import app.remote.SettingsRepository;

import app.util.AccountHelper;
import app.util.ApiResult;
import app.util.DailyHashSigner;
import app.util.DateFormatter;
import app.util.ErrorMessages;

import io.reactivex.Observable;

import java.util.Calendar;
import java.util.List;

import java.io.IOException;

import javax.net.ssl.SSLHandshakeException;

import retrofit2.HttpException;

import retrofit2.Response;

public final class PhoneAuthenticationViewModel extends BaseUserViewModel {

    /**
     * Every token request from loginWithProductToken goes through this single provider instance.
     */
    private final TokenProvider tokenSource = new TokenProvider();
    /**
     * Built on demand by getRegistrationInfo and reused across the phone and email steps, so
     * values set in one step are still present when the next is submitted.
     */
    private RegistrationTwoStepUserInfo registrationInfo = null;

    private MutableLiveData<RegistrationTwoStepUserInfo> registrationInfoState;
    private MutableLiveData<Object> autoLoginEvent;
    private MutableLiveData<Boolean> registrationSuccess;
    private MutableLiveData<UserData> userData;
    private MutableLiveData<Boolean> codeVerified;

    private MutableLiveData<ResponseData> sendCodeResult;

    public PhoneAuthenticationViewModel(@NonNull Application application,
                                        @NonNull ProfileRepository profileRepository,
                                        @NonNull RegistrationRepository registrationRepository,
                                        @NonNull SettingsRepository settingsRepository) {
        super(application, profileRepository, registrationRepository, settingsRepository);
    }

    /**
     * Fetches the partner web settings without touching the loading flag. Its result only adjusts
     * the session user through applyPartnerSettings.
     */
    private void loadAccountData() {

        subscribe(ClientApiFactory.create().getPartnerWebSettings(), data ->
                applyPartnerSettings(data)
        );
    }

    private void startAccountLoad() {
        setLoading(true);
        // Waits for both the user-settings request and the country/city request and combines them.
        // mergeCountryInfo copies the location into the session user and returns the settings
        // reply, which handleLoginResult then reads.
        subscribe(ApiProvider.getInstance().getUserSettings().zipWith(
                        ClientApiFactory.create().getCityAndCountryByClientId().singleOrError(), (b1, b2) -> mergeCountryInfo(b1, b2)),
                this::handleLoginResult
        );
    }

    private static void applyPartnerSettings(ResponseData data) {
        if (data.isSuccessPlatform()) {
            // Unchecked cast: the payload is taken to be a list of partner web settings. Nothing
            // is applied when there is no session user.
            List<PartnerWebSettingsResponse> partnerWebSettingsResponse = (List<PartnerWebSettingsResponse>) data.getData();
            if (partnerWebSettingsResponse != null && SessionState.getInstance().getUserData() != null) {
                for (int i = 0; i < partnerWebSettingsResponse.size(); i++) {
                    // web setting 39 switches the platform bonus on or off
                    if (partnerWebSettingsResponse.get(i).getWebSettingsId() == 39) {
                        // equals is case-sensitive and null-safe, so "True" enables the bonus
                        // while "true" or null disables it. Every matching entry is applied, so
                        // with duplicates the last one wins.
                        SessionState.getInstance().getUserData().setPlatBonusEnable("True".equals(partnerWebSettingsResponse.get(i).getValue()));
                    }
                }
            }
        }
    }

    private static ResponseData mergeCountryInfo(ResponseData b1, ResponseData b2) {
        // The settings reply is checked with isSuccess and the location reply with
        // isSuccessPlatform. Location is copied only if both pass and a session user exists.
        if (b1.isSuccess() && b2.isSuccessPlatform()) {
            UserData userData = SessionState.getInstance().getUserData();
            if (userData != null) {
                userData.setCountry(((CountryAndCityResponse) b2.getData()).getCountry());
                userData.setCity(((CountryAndCityResponse) b2.getData()).getCity());
                userData.setRegisteredCountryCode(((CountryAndCityResponse) b2.getData()).getRegisteredCountry());
            }
        }
        // Always returns the settings reply, whatever happened with the location, so
        // handleLoginResult sees only that reply.
        return b1;
    }

    @NonNull
    public MutableLiveData<ResponseData> getSendCodeResult() {

        if (sendCodeResult == null) {
            sendCodeResult = new MutableLiveData<>();
        }
        return sendCodeResult;
    }

    private void handleLoginResult(ResponseData r) {
        setLoading(false);
        // The data here is the UserSettings from the settings reply passed through by
        // mergeCountryInfo.
        if (r.isSuccess() && r.getData() != null) {
            final UserData ud = SessionState.getInstance().getUserData();
            if (ud != null) {
                ud.setUserSettings((UserSettings) r.getData());
            }
            // After the settings are attached, the sport tree subscription is dropped and the
            // language is checked. Then the user is posted to getUserData, even when ud is null.
            SportTreeRepository.getInstance().unsubscribe();
            AccountHelper.checkLanguage();
            getUserData().postValue(ud);
        } else {
            // A failure with no message shows nothing. Otherwise the message is translated with
            // its params through SessionState.
            if (r.getMessage() != null) {
                final String message = SessionState.translate(r.getMessage(), r.getParams());
                handleError(message);
            }
        }
    }

    private void handleSendCodeResponse(String mobileNumber, ResponseData data) {
        setLoading(false);
        // A null reply is ignored apart from clearing the loading flag.
        if (data != null) {
            if (data.isSuccessPlatform()) {
                // On success the registration analytics event is logged with the entered number
                // before the reply is posted.
                AnalyticsEvents.logRegistration(getContext().getApplicationContext(), mobileNumber);
                getSendCodeResult().postValue(data);
            } else {
                showMessage(ApiResult.newBuilder()
                        .setNegativeButtonVisibility(View.GONE)
                        .setCount(R.string.text_verfication_error)
                        .setText(data.getErrorMessage()
                        )
                        .build());
            }
        }
    }

    private void handleSendCodeError(Throwable e) {
        setLoading(false);
        showError(e.getMessage());
    }

    /**
     * Calls the checkVerificationCode endpoint. mobileNumber is passed separately and is used only
     * by the handler for analytics.
     */
    void sendVerificationCode(SendCodeRequest request, String mobileNumber) {
        setLoading(true);

        subscribeWithError(CupisApiFactory.create().checkVerificationCode(request),
                data -> handleSendCodeResponse(mobileNumber, data),
                this::handleSendCodeError
        );
    }

    @NonNull
    public MutableLiveData<UserData> getUserData() {

        if (userData == null) {
            userData = new MutableLiveData<>();
        }
        return userData;
    }

    private void handleLaunchGame(ResponseData data) {
        if (data.isSuccessPlatform()) {
            // The product token returned by the game launch feeds loginWithProductToken with no
            // failure callback.
            loginWithProductToken(((LaunchGame) data.getData()).getProductToken(), null);
        } else {
            showError(data.getErrorMessage());
        }
    }

    void signIn(final String username,
                final String password,
                final String verificationKey) {
        setLoading(true);
        final UserDataPayloadPartner partnerCreds = new UserDataPayloadPartner(username, password);
        // The verification key is attached only when present. TextUtils.isEmpty treats null and ""
        // alike.
        if (!TextUtils.isEmpty(verificationKey)) {
            partnerCreds.setVerificationKey(verificationKey);
        }
        final Observable<Response<ResponseData<UserData>>> observable;
        // AccountHelper.hasNewCupis chooses between the two login endpoints. Both return the same
        // response type, so one handler pair serves either.
        if (AccountHelper.hasNewCupis()) {
            observable = CupisApiFactory.create().loginClient(partnerCreds);
        } else {
            observable = ClientApiFactory.create().login(partnerCreds);
        }
        subscribeWithError(observable,
                this::handleSignInResult,
                this::handleSignInError
        );
    }

    private void handleSignInResult(Response<ResponseData<UserData>> result) {
        setLoading(false);
        // Three gates must pass: a body, an HTTP 2xx status, and DailyHashSigner.enabled. If any
        // fails, the HTTP status message is shown instead, even for a 2xx reply when the flag is
        // off.
        if (result.body() != null && result.isSuccessful() && DailyHashSigner.enabled) {
            final UserData userData = (UserData) ((ResponseData) result.body()).getData();
            // Needs both user data and platform success. Otherwise the error text is looked up
            // from the error entry key through ErrorMessages.
            if (userData != null && ((ResponseData) result.body()).isSuccessPlatform()) {
                AnalyticsEvents.logUserLogin();
                // The session is updated before onUserAuthenticated, which reads its tokens from
                // the same userData.
                SessionState.getInstance().setUserData(userData);
                SessionState.getInstance().setGuestMode(getContext(), 1);
                onUserAuthenticated(userData);
            } else {
                showError(ErrorMessages.getErrorMessage(((ResponseData) result.body()).getErrorEntryKey()));
                setLoading(false);
            }
        } else {
            setLoading(false);
            final String apiError = result.message();
            if (apiError != null) {
                showError(apiError);
            }
        }
    }

    private void handleSignInError(Throwable e) {
        setLoading(false);
        // Only SSL handshake failures produce a dialog, pointing to the device clock; all other
        // errors show their message.
        if (e instanceof SSLHandshakeException) {
            getDialogLiveData().postValue(new Event<>(ApiResult.newBuilder()
                    .setNegativeButtonVisibility(View.GONE)
                    .setCode(R.string.error_date_time)
                    .build()));
        } else {
            showError(e.getMessage());
        }
    }

    public void loginWithProductToken(final String gameToken,
                                      final Runnable onFail) {
        // onFail may be null. It runs only after a failed token request, once the error has been
        // shown.
        subscribeWithError(tokenSource.requestToken(gameToken),
                result -> handleTokenResult(onFail, result),
                t -> handleTokenError(onFail, t)
        );
    }

    private void handleTokenResult(Runnable onFail,
                                   Response<UserToken> result) throws IOException {
        // Stores the token in AppLiveData first, then starts the partner-settings and account
        // loads, which run independently. Only startAccountLoad drives the loading flag and
        // getUserData.
        if (result.isSuccessful()) {
            final AppLiveData appLiveData = AppLiveData.getInstance();
            appLiveData.getUserToken().setValue(result.body());
            loadAccountData();
            startAccountLoad();
        } else {
            setLoading(false);
            // Reading the error body can throw IOException, which this method declares and passes
            // on to the subscription.
            showError(result.errorBody().string());
            if (onFail != null) {
                onFail.run();
            }
        }
    }

    private void handleTokenError(Runnable onFail,
                                  Throwable t) throws IOException {
        setLoading(false);
        // HTTP errors show the raw error body text. Other failures show the exception message.
        if (t instanceof HttpException) {
            showError(((HttpException) t).response().errorBody().string());
        } else {
            showError(t.getMessage());
        }
        if (onFail != null) {
            onFail.run();
        }
    }

    @NonNull
    public RegistrationTwoStepUserInfo getRegistrationInfo() {

        if (registrationInfo == null) {
            registrationInfo = new RegistrationTwoStepUserInfo();
        }
        return registrationInfo;
    }

    private void submitRegistration(@NonNull final RegistrationTwoStepUserInfo info) {

        setLoading(true);
        subscribeWithError(ClientApiFactory.create().twoStepRegister(info),
                data -> handleVerifyResult(info, data),
                this::handleRegisterError
        );
    }

    private void handleVerifyResult(RegistrationTwoStepUserInfo info, ResponseData data) {
        setLoading(false);

        // Accepted when the platform reports success and the VerifyResponse says that either
        // verification or registration succeeded.
        if (data.isSuccessPlatform() &&
                (((VerifyResponse) data.getData()).isSuccessVerify()
                        || ((VerifyResponse) data.getData()).isSuccessRegistr())) {
            // Empty password and email mark the phone step, which only sets registrationSuccess.
            // Otherwise it is the email step, which logs the registration and publishes the info
            // through registrationInfoState.
            if (TextUtils.isEmpty(info.getPassword()) && TextUtils.isEmpty(info.getEmail())) {
                getRegistrationSuccess().setValue(true);
            } else {
                AnalyticsEvents.logRegistration(getContext().getApplicationContext(), info.getMobileNumber());
                getRegistrationInfoState().setValue(info);
            }

        } else {
            // When the server sends no message, the SMS-code error dialog is shown.
            if (TextUtils.isEmpty(data.getErrorMessage())) {
                showMessage(ApiResult.newBuilder()
                        .setCount(R.string.title_sms_code_error)
                        .setCode(R.string.sms_code_error)
                        .setNegativeButtonVisibility(View.GONE)
                        .build());
            } else {
                // With a message, the phone step always reports an existing number. The email step
                // maps error entry key 2 to email_exists_error and any other key to
                // text_activation_code; for example, key 5 gives text_activation_code.
                if (TextUtils.isEmpty(info.getPassword()) && TextUtils.isEmpty(info.getEmail())) {
                    showMessage(ApiResult.newBuilder()
                            .setCode(R.string.phone_num_exists_error)
                            .setNegativeButtonVisibility(View.GONE)
                            .build());
                } else {
                    final int resourceId = data.getErrorEntryKey() == 2 ?
                            R.string.email_exists_error
                            : R.string.text_activation_code;

                    showMessage(ApiResult.newBuilder()
                            .setCode(resourceId)
                            .setNegativeButtonVisibility(View.GONE)
                            .build());

                }
            }
        }
    }

    private void handleRegisterError(Throwable e) {
        setLoading(false);
        showError(e.getLocalizedMessage());
    }

    private void handleCodeVerified(ResponseData data) {
        setLoading(false);
        if (data != null) {
            if (data.isSuccessPlatform()) {
                // codeVerified is created here on the first success, not through a getter.
                if (codeVerified == null) {
                    codeVerified = new MutableLiveData<>();
                }
                codeVerified.postValue(true);
            } else {
                showError(data.getErrorMessage());
            }
        }
    }

    private void handleVerifyError(Throwable e) {
        setLoading(false);
        // Any failure shows the generic verification error text, not the exception message.
        showError(getContext().getString(R.string.text_verfication_error));
    }

    /**
     * A user who already carries a game token logs in with it directly. Otherwise a real game
     * launch is requested first to obtain a product token.
     */
    void onUserAuthenticated(@NonNull final UserData userData) {
        if (!TextUtils.isEmpty(userData.getGameToken())) {
            loginWithProductToken(userData.getGameToken(), null);
        } else {
            launchGame(userData);
        }
    }

    private void launchGame(@NonNull final UserData userData) {
        subscribeWithError(LaunchGameApiProvider.getLaunchGameApi()
                        .launchRealGame(new LaunchGamePayload(userData.getToken(), userData.getId())),
                this::handleLaunchGame,
                (Throwable t) -> showError(t.getMessage())
        );
    }

    public void updateBirthDate(@NonNull final Calendar calendar) {
        // Stores the date in server ISO form on the shared registration info. Nothing is sent
        // until a register call.
        String date = DateFormatter.toServerIsoString(calendar);
        getRegistrationInfo().setBirthDate(date);
    }

    public void registerWithPhone(@NonNull final String phone) {
        final RegistrationTwoStepUserInfo info = getRegistrationInfo();
        info.setMobileNumber(phone);
        submitRegistration(info);
    }

    public void registerWithEmail(final String email, final String password,
                                  final String verificationKey, final String promoCode) {

        final RegistrationTwoStepUserInfo info = getRegistrationInfo();
        info.setEmail(email);
        info.setPassword(password);
        info.setPromoCode(promoCode);
        info.setVerificationKey(verificationKey);
        info.setLanguageId(SessionState.getInstance().getLanguage());
        // getRegistrationInfo() returns the same instance as info, so the fields just set,
        // including the session language id, are sent.
        submitRegistration(getRegistrationInfo());
    }


    /**
     * Clears the email-step fields and the birth date but keeps the mobile number, verification
     * key and language id. registrationSuccess becomes false and registrationInfoState becomes
     * null, so observers see a reset state.
     */
    public void resetRegistration() {
        final RegistrationTwoStepUserInfo currentInfo = getRegistrationInfo();
        currentInfo.setBirthDate(null);
        currentInfo.setEmail(null);
        currentInfo.setPassword(null);
        currentInfo.setPromoCode(null);
        getRegistrationSuccess().setValue(false);
        getRegistrationInfoState().setValue(null);
    }

    @NonNull
    public MutableLiveData<RegistrationTwoStepUserInfo> getRegistrationInfoState() {

        if (registrationInfoState == null) {
            registrationInfoState = new MutableLiveData<>();
        }
        return registrationInfoState;
    }

    @NonNull
    public MutableLiveData<Boolean> getRegistrationSuccess() {

        if (registrationSuccess == null) {
            registrationSuccess = new MutableLiveData<>();
        }
        return registrationSuccess;
    }

    @NonNull
    public MutableLiveData<Object> getAutoLoginEvent() {
        if (autoLoginEvent == null) {
            // Created as MediatorLiveData rather than a plain MutableLiveData, so delivery follows that class's
            // behaviour.
            autoLoginEvent = new MediatorLiveData<>();
        }
        return autoLoginEvent;
    }

    @Override
    public void removeObservers(@NonNull final LifecycleOwner owner) {
        super.removeObservers(owner);
        // After the base class removal, the given owner is also detached from the auto-login
        // event.
        getAutoLoginEvent().removeObservers(owner);
    }

    /**
     * Calls the sendVerificationCode endpoint. Success posts true to codeVerified, and failure
     * shows the generic verification error.
     */
    void sendCode(SendCodeRequest request) {
        setLoading(true);

        subscribeWithError(CupisApiFactory.create().sendVerificationCode(request),
                this::handleCodeVerified,
                this::handleVerifyError
        );
    }
}
