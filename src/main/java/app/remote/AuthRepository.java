/*
 * Turns login, client authorization, registration and settings calls into RxJava Singles that wrap
 * results in FinalResponse or ResponseData. Each call picks between the injected RemoteDataSource
 * and the ClientApiFactory or ApiProvider calls through isRemoteEnabled(). A password login on the
 * RemoteDataSource path posts the LoginResponse to the sessionState LiveData, so
 * AuthRepositoryInjector must set that field first. Loading settings also writes into the
 * SessionState singleton. One branch stores a freshly mapped profile there. The other fills
 * country, city and registered country code into the profile already stored there.
 */
package app.remote;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.selvetia.totogaming.model.rest.data.request.account.UserDataPayloadPartner;
import com.selvetia.totogaming.model.rest.data.request.account.registration.RegistrationUserInfo;
import com.selvetia.totogaming.model.rest.data.request.cupis.ClientAuthorizationPayoad;
import com.selvetia.totogaming.model.rest.data.response.FinalResponse;
import com.selvetia.totogaming.model.rest.data.response.ResponseData;
import com.selvetia.totogaming.model.rest.data.response.account.CountryAndCityResponse;
import com.selvetia.totogaming.model.rest.data.response.account.UserData;
import com.selvetia.totogaming.model.rest.data.response.account.UserSettings;
import com.selvetia.totogaming.model.rest.data.response.account.registration.BaseRegistrationErrorResponse;
import com.selvetia.totogaming.model.rest.data.response.account.registration.RegistrationError;

import app.betting.AppPreferences;
import app.betting.SessionState;

import app.mapper.RegistrationRequestMapper;
import app.mapper.UserDataMapper;

import app.util.DeviceName;

import java.util.Map;

import app.auth.LoginRequestBuilder;
import app.request.RegistrationRequest;

import retrofit2.Response;

import app.response.LoginResponse;
import app.response.UserDataPayload;

import app.service.RemoteDataSource;

import app.api.ApiProvider;
import app.api.ClientApiFactory;

import io.reactivex.Single;

/**
 * Repository for login, client authorization, registration and user settings.
 */
public final class AuthRepository extends BaseRepository {
     /**
      * Receives each successful LoginResponse. It is assigned only through
      * AuthRepositoryInjector.setSessionState, so it is null until that call and must be set
      * before handleSessionResult posts to it.
      */
     MutableLiveData<LoginResponse> sessionState;
     private RemoteDataSource api;

    /**
     * Package-private; outside callers get instances from AuthRepositoryFactory.create.
     */
    AuthRepository(RemoteDataSource remote) {
        this.api = remote;
    }

    // ── Public API ────────────────────────────────────────────────────────────

    /**
     * Logs the user in with the given credentials.
     */
    @NonNull
    public Single<FinalResponse<UserData>> login(String username, String password, UserDataPayloadPartner uDataPayloadPartner) {
        // On the ClientApiFactory path, username and password go into a new partner payload as its
        // two values.
        if (isRemoteEnabled()) {
            return loginWithPassword(username, password);
        }
        return loginPartner(username, password);
    }

    /**
     * Authorizes the client with the given key and code.
     */
    @NonNull
    public Single<FinalResponse<UserData>> authorize(String key, String code) {
        // The payload constructor takes the code first and the key second, the reverse of this
        // method's parameters.
        return authorizeClient(new ClientAuthorizationPayoad(code, key));
    }

    /**
     * Registers a new account.
     */
    @NonNull
    public Single<FinalResponse<BaseRegistrationErrorResponse<RegistrationError>>> register(RegistrationUserInfo userInfo) {
        if (isRemoteEnabled()) {
            RegistrationRequest request = new RegistrationRequestMapper().map(userInfo);
            // The response body is not read: any emitted response becomes a success with null
            // data.
            return api.register(request)
                    .map(this::toNullResponse);
        }
        // The client API's response object becomes the success data unchanged, so any error detail
        // it carries reaches the caller as data, not as an error FinalResponse.
        return ClientApiFactory.create()
                .register(userInfo)
                .map(this::successResponse);

    }

    /**
     * Loads the user settings together with a second response: on the
     * {@link RemoteDataSource} path the user profile is stored in {@link SessionState},
     * otherwise the stored profile gets the country and city.
     */
    @NonNull
    public Single<ResponseData<UserSettings>> getSettings() {
        // Both branches zip the settings request with a second request. The combiner runs only
        // after both succeed, and if either fails the returned Single fails. The settings
        // ResponseData is returned unchanged; the second result only updates SessionState.
        if (isRemoteEnabled()){
            return ApiProvider.getInstance()
                    .getUserSettings()
                    .zipWith(
                            api.getUserProfile(),
                            (data, payload) -> AuthRepository.storeProfile(data, payload)
                    );
        }

        return ApiProvider.getInstance().getUserSettings().zipWith(
                ClientApiFactory.create().getCityAndCountryByClientId().singleOrError(),
                AuthRepository::updateCountryAndCity
        );
    }


    /**
     * Chooses success or error from isSuccessPlatform. On error it uses the message list and the
     * error entry key, while toUserResult uses getMessage instead.
     */
    private FinalResponse<UserData> toUserDataResult(ResponseData res) {
        return res.isSuccessPlatform() ? successResponse((UserData) res.getData())
                : errorResponseWithCode(res.getErrorMessageList(), res.getErrorEntryKey());
    }

    private Single<FinalResponse<UserData>> loginWithPassword(String username, String password) {
        // The stored unique id and the device name are combined with fixed literal values, and
        // LoginRequestBuilder.build turns them into the field map sent to RemoteDataSource.login.
        Map fields = new LoginRequestBuilder(
                username,
                password,
                AppPreferences.getUniqueId(),
                DeviceName.getDeviceName(),
                null,
                null,
                "password",
                null,
                "8080"
        ).build();
        return loginWithMap(fields);
    }

    private Single<FinalResponse<UserData>> loginWithMap(Map<String, String> fields) {
        // A non-successful HTTP response empties the Maybe, so toSingle fails with
        // NoSuchElementException instead of producing an error FinalResponse.
        return api.login(fields)
                .filter(Response::isSuccessful)

                .map(Response::body)
                .toSingle()
                .map(loginResponse -> handleSessionResult(loginResponse));
    }

    /**
     * Only a successful LoginResponse is posted, through postValue, which may be called off the
     * main thread. The returned UserData is a new empty object, not data from the response.
     */
    private FinalResponse handleSessionResult(LoginResponse res) {
        if (res.isSuccess()) {
            sessionState.postValue(res);
            return successResponse(new UserData());
        }
        return errorResponse(res.getErrorMessage());
    }

    private Single<FinalResponse<UserData>> loginPartner(String key, String code) {
        // singleOrError needs the client call to emit exactly one item. A non-successful HTTP
        // response then fails the Single through toSingle.
        return ClientApiFactory.create()
                .login(new UserDataPayloadPartner(key, code)).singleOrError()
                .filter(Response::isSuccessful)
                .map(Response::body)
                .map(res -> this.toUserDataResult(res))
                .toSingle();
    }

    /**
     * Authorizes the client with the given payload.
     */
    private Single<FinalResponse<UserData>> authorizeClient(ClientAuthorizationPayoad payload) {
        // Unlike the login paths, no HTTP success filter is applied; every emitted ResponseData
        // goes to toUserResult.
        return ClientApiFactory.create()
                .checkClientAuthorization(payload).singleOrError()
                .map(res -> this.toUserResult(res));
    }

    private FinalResponse toUserResult(ResponseData res) {
        if (res.isSuccessPlatform()) {
            return successResponse((UserData) res.getData());
        }
        return errorResponseWithCode(res.getMessage(), res.getErrorEntryKey());
    }

    /**
     * The response is ignored and the result is always a success with null data.
     */
    private FinalResponse toNullResponse(Response res) {
        return successResponse(null);
    }

    // ── State ─────────────────────────────────────────────────────────────────

    private static ResponseData storeProfile(ResponseData res, Response data) {
        // Casts the HTTP body to UserDataPayload and replaces the SessionState user data with the
        // mapped value, whatever the settings result was.
        UserData localUserData = new UserDataMapper().map((UserDataPayload) data.body());
        SessionState.getInstance().setUserData(localUserData);
        return res;
    }

    private static ResponseData updateCountryAndCity(ResponseData res, ResponseData data) {
        // The stored UserData is changed in place only when the settings succeeded, the city
        // lookup succeeded on the platform and a user is already stored. Example: settings succeed
        // but the lookup fails, so SessionState is left as it was and the settings are still
        // returned.
        if (res.isSuccess() && data.isSuccessPlatform()) {
            UserData userData = SessionState.getInstance().getUserData();
            if (userData != null) {
                CountryAndCityResponse countryAndCityResponse = (CountryAndCityResponse) data.getData();
                userData.setCountry(countryAndCityResponse.getCountry());
                userData.setCity(countryAndCityResponse.getCity());
                userData.setRegisteredCountryCode(countryAndCityResponse.getRegisteredCountry());
            }
        }

        return res;
    }
}
