/*
 * Collects a registration form into one RegistrationUserInfo, loads the pick lists the form needs,
 * registers the user and then logs in. The screen's setters fill the shared registrationUserInfo,
 * and submitRegistration completes it and sends it. A response without errors leads to
 * loginWithCredentials. A successful login stores the user in SessionState and goes on through
 * loginAfterRegistration, either straight to a game-token login or through launchGame first. A
 * token success loads partner and user settings, and the settings response finally posts the user
 * to getUserData. After every login response, successful or not, bank info is also sent when a
 * card, holder or account-number field is enabled. Results reach the UI through lazily created
 * LiveData fields and the base class's loading, dialog and error channels.
 */
package com.selvetia.totogaming.application.authentication.registration;

import android.app.Application;
import android.content.res.Resources;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.selvetia.newplatapi.exceptions.NewPlatHttpException;
import com.selvetia.totogaming.application.authentication.TokenProvider;
import com.selvetia.totogaming.model.local.CityModel;
import com.selvetia.totogaming.model.rest.data.request.account.ClientBankInfo;
import com.selvetia.totogaming.model.rest.data.request.account.registration.RegistrationUserInfo;
import com.selvetia.totogaming.model.rest.data.response.FinalResponse;
import com.selvetia.totogaming.model.rest.data.response.ResponseData;
import com.selvetia.totogaming.model.rest.data.response.account.LaunchGame;
import com.selvetia.totogaming.model.rest.data.response.account.PartnerWebSettingsResponse;
import com.selvetia.totogaming.model.rest.data.response.account.UserData;
import com.selvetia.totogaming.model.rest.data.response.account.UserSettings;
import com.selvetia.totogaming.model.rest.data.response.account.UserToken;
import com.selvetia.totogaming.model.rest.data.response.account.registration.Bank;
import com.selvetia.totogaming.model.rest.data.response.account.registration.BaseData;
import com.selvetia.totogaming.model.rest.data.response.account.registration.BaseRegistrationErrorResponse;
import com.selvetia.totogaming.model.rest.data.response.account.registration.BaseRegistrationListResponse;
import com.selvetia.totogaming.model.rest.data.response.account.registration.Country;
import com.selvetia.totogaming.model.rest.data.response.account.registration.Currency;
import com.selvetia.totogaming.model.rest.data.response.account.registration.DocumentTypes;
import com.selvetia.totogaming.model.rest.data.response.account.registration.RegistrationError;
import com.xlivebet.sport.R;

import app.api.ClientApiFactory;
import app.api.ConfigurationApiFactory;
import app.betting.AppLiveData;
import app.betting.SessionState;
import app.betting.SportTreeRepository;
import app.event.Event;
import app.mapper.RegistrationErrorMapper;
import app.remote.AuthRepository;
import app.remote.GameRepository;
import app.remote.ProfileRepository;
import app.remote.RegistrationRepository;
import app.remote.SettingsRepository;
import app.util.AccountHelper;
import app.util.ApiResult;
import app.util.CollectionUtils;
import app.util.DateFormatter;

import analytics.AnalyticsEvents;

import rx.ResultOperators;


import retrofit2.Response;

import java.io.IOException;
import java.util.Calendar;
import java.util.List;

import retrofit2.HttpException;

public final class RegistrationViewModel extends BaseUserViewModel {

    /**
     * Used only by requestSessionLogin, to call launchGame when the logged-in user has no game
     * token.
     */
    @NonNull
    private final GameRepository sessionService;
    /**
     * Serves the register, login and getSettings calls.
     */
    @NonNull
    private final AuthRepository registrationService;

    /**
     * Receives a value only from a successful bank-info response.
     */
    private MutableLiveData<ResponseData> responseData;
    @NonNull
    private final RegistrationUserInfo registrationUserInfo = new RegistrationUserInfo();
    private MutableLiveData<List<BaseData>> baseDataList;
    /**
     * Recomputed on every setCountry call and not reset anywhere else.
     */
    private boolean armenianPhone = false;
    private MutableLiveData<BaseRegistrationErrorResponse<RegistrationError>> registrationError;
    private MutableLiveData<Boolean> accountBlocked;
    private MutableLiveData<UserData> userData;

    /**
     * Exchanges a launch token for a UserToken in loginWithGameToken.
     */
    private final TokenProvider tokenRequester = new TokenProvider();

    public RegistrationViewModel(@NonNull Application application,
                                 @NonNull GameRepository sessionService,
                                 @NonNull AuthRepository registrationService,
                                 @NonNull ProfileRepository profileRepository,
                                 @NonNull RegistrationRepository registrationRepository,
                                 @NonNull SettingsRepository settingsRepository) {
        super(application, profileRepository, registrationRepository, settingsRepository);
        this.sessionService = sessionService;
        this.registrationService = registrationService;
        // The partner id is fixed on every request. Pick-list loading starts here in the
        // constructor, so it does not wait for the screen.
        registrationUserInfo.setPartnerId("105");
        loadInitialData();
    }

    public void setAccountNumber(String accountNumber) {
        this.registrationUserInfo.setAccountNumber(accountNumber);
    }

    private void sendBankInfo(String accountNumber, String cardNumber, String accountHolder, int bankId) {
        // Loading is switched off again in handleBankInfoResponse. No error handler is passed to
        // subscribe here.
        setLoading(true);
        subscribe(ClientApiFactory.create().addClientBankInfo(new ClientBankInfo(accountNumber, cardNumber, accountHolder, bankId)), (ResponseData responseData) -> handleBankInfoResponse(responseData));
    }

    public void setAccountHolder(String accountHolder) {
        this.registrationUserInfo.setAccountHolder(accountHolder);
    }

    public void setAddress(String address) {
        this.registrationUserInfo.setAddress(address);
    }

    /**
     * setBank, setCountry and setDocumentTypes each overwrite languageId, so the last one called
     * wins, and submitRegistration then replaces the value with "sr" anyway.
     */
    public void setBank(Bank bank) {
        this.registrationUserInfo.setBankName(bank.getName());
        this.registrationUserInfo.setBankId(bank.getId());
        this.registrationUserInfo.setLanguageId(bank.getLanguageId());
    }

    void setGender(int gender) {
        this.registrationUserInfo.setGender(gender);
    }

    void setBirthDate(Calendar calendar) {
        // Stored as the server's ISO string. If it is still empty at submit time,
        // submitRegistration falls back to setDefaultBirthDate.
        this.registrationUserInfo.setBirthDate(
                DateFormatter.toServerIsoString(calendar)
        );
    }

    public void setCardNumber(String cardNumber) {
        this.registrationUserInfo.setCardNumber(cardNumber);
    }

    public void setCity(CityModel city) {
        this.registrationUserInfo.setCityId(city.getCode());
    }

    public void setCountry(Country country) {
        // The flag is true only when the country code string equals "374" exactly; the phone code
        // is stored in its plus-prefixed form.
        armenianPhone = country.getCountryCode().equals("374");
        this.registrationUserInfo.setCountryId(country.getId());
        this.registrationUserInfo.setLanguageId(country.getLanguageId());
        this.registrationUserInfo.setPhoneCode(country.getCountryCodeWithPlus());
    }

    public void setCurrency(Currency currency) {
        this.registrationUserInfo.setCurrencyId(currency.getName());
    }

    public void setDocumentTypes(DocumentTypes documentTypes) {
        this.registrationUserInfo.setDocumentType(documentTypes.getId());
        this.registrationUserInfo.setLanguageId(documentTypes.getLanguageId());
    }

    public void setFullName(String firstName, String lastName) {
        this.registrationUserInfo.setFirstName(firstName);
        this.registrationUserInfo.setLastName(lastName);
    }

    public void setDocumentNumber(String documentNumber) {
        this.registrationUserInfo.setDocumentNumber(documentNumber);
    }

    public void setSecondLastName(String secondLastName) {
        this.registrationUserInfo.setSecondLastName(secondLastName);
    }

    public void setZipCode(String zipCode) {
        this.registrationUserInfo.setZipCode(zipCode);
    }

    void applyRegistrationForm(String firstName, String lastName, String passportId) {
        // Validation is skipped only when the first-name, last-name and birth-date fields are all
        // hidden. It reads the birth date and country already stored on the form, so setBirthDate
        // and setCountry must run before this.
        if (isNameFieldsHidden()) {
            return;
        }
        getValidateParams().setFirstName(firstName);
        getValidateParams().setLastName(lastName);
        getValidateParams().setBirthDate(getUserInfo().getBirthDate());
        getValidateParams().setCountryId(getUserInfo().getCountryId());
        getValidateParams().setPassportId(passportId);
        validateUser(getValidateParams());
    }

    public MutableLiveData<ResponseData> getResponseData() {
        if (responseData == null) {
            responseData = new MutableLiveData<>();
        }
        return responseData;
    }

    void loginAfterRegistration(UserData userData) {
        // With a game token the user goes straight to the token login; without one, launchGame
        // must first supply a product token.
        if (!TextUtils.isEmpty(userData.getGameToken())) {
            loginWithGameToken(userData.getGameToken(), null);
        } else {
            requestSessionLogin(userData);
        }
    }

    public int getCountryId() {
        return this.registrationUserInfo.getCountryId();
    }

    public MutableLiveData<List<BaseData>> getBaseDataList() {
        if (baseDataList == null) {
            baseDataList = new MutableLiveData<>();
        }
        return baseDataList;
    }

    @NonNull
    MutableLiveData<UserData> getUserData() {
        if (userData == null) {
            userData = new MutableLiveData<>();
        }
        return userData;
    }

    @NonNull
    public RegistrationUserInfo getUserInfo() {
        return registrationUserInfo;
    }

    public MutableLiveData<BaseRegistrationErrorResponse<RegistrationError>> getRegistrationError() {
        if (registrationError == null) {
            registrationError = new MutableLiveData<>();
        }
        return this.registrationError;
    }

    @NonNull
    public MutableLiveData<Boolean> getAccountBlocked() {
        if (accountBlocked == null) {
            accountBlocked = new MutableLiveData<>();
        }
        return accountBlocked;
    }

    public void loadInitialData() {
        // Countries load only when the general config exists, starting from its default country.
        if (SessionState.getInstance().getGeneralConfig() != null) {
            loadCountries(SessionState.getInstance().getGeneralConfig().getDefaultCountry());
        }
        if (getApplication().getResources().getBoolean(R.bool.registration_show_currency_field)) {
            loadCurrencies();
        }
        // Either document-type flag leads to the same loadDocumentTypes(true) call.
        if (getApplication().getResources().getBoolean(R.bool.registration_show_document_type)) {
            loadDocumentTypes(true);
        } else if (getApplication().getResources().getBoolean(R.bool.registration_show_document_type_page_1)) {
            loadDocumentTypes(true);
        }
        if (getApplication().getResources().getBoolean(R.bool.registration_show_bank_field)) {
            loadBanks();
        }
    }

    private boolean isNameFieldsHidden() {
        Resources resources = getApplication().getResources();
        // Showing any one of the three fields, for example only the birth date, keeps name
        // validation on.
        return !(resources.getBoolean(R.bool.registration_show_first_name)
                || resources.getBoolean(R.bool.registration_show_last_name)
                || resources.getBoolean(R.bool.registration_show_date_of_birth));
    }

    public boolean isArmenianPhone() {
        return armenianPhone;
    }

    private void setDefaultBirthDate() {
        Calendar birthday = Calendar.getInstance();
        if (SessionState.getInstance().getGeneralConfig() != null) {
            // Only the year is replaced; month, day and time come from the current moment. Without
            // a general config nothing is set, and the birth date stays empty.
            birthday.set(Calendar.YEAR, 1000);
            setBirthDate(birthday);
        }
    }

    @Override
    protected void onRegistrationErrors(BaseRegistrationErrorResponse<RegistrationError> regErrorsResponse) {
        // The value is posted after the base handling, so this also works when called off the main
        // thread.
        super.onRegistrationErrors(regErrorsResponse);
        getRegistrationError().postValue(regErrorsResponse);
    }

    public void loginWithGameToken(String launchToken, Runnable redirection) {
        // The redirection runs only on failure, from either callback. On success, the flow
        // continues to the partner and user settings loads.
        this.subscribeWithError(this.tokenRequester.requestToken(launchToken),
                response -> handleTokenResponse(redirection, response),
                error -> handleTokenError(redirection, error));
    }

    private void loadPartnerSettings() {
        // The result only updates a flag on the session user; nothing is posted to the UI. No
        // error handler is given.
        subscribe(
                ClientApiFactory.create().getPartnerWebSettings(),
                response -> applyPlatBonusSetting(response)
        );
    }

    private void loadUserSettings() {
        // Loading stays on until handleUserSettingsResponse switches it off.
        setLoading(true);
        subscribe(registrationService.getSettings(), response -> handleUserSettingsResponse(response));
    }

    private void handleBankInfoResponse(ResponseData response) {
        setLoading(false);
        // A null response, or a failure without a message, only switches loading off and shows
        // nothing.
        if (response != null) {
            if (response.isSuccessPlatform() && response.getData() != null) {
                getResponseData().setValue(response);
            } else if (response.getMessage() != null) {
                String info = SessionState.translate(response.getMessage(), response.getParams());
                // Status 7 with a screen title marks a translated server message for the error event
                // observer.
                getDialogLiveData().setValue(new Event<>(ApiResult.newBuilder()
                        .setStatus(7)
                        .setText(info)
                        .setCount(R.string.text_registration)
                        .build()));
            }
        }
    }

    private static void applyPlatBonusSetting(ResponseData response) {
        if (response.isSuccessPlatform()) {
            // Unchecked cast of the data to a settings list. An entry with id 39 enables the bonus
            // only when its value is exactly "True", so "true" disables it. The loop does not
            // break, so if that id appears twice the last entry wins.
            List<PartnerWebSettingsResponse> result = (List<PartnerWebSettingsResponse>) response.getData();
            if (result != null && SessionState.getInstance().getUserData() != null) {
                for (int i = 0; i < result.size(); i++) {
                    if (result.get(i).getWebSettingsId() == 39) {
                        SessionState.getInstance().getUserData().setPlatBonusEnable("True".equals(result.get(i).getValue()));
                    }
                }
            }
        }
    }

    private void handleUserSettingsResponse(ResponseData finalResponse) {
        setLoading(false);
        // This check uses isSuccess, while the bank-info handler uses isSuccessPlatform.
        if (finalResponse.isSuccess()
                && finalResponse.getData() != null) {

            final UserData userData = SessionState.getInstance().getUserData();
            if (userData != null) {
                // The settings are stored only when a session user exists, but getUserData is
                // posted either way, possibly with null.
                userData.setUserSettings((UserSettings) finalResponse.getData());
            }
            SportTreeRepository.getInstance().reconnect();
            SportTreeRepository.getInstance().refreshIfEmpty();
            SportTreeRepository.getInstance().unsubscribe();
            getUserData().setValue(userData);
        } else if (finalResponse.getMessage() != null) {
            String info = SessionState.translate(finalResponse.getMessage(), finalResponse.getParams());
            getDialogLiveData().setValue(new Event<>(ApiResult.newBuilder()
                    .setStatus(7)
                    .setText(info)
                    .setCount(R.string.text_my_profile)
                    .build()));
        }
    }

    private void handleTokenResponse(Runnable redirection, Response<UserToken> apiResponse) {
        // On success the token is published and both loads start without waiting for each other.
        // On failure, loading stops, the HTTP status message is shown and the redirection runs.
        if (apiResponse.isSuccessful()) {
            AppLiveData.getInstance().getUserToken().setValue(apiResponse.body());
            loadPartnerSettings();
            loadUserSettings();
        } else {
            setLoading(false);
            showError(apiResponse.message());
            if (redirection != null) {
                redirection.run();
            }
        }
    }

    private void handleTokenError(Runnable redirection, Throwable error) throws IOException {
        setLoading(false);
        // An HttpException shows its error body; any other throwable shows its own message.
        if (error instanceof HttpException) {
            HttpException httpError = (HttpException) error;
            // Reading the error body can throw IOException, which this method declares.
            showError(httpError.response().errorBody().string());
        } else {
            showError(error.getLocalizedMessage());
        }
        if (redirection != null) {
            redirection.run();
        }
    }

    private void handleRegistrationResponse(FinalResponse<BaseRegistrationErrorResponse<RegistrationError>> response) {
        setLoading(false);
        // An empty error list counts as success, and the login uses the user name and password
        // just stored on registrationUserInfo.
        if (CollectionUtils.isEmptyList(response.getData().getErrorObject())) {
            loginWithCredentials(registrationUserInfo.getUserName(), registrationUserInfo.getPassword());
        } else {
            onRegistrationErrors(response.getData());
        }
    }

    private void requestSessionLogin(UserData userData) {
        // launchGame errors go to ignoreError, so no message is shown for them.
        subscribeWithError(
                sessionService.launchGame(userData.getToken(), userData.getId()),
                response -> handleLaunchGameResponse(response),
                error -> ignoreError(error)
        );
    }

    private void handleLaunchGameResponse(FinalResponse<LaunchGame> launchGameDataFinalResponse) {
        if (launchGameDataFinalResponse.isSuccess()) {
            loginWithGameToken(launchGameDataFinalResponse.getData().getProductToken(), null);
        } else {
            // Only error key 168 has an effect, marking the account blocked; any other failure is
            // dropped.
            if (launchGameDataFinalResponse.getErrorEntryKey() == 168) {
                accountBlocked.setValue(Boolean.TRUE);
            }
        }
    }

    private static void ignoreError(final Throwable e) {
        //Do nothing
    }

    private void loginWithCredentials(@NonNull String username, @NonNull String password) {
        // submitRegistration fills an empty user name from phone code plus mobile, so this guard
        // mostly catches an empty password.
        if (TextUtils.isEmpty(username) || TextUtils.isEmpty(password)) {
            showError(getApplication().getString(R.string.error_login_empty));
            return;
        }
        // No loading flag and no error handler are used for the login call.
        subscribe(registrationService.login(username, password, null), response -> handleLoginResponse(response));
    }

    private void handleLoginResponse(FinalResponse<UserData> loginResponse) {
        if (loginResponse.isSuccess()) {
            final UserData userData = loginResponse.getData();

            if (userData != null) {
                AnalyticsEvents.logUserLogin();
                SessionState.getInstance().setUserData(userData);
                AccountHelper.checkLanguage();
                SessionState.getInstance().saveLoginOption(getApplication(), 1);
                loginAfterRegistration(userData);
            } else {
                showError(loginResponse.getMessage());
            }
        } else {
            showError(loginResponse.getMessage());
        }

        // This runs after any login response. The bank id comes from the form only when the bank
        // field is shown; otherwise 0 is sent.
        if (getApplication().getResources().getBoolean(R.bool.registration_show_card_bank_no)
                || getApplication().getResources().getBoolean(R.bool.registration_show_account_holder)
                || getApplication().getResources().getBoolean(R.bool.registration_show_account_number)) {
            if (getApplication().getResources().getBoolean(R.bool.registration_show_bank_field)) {
                sendBankInfo(
                        registrationUserInfo.getAccountNumber(),
                        registrationUserInfo.getCardNumber(),
                        registrationUserInfo.getAccountHolder(),
                        registrationUserInfo.getBankId()
                );
            } else {
                sendBankInfo(
                        registrationUserInfo.getAccountNumber(),
                        registrationUserInfo.getCardNumber(),
                        registrationUserInfo.getAccountHolder(),
                        0
                );
            }
        }
    }

    private void handleRegistrationError(Throwable throwable) {
        setLoading(false);

        if (throwable instanceof NewPlatHttpException) {
            NewPlatHttpException exception = (NewPlatHttpException) throwable;
            // Code 10048 shows only the first error's message and returns at once, skipping the
            // mapping and the 2001 logout check; it relies on at least one error entry being
            // present.
            if (exception.getCode() == 10048) {
                showError(exception.getErrors().get(0).getMessage());
                return;
            }
            // Error entries are mapped into a registration error response for the form. Without
            // entries, the generic message is shown instead.
            if (!CollectionUtils.isEmptyList(exception.getErrors())) {
                onRegistrationErrors(new RegistrationErrorMapper().map(exception.getResponse()));
            } else {
                handleError(throwable.getLocalizedMessage());
            }
            // Code 2001 also asks for a logout, after the errors are shown.
            if (exception.getCode() == 2001) {
                getLogoutLiveData().postValue(true);
            }
        } else {
            handleError(throwable.getLocalizedMessage());
        }
    }

    /**
     * Widens a Currency to BaseData so the stream can be collected as List<BaseData>.
     */
    private static BaseData toBaseData(Currency it) {
        return it;
    }

    private void postBaseDataList(List<BaseData> currenciesList) {
        getBaseDataList().postValue(currenciesList);
    }

    private void reportError(Throwable throwable) {
        handleError(throwable.getMessage());
    }

    void loadCurrencies() {
        // singleOrError fails unless the source emits exactly one response, and that failure goes
        // to reportError. An unsuccessful response is filtered out, leaving an empty stream, so
        // toList posts an empty list rather than an error. Duplicate names keep their first
        // occurrence in order: A, B, A becomes A, B.
        subscribeWithError(
                ConfigurationApiFactory
                        .create()
                        .getAvailableCurrencyList().singleOrError()
                        .filter(BaseRegistrationListResponse::isSuccess)
                        .map(BaseRegistrationListResponse::getResponseObject)
                        .toObservable()
                        .flatMapIterable(ResultOperators::unwrap)
                        .map(RegistrationViewModel::toBaseData)
                        // one entry per currency name
                        .distinct(BaseData::getName)
                        .toList(),
                currenciesList -> postBaseDataList(currenciesList),
                throwable -> reportError(throwable)
        );
    }

    @Override
    public void observe(@NonNull LifecycleOwner viewLifecycleOwner) {
        // After the base observe, any observers this owner holds on the user, country, base-data
        // and error LiveData are removed.
        super.observe(viewLifecycleOwner);
        getUserData().removeObservers(viewLifecycleOwner);
        getCountriesLiveData().removeObservers(viewLifecycleOwner);
        getBaseDataList().removeObservers(viewLifecycleOwner);
        getErrorsLiveData().removeObservers(viewLifecycleOwner);
    }

    void submitRegistration(String userName,
                            String mailValue,
                            String mobile,
                            String document,
                            String password,
                            String referralId,
                            String phoneCode) {
        // An empty user name becomes phone code plus mobile; for example, "+10" and "555" give
        // "+10555". The mobile number is always stored in that joined form.
        this.registrationUserInfo.setUserName(TextUtils.isEmpty(userName) ? phoneCode + mobile : userName);
        // Without an e-mail a placeholder address is built from the mobile number
        this.registrationUserInfo.setEmail(TextUtils.isEmpty(mailValue) ? "player" + mobile + "@mail.example" : mailValue);
        this.registrationUserInfo.setMobileNumber(phoneCode + mobile);
        // An empty document falls back to the passport id from the last validation parameters.
        this.registrationUserInfo.setDocumentNumber(TextUtils.isEmpty(document) ? getValidateParams().getPassportId() : document);
        this.registrationUserInfo.setPassword(password);
        this.registrationUserInfo.setReferralId(referralId);
        // Replaces any language id set earlier by setCountry, setBank or setDocumentTypes.
        this.registrationUserInfo.setLanguageId("sr");

        // The default birth date is used only when no date was chosen.
        if (TextUtils.isEmpty(registrationUserInfo.getBirthDate())) {
            setDefaultBirthDate();
        }

        setLoading(true);
        // Success goes to handleRegistrationResponse and failure to handleRegistrationError; both
        // switch loading off.
        subscribeWithError(
                registrationService.register(registrationUserInfo),
                response -> handleRegistrationResponse(response),
                error -> {
                    handleRegistrationError(error);
                }
        );
    }

    public void clearPhoneCode() {
        // Only the stored phone code is cleared; armenianPhone keeps its last value.
        this.registrationUserInfo.setPhoneCode(null);
    }
}
