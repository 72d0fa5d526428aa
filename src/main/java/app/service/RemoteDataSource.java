/*
 * Each call returns a lazy Single. Login, register and profile wrap the Retrofit Response, so a
 * failed status must be read from the Response. The security upload and the KYC list return the
 * body directly, so a non-success status arrives through onError instead.
 */
package app.service;

import androidx.annotation.NonNull;

import java.util.List;
import java.util.Map;

import app.request.RegistrationRequest;
import app.response.KycResponseItem;
import app.response.LoginResponse;
import app.response.UserDataPayload;

import io.reactivex.Single;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.QueryMap;

/**
 * Retrofit interface of the platform API for the user's account: password login (an OAuth token
 * request whose fields come from LoginRequestBuilder), registration, the profile, security changes
 * and KYC documents.
 */
public interface RemoteDataSource {

    /**
     * Every map entry becomes one form-encoded field of the token request body.
     */
    @FormUrlEncoded
    @POST("connect/token")
    @NonNull
    Single<Response<LoginResponse>> login(@FieldMap Map<String, String> fields);

    /**
     * The body is left untyped as Object; callers look only at the Response status, not at its
     * content.
     */
    @POST("users/register")
    @NonNull
    Single<Response<Object>> register(@Body RegistrationRequest request);

    /**
     * The profile is parsed into UserDataPayload; keys it does not declare are ignored.
     */
    @GET("users/profile")
    @NonNull
    Single<Response<UserDataPayload>> getUserProfile();

    /**
     * The change type names what is changed; the new value goes before the old one.
     */
    @Multipart
    @POST("users/security")
    @NonNull
    Single<ResponseBody> upload(@Part MultipartBody.Part changeType,
                                @Part("newValue") RequestBody newValue,
                                @Part("oldValue") RequestBody oldValue);

    /**
     * Each filter entry becomes a query parameter, and an empty map sends no filter.
     */
    @GET("kyc/documents")
    @NonNull
    Single<List<KycResponseItem>> getKycDocuments(@QueryMap Map<String, String> filter);
}
