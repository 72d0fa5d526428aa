/*
 * Declares the Retrofit endpoints under the Cupis/ path prefix for login, verification codes, INN
 * lookup, identification and status checks. Only loginClient wraps its reply in
 * retrofit2.Response, which exposes the HTTP status and headers. The other methods parse straight
 * into ResponseData, so a non-2xx status reaches them as an error.
 */
package app.api;

import androidx.annotation.NonNull;

import com.selvetia.totogaming.model.rest.data.request.account.UserDataPayloadPartner;
import com.selvetia.totogaming.model.rest.data.request.account.verification.SendCodeRequest;
import com.selvetia.totogaming.model.rest.data.request.cupisNew.IdentifyCupisPayload;
import com.selvetia.totogaming.model.rest.data.request.cupisNew.TinkoffRequest;
import com.selvetia.totogaming.model.rest.data.response.ResponseData;
import com.selvetia.totogaming.model.rest.data.response.account.UserData;
import com.selvetia.totogaming.model.rest.data.response.cupis.channels.CupisClientStatusResponse;

import io.reactivex.Observable;
import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface CupisApi {

    /**
     * Has the same payload type and Response-wrapped result type as ClientApi.login, so the same
     * status handling can process either login reply.
     */
    @POST("Cupis/LoginClient")
    @NonNull
    Observable<Response<ResponseData<UserData>>> loginClient(@Body UserDataPayloadPartner userDataPayloadPartner);

    /**
     * Sending and checking a code share the SendCodeRequest body type. The check replies with a
     * raw ResponseData that has no declared data type.
     */
    @POST("Cupis/SendVerificationCode")
    @NonNull
    Observable<ResponseData<Object>> sendVerificationCode(@Body SendCodeRequest sendCodeRequest);

    @POST("Cupis/CheckVerificationCode")
    @NonNull
    Observable<ResponseData> checkVerificationCode(@Body SendCodeRequest sendCodeRequest);

    @POST("Cupis/GetClientInn")
    @NonNull
    Observable<ResponseData<String>> getClientInn(@Body IdentifyCupisPayload identifyCupisPayload);

    /**
     * The INN lookup and this identification call take the same IdentifyCupisPayload. The lookup
     * returns String data, while this call returns Object.
     */
    @POST("Cupis/IdentifyToSimpleLevel")
    @NonNull
    Observable<ResponseData<Object>> identifyToSimpleLevel(@Body IdentifyCupisPayload identifyCupisPayload);

    /**
     * The three calls from here to usePspIdentificationIfExists take the same request body type.
     * The first two return String data and the last returns Object.
     */
    @POST("Cupis/InitializeEsiaToSimple")
    @NonNull
    Observable<ResponseData<String>> initializeEsiaToSimple(@Body TinkoffRequest tinkoffRequest);

    @POST("Cupis/InitializeTinkoff")
    @NonNull
    Observable<ResponseData<String>> initializeTinkoff(@Body TinkoffRequest tinkoffRequest);

    @POST("Cupis/UsePspIdentificationIfExists")
    @NonNull
    Observable<ResponseData<Object>> usePspIdentificationIfExists(@Body TinkoffRequest tinkoffRequest);

    @POST("Cupis/CheckClientStatus")
    @NonNull
    Observable<ResponseData<CupisClientStatusResponse>> checkClientStatus();

    /**
     * Called by CupisIdentificationViewModel for the passport form's "Find my INN"; the path of getClientInn.
     */
    @POST("Cupis/GetClientInn")
    @NonNull
    Observable<ResponseData<String>> verify(@Body IdentifyCupisPayload identifyCupisPayload);
}
