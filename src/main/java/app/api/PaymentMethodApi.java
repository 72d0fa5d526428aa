/*
 * Retrofit interface for calls whose address is chosen at run time. Every method takes an @Url
 * argument, which Retrofit resolves against the base URL when it is relative and uses as given
 * when it is absolute. Most calls are GETs whose reply is parsed straight into a type of its own,
 * with no ResponseData wrapper. The two token calls post form fields, and one of them returns a
 * Call rather than a Single.
 */
package app.api;

import androidx.annotation.NonNull;

import com.selvetia.totogaming.model.rest.data.response.JetAnindaAmountList;
import com.selvetia.totogaming.model.rest.data.response.JetAnindaBankList;
import com.selvetia.totogaming.model.rest.data.response.JetAnindaBankTransferAmountList;
import com.selvetia.totogaming.model.rest.data.response.ReleaseNoteData;
import com.selvetia.totogaming.model.rest.data.response.account.UserToken;
import com.selvetia.totogaming.model.rest.data.response.account.payment.DirectaBankItem;
import com.selvetia.totogaming.model.rest.data.response.account.payment.PaymentResponse;
import com.selvetia.totogaming.model.rest.data.response.account.payment.cannonbet.CoinPaymentResponse;
import com.selvetia.totogaming.model.rest.data.response.account.payment.cannonbet.GoPayProAmountList;
import com.selvetia.totogaming.model.rest.data.response.account.payment.cannonbet.GoPayProBankItem;
import com.selvetia.totogaming.model.rest.data.response.account.payment.interbet.InterKassaOutputPayways;
import com.selvetia.totogaming.model.rest.data.response.account.payment.portbet.AdditionalParameterItem;
import com.selvetia.totogaming.model.rest.data.response.account.payment.portbet.BankCardsList;
import com.selvetia.totogaming.model.rest.data.response.account.payment.portbet.EnvoyPayAmountList;
import com.selvetia.totogaming.model.rest.data.response.account.payment.portbet.EnvoyPayBankList;
import com.selvetia.totogaming.model.rest.data.response.account.payment.portbet.ExpressQrBankList;
import com.selvetia.totogaming.model.rest.data.response.account.payment.portbet.HavaleBankList;
import com.selvetia.totogaming.model.rest.data.response.account.payment.portbet.HavalePayAmountList;
import com.selvetia.totogaming.model.rest.data.response.account.payment.portbet.PayGigaAmountsResponse;
import com.selvetia.totogaming.model.rest.data.response.account.payment.portbet.PayGigaBankList;
import com.selvetia.totogaming.model.rest.data.response.account.payment.portbet.RocketPayBankList;
import com.selvetia.totogaming.model.rest.data.response.matches.LiveStreamProviderUrlResponse;
import com.selvetia.totogaming.model.rest.data.response.matches.LiveStreamProviderXmlResponse;

import java.util.LinkedHashMap;
import java.util.List;

import app.jalvedor.Banner;
import io.reactivex.Single;
import retrofit2.Call;
import retrofit2.Response;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.Url;

public interface PaymentMethodApi {

    /**
     * LinkedHashMap keeps entries in the order the converter inserts them, not in hash order, so
     * iterating the result follows that order.
     */
    @GET
    @NonNull
    Single<LinkedHashMap<String, CoinPaymentResponse>> getCoinPaymentMethods(@Url String url);

    @GET
    @NonNull
    Single<InterKassaOutputPayways> getInterKassaPayways(@Url String url);

    @GET
    @NonNull
    Single<PayGigaAmountsResponse> getPayGigaAmounts(@Url String url);

    @GET
    Single<PayGigaBankList> getPayGigaBanks(@Url String url);

    @GET
    @NonNull
    Single<GoPayProAmountList> getGoPayProAmounts(@Url String url);

    @GET
    @NonNull
    Single<List<GoPayProBankItem>> getGoPayProBanks(@Url String url);

    @GET
    Single<HavalePayAmountList> getHavaleAmounts(@Url String url);

    @GET
    Single<HavaleBankList> getHavaleBanks(@Url String url);

    @GET
    Single<JetAnindaAmountList> getJetAnindaAmounts(@Url String url);

    @GET
    Single<JetAnindaBankList> getJetAnindaBanks(@Url String url);

    @GET
    Single<JetAnindaBankTransferAmountList> getJetAnindaBankTransferAmounts(
            @Url String url);

    @GET
    Single<ExpressQrBankList> getExpressQrBanks(@Url String url);

    @GET
    Single<RocketPayBankList> getRocketPayBanks(@Url String url);

    @GET
    Single<List<BankCardsList>> getBankCards(@Url String url);

    @GET
    Single<EnvoyPayAmountList> getEnvoyPayAmounts(@Url String url);

    @GET
    Single<EnvoyPayBankList> getEnvoyPayBanks(@Url String url);

    @GET
    @NonNull
    Single<List<AdditionalParameterItem>> getAdditionalParameters(@Url String url);

    @GET
    @NonNull
    Single<Banner> getPaymentOptions(@Url String url);

    @GET
    @NonNull
    Single<List<DirectaBankItem>> getDirectaBanks(
            @Url String url,
            @Query("country") String country,
            @Query("sp") String sp,
            @Query("method") String method
    );

    /**
     * Unlike the rest, this returns a Call, so the caller runs it directly, for example with
     * execute() while a request is being retried, instead of through Single.
     */
    @FormUrlEncoded
    @POST
    Call<UserToken> refreshAccessToken(
            @Url String url,
            @Field("grant_type") String grantType,
            @Field("refresh_token") String refreshToken,
            @Field("client_id") int clientId,
            @Field("scope") String scope
    );

    /**
     * This POST carries its three values in the URL query string rather than in a body.
     * Single<Response<Object>> hands back the status code and headers, and Retrofit's RxJava
     * adapter does not turn a non-2xx status into an error for this type.
     */
    @POST
    Single<Response<Object>> submitAppLogin(
            @Url String url,
            @Query("ClientId") int clientId,
            @Query("Token") String token,
            @Query("AppLoginKey") String appLoginKey
    );

    @GET
    @ConverterAnnotation
    Single<LiveStreamProviderXmlResponse> getLiveStreamProviderXml(@Url String url);

    @GET
    Single<LiveStreamProviderUrlResponse> getLiveStreamProviderUrl(@Url String url);

    /**
     * Form-encoded like refreshAccessToken, with the int clientId sent as decimal text. The result
     * is wrapped in Response, so the caller checks the status before using the UserToken body,
     * which is null on a non-2xx status.
     */
    @FormUrlEncoded
    @POST
    Single<Response<UserToken>> requestAccessToken(
            @Url String url,
            @Field("grant_type") String grantType,
            @Field("client_id") int clientId,
            @Field("client_secret") String clientSecret,
            @Field("scope") String scope
    );

    @GET
    @NonNull
    Single<List<ReleaseNoteData>> getReleaseNotes(@Url String url);

    @GET
    Single<PaymentResponse> getPayment(@Url String url);
}
