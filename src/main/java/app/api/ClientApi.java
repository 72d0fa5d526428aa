/*
 * Describes the client-account HTTP endpoints as a Retrofit interface. Each method maps to one
 * path relative to the base URL of the Retrofit instance that creates it. Retrofit generates the
 * implementation: @Body arguments are serialized by the configured converter, and replies are
 * parsed into the declared types. Most replies are wrapped in ResponseData, and the registration
 * checks use BaseRegistrationErrorResponse. The methods share no state and need no call order
 * here. Each returned Observable or Single starts its request on subscription and sends it again
 * on every new subscription.
 */
package app.api;

import androidx.annotation.NonNull;

import com.selvetia.totogaming.model.rest.data.request.WithdrawalCardNumberRequest;
import com.selvetia.totogaming.model.rest.data.request.account.ChangePasswordRequest;
import com.selvetia.totogaming.model.rest.data.request.account.ClientBankInfo;
import com.selvetia.totogaming.model.rest.data.request.account.CreateCallPayload;
import com.selvetia.totogaming.model.rest.data.request.account.PaginationPayload;
import com.selvetia.totogaming.model.rest.data.request.account.UserDataPayloadPartner;
import com.selvetia.totogaming.model.rest.data.request.account.notification.NotificationPayload;
import com.selvetia.totogaming.model.rest.data.request.account.notification.NotificationReadPayload;
import com.selvetia.totogaming.model.rest.data.request.account.notification.NotificationStatePayload;
import com.selvetia.totogaming.model.rest.data.request.account.payment.ClientCard;
import com.selvetia.totogaming.model.rest.data.request.account.payment.ClientConfirmPayload;
import com.selvetia.totogaming.model.rest.data.request.account.payment.DelateRequestData;
import com.selvetia.totogaming.model.rest.data.request.account.payment.ExchangerType;
import com.selvetia.totogaming.model.rest.data.request.account.profile.ClientAppDataPayload;
import com.selvetia.totogaming.model.rest.data.request.account.profile.EditClientBirthdatePayload;
import com.selvetia.totogaming.model.rest.data.request.account.registration.RegistrationTwoStepUserInfo;
import com.selvetia.totogaming.model.rest.data.request.account.registration.RegistrationUserInfo;
import com.selvetia.totogaming.model.rest.data.request.account.registration.ValidateUserParams;
import com.selvetia.totogaming.model.rest.data.request.account.verification.ChangeClientPersonalDataRequest;
import com.selvetia.totogaming.model.rest.data.request.account.verification.ForgetPasswordPayload;
import com.selvetia.totogaming.model.rest.data.request.account.verification.ForgetUserNamePayload;
import com.selvetia.totogaming.model.rest.data.request.account.verification.SendRecoveryTokenPayload;
import com.selvetia.totogaming.model.rest.data.request.account.verification.VerifyEmailPhoneRequest;
import com.selvetia.totogaming.model.rest.data.request.bonus.BonusDetailsRequest;
import com.selvetia.totogaming.model.rest.data.request.bonus.BonusHistoryRequest;
import com.selvetia.totogaming.model.rest.data.request.cupis.ClientAuthorizationPayoad;
import com.selvetia.totogaming.model.rest.data.request.cupis.InnPayload;
import com.selvetia.totogaming.model.rest.data.response.KeyValuePair;
import com.selvetia.totogaming.model.rest.data.response.ResponseData;
import com.selvetia.totogaming.model.rest.data.response.UserActiveSessionsModel;
import com.selvetia.totogaming.model.rest.data.response.account.CountryAndCityResponse;
import com.selvetia.totogaming.model.rest.data.response.account.PartnerWebSettingsResponse;
import com.selvetia.totogaming.model.rest.data.response.account.UserData;
import com.selvetia.totogaming.model.rest.data.response.account.balance.ClientBalance;
import com.selvetia.totogaming.model.rest.data.response.account.profile.UploadStatusResponse;
import com.selvetia.totogaming.model.rest.data.response.account.registration.Bank;
import com.selvetia.totogaming.model.rest.data.response.account.registration.BaseRegistrationErrorResponse;
import com.selvetia.totogaming.model.rest.data.response.account.registration.DocumentSettingsResponse;
import com.selvetia.totogaming.model.rest.data.response.account.registration.RegistrationError;
import com.selvetia.totogaming.model.rest.data.response.account.registration.VerifyResponse;
import com.selvetia.totogaming.model.rest.data.response.bonus.BonusActivateResponse;
import com.selvetia.totogaming.model.rest.data.response.bonus.BonusDetailResponse;
import com.selvetia.totogaming.model.rest.data.response.bonus.BonusEntriesResponse;
import com.selvetia.totogaming.model.rest.data.response.bonus.BonusHistoryMainResponse;
import com.selvetia.totogaming.model.rest.data.response.cupis.ClientStatusResponse;
import com.selvetia.totogaming.model.rest.data.response.notification.NotificationHistoryModel;
import com.selvetia.totogaming.model.rest.data.response.payment.ClientConfirmResponse;
import com.selvetia.totogaming.model.rest.data.response.garririo.ClientBetLossResponse;
import com.selvetia.totogaming.model.rest.data.settings.ClientNotificationsSettingsRequest;
import com.selvetia.totogaming.model.rest.data.settings.SaveClientNotificationsSettingsRequest;
import com.selvetia.totogaming.model.rest.data.settings.response.ClientNotificationsSettingsResponse;

import java.util.HashMap;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.Single;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

public interface ClientApi {

    /**
     * The login reply is wrapped in retrofit2.Response, so the caller can read the HTTP status
     * code and headers. A non-2xx status arrives as a Response carrying an error body rather than
     * as an onError signal, which is left to network and conversion failures.
     */
    @POST("Client/Login")
    @NonNull
    Observable<Response<ResponseData<UserData>>> login(@Body UserDataPayloadPartner userDataPayload);

    /**
     * Shares login's payload type and its Response-wrapped result type, so the same status and
     * header handling applies to this reply.
     */
    @POST("Client/TwoStepLogin")
    @NonNull
    Observable<Response<ResponseData<UserData>>> twoStepLogin(@Body UserDataPayloadPartner userDataPayload);

    /**
     * Returns a Single rather than an Observable, so it emits exactly one parsed reply or one
     * error. The reply is parsed into BaseRegistrationErrorResponse parameterized with
     * RegistrationError, not into ResponseData.
     */
    @POST("Client/Register")
    @NonNull
    Single<BaseRegistrationErrorResponse<RegistrationError>> register(@Body RegistrationUserInfo registrationUserInfo);

    /**
     * Parses into the same BaseRegistrationErrorResponse<RegistrationError> type as register, so
     * one handler can read both replies. Unlike register, it returns an Observable.
     */
    @POST("Client/ValidateUserParams")
    @NonNull
    Observable<BaseRegistrationErrorResponse<RegistrationError>> validateUserParams(@Body ValidateUserParams validateUserParams);

    @POST("Client/TwoStepRegistr")
    @NonNull
    Observable<ResponseData<VerifyResponse>> twoStepRegister(@Body RegistrationTwoStepUserInfo registrationUserInfo);

    /**
     * The converter serializes the map as the request body, so whatever entries it holds are sent.
     * The reply is a raw ResponseData with no declared data type.
     */
    @POST("Client/LogoutClient")
    @NonNull
    Observable<ResponseData> logoutClient(@Body HashMap emptyPayload);

    @POST("Client/SendRecoveryToken")
    @NonNull
    Observable<ResponseData> sendRecoveryToken(@Body @NonNull SendRecoveryTokenPayload payload);

    @POST("Client/ForgetPassword")
    @NonNull
    Observable<ResponseData> forgetPassword(@Body @NonNull ForgetPasswordPayload payload);

    @POST("Client/ForgetUserName")
    Observable<ResponseData<KeyValuePair>> forgetUserName(@Body ForgetUserNamePayload payload);

    /**
     * Posts a ChangePasswordRequest and gets back the same raw ResponseData reply as
     * sendRecoveryToken and forgetPassword.
     */
    @POST("Client/ResetPassword")
    @NonNull
    Observable<ResponseData> resetPassword(@Body @NonNull ChangePasswordRequest changePasswordRequest);

    @GET("Client/GetClientWhiteListedDevices")
    @NonNull
    Observable<ResponseData<List<UserActiveSessionsModel>>> getClientWhiteListedDevices();

    /**
     * The list of Integer ids is itself the request body, so several sessions can be ended in one
     * request. The reply nests a ResponseData<Boolean> inside the outer ResponseData, so the
     * boolean sits two levels deep.
     */
    @POST("Client/EndClientWhiteListedDeviceSession")
    @NonNull
    Observable<ResponseData<ResponseData<Boolean>>> endClientWhiteListedDeviceSession(@Body List<Integer> deviceIdList);

    @GET("Client/GetClientBalance")
    @NonNull
    Observable<ResponseData<ClientBalance>> getClientBalance();

    @POST("Client/GetProfile")
    @NonNull
    Single<ResponseData<UserData>> getProfile();

    /**
     * ClientBankInfo is both this request's body type and the data type that getClientBankInfo
     * returns. Changing its fields therefore affects both the upload and the fetch.
     */
    @POST("Client/AddClientBankInfo")
    @NonNull
    Observable<ResponseData> addClientBankInfo(@Body @NonNull ClientBankInfo bankInfo);

    @POST("Client/ChangeClientProfile")
    @NonNull
    Observable<ResponseData> changeClientProfile(@Body ChangeClientPersonalDataRequest request);


    @GET("Client/GetBanksList")
    @NonNull
    Observable<ResponseData<List<Bank>>> getBanksList();

    @GET("Client/GetClientBankInfo")
    @NonNull
    Observable<ResponseData<ClientBankInfo>> getClientBankInfo();

    @POST("Client/GetClientCards")
    @NonNull
    Observable<ResponseData<List<ClientCard>>> getClientCards(@Body @NonNull WithdrawalCardNumberRequest withdrawalRequest);


    @POST("Client/DeleteClientCard")
    @NonNull
    Observable<ResponseData<Boolean>> deleteClientCard(@Body @NonNull DelateRequestData delateRequestData);

    /**
     * Bodyless POST, so the request names no target address. The reply data is typed only as
     * Object, and the mobile-number variant below has the same shape.
     */
    @POST("Client/SendVerificationCodeToEmail")
    @NonNull
    Observable<ResponseData<Object>> sendVerificationCodeToEmail();

    @POST("Client/SendVerificationCodeToMobileNumber")
    @NonNull
    Observable<ResponseData<Object>> sendVerificationCodeToMobileNumber();

    /**
     * Email and mobile verification share the VerifyEmailPhoneRequest body type and the raw
     * ResponseData reply.
     */
    @POST("Client/VerifyClientEmail")
    @NonNull
    Observable<ResponseData> verifyClientEmail(@Body VerifyEmailPhoneRequest verifyEmailRequest);

    @POST("Client/VerifyClientMobileNumber")
    @NonNull
    Observable<ResponseData> verifyClientMobileNumber(@Body VerifyEmailPhoneRequest verifyMobilePhoneRequest);


    @GET("Client/GetClientKYCStatus")
    @NonNull
    Observable<ResponseData<List<UploadStatusResponse>>> getClientKycStatus();

    /**
     * Uses POST so the NotificationPayload can travel as a body. The reply holds one
     * NotificationHistoryModel, not a list.
     */
    @POST("Client/GetPushNotificationsByClient")
    Observable<ResponseData<NotificationHistoryModel>> getPushNotificationsByClient(@Body NotificationPayload payload);

    @POST("Client/UpdatePushNotificationsToRead")
    Observable<ResponseData<Boolean>> updatePushNotificationsToRead(@Body NotificationReadPayload payload);

    /**
     * The get and save confirmation calls take the same ClientConfirmPayload and return the same
     * ClientConfirmResponse, so a change to either type affects both calls.
     */
    @POST("Client/GetClientConfirmation")
    Observable<ResponseData<ClientConfirmResponse>> getClientConfirmation(@Body ClientConfirmPayload payload);

    @POST("Client/SaveClientConfirmation")
    Observable<ResponseData<ClientConfirmResponse>> saveClientConfirmation(@Body ClientConfirmPayload payload);

    @POST("Client/UpdatePushNotificationState")
    Observable<ResponseData> updatePushNotificationState(@Body NotificationStatePayload payload);

    @POST("Client/UpdateClientAppData")
    Observable<ResponseData> updateClientAppData(@Body ClientAppDataPayload payload);

    @POST("Client/EditClientBirthdate")
    Observable<ResponseData<Boolean>> editClientBirthdate(@Body EditClientBirthdatePayload payload);

    @POST("Client/GetPartnerDocumentSettings")
    Observable<ResponseData<DocumentSettingsResponse>> getPartnerDocumentSettings();

    @GET("Client/GetClientSymbolBasedOnCriteriabyExchanger")
    @NonNull
    Observable<ResponseData<List<ExchangerType>>> getClientSymbolBasedOnCriteriaByExchanger();

    @POST("Client/CreateCallRequest")
    Observable<ResponseData> createCallRequest(@Body CreateCallPayload payload);

    @POST("Client/GetCityAndCountryByClientId")
    @NonNull
    Observable<ResponseData<CountryAndCityResponse>> getCityAndCountryByClientId();

    /**
     * This path is under Main/ and the next one is under Partner/, unlike the surrounding Client/
     * paths. All of them resolve against the same base URL of the Retrofit instance that built
     * this interface.
     */
    @POST("Main/GetPartnerById")
    @NonNull
    Observable<ResponseData<Object>> getPartnerById();

    @POST("Partner/GetPartnerWebSettings")
    @NonNull
    Observable<ResponseData<List<PartnerWebSettingsResponse>>> getPartnerWebSettings();

    /**
     * Posts an InnPayload. validateClientCupis takes the same payload type but returns Boolean
     * data instead of a String.
     */
    @POST("Client/GetClientInn")
    @NonNull
    Observable<ResponseData<String>> getClientInn(@Body InnPayload innPayload);

    @POST("Client/ValidateClientCupis")
    @NonNull
    Observable<ResponseData<Boolean>> validateClientCupis(@Body InnPayload innPayload);

    @POST("Client/GetClientBonusCampaigns")
    @NonNull
    Observable<ResponseData<BonusEntriesResponse>> getClientBonusCampaigns(@Body PaginationPayload paginationPayload);

    /**
     * Activate, cancel and details all take a BonusDetailsRequest. Activate and cancel share the
     * BonusActivateResponse reply type.
     */
    @POST("Client/ActivateClientBonusCampaign")
    @NonNull
    Observable<ResponseData<BonusActivateResponse>> activateClientBonusCampaign(@Body BonusDetailsRequest bonusDetailsRequest);

    @POST("Client/CancelClientBonusCampaign")
    @NonNull
    Observable<ResponseData<BonusActivateResponse>> cancelClientBonusCampaign(@Body BonusDetailsRequest bonusDetailsRequest);

    @POST("Client/GetClientBonusCampaignDetails")
    @NonNull
    Observable<ResponseData<BonusDetailResponse>> getClientBonusCampaignDetails(@Body BonusDetailsRequest bonusDetailsRequest);

    /**
     * Returns ResponseData<UserData> without the retrofit2.Response wrapper that login uses. The
     * caller therefore sees no HTTP status or headers, and a non-2xx status arrives as an error.
     */
    @POST("Client/CheckClientAuthorization")
    @NonNull
    Observable<ResponseData<UserData>> checkClientAuthorization(@Body ClientAuthorizationPayoad authorizationPayoad);

    @GET("Client/GetClientBetNetLosAmount")
    Observable<ResponseData<ClientBetLossResponse>> getClientBetNetLosAmount();

    /**
     * The Java name drops the New suffix of the GetClientBonusesHistoryNew path. Renaming the
     * method leaves the URL unchanged, while editing the path string switches the endpoint.
     */
    @POST("Client/GetClientBonusesHistoryNew")
    @NonNull
    Observable<ResponseData<BonusHistoryMainResponse>> getClientBonusesHistory(@Body BonusHistoryRequest historyRequest);

    @POST("Client/GetClientNotificationsSettings")
    @NonNull
    Observable<ResponseData<ClientNotificationsSettingsResponse>> getClientNotificationsSettings(@Body ClientNotificationsSettingsRequest settingsRequest);

    @POST("Client/CheckClientCupisStatus")
    @NonNull
    Observable<ResponseData<ClientStatusResponse>> checkClientCupisStatus();

    @POST("Client/SaveClientNotificationsSettings")
    @NonNull
    Observable<ResponseData<Object>> saveClientNotificationsSettings(@Body SaveClientNotificationsSettingsRequest settingsRequest);

    @Multipart
    @POST("Client/UploadImageFromClient")
    Observable<ResponseData<Object>> uploadImageFromClient(
            @Part MultipartBody.Part changeRequests,
            @Part("DocumentTypeId") RequestBody DocumentTypeId,
            @Part("Name") RequestBody Name);

    /**
     * Called by SettingsNotificationsViewModel; the path and the request body of getClientNotificationsSettings.
     */
    @POST("Client/GetClientNotificationsSettings")
    @NonNull
    Observable<ResponseData<ClientNotificationsSettingsResponse>> getNotificationsConfig(@Body ClientNotificationsSettingsRequest settingsRequest);
}
