/*
 * Retrofit interface for payment requests under the Payments and PaymentRequest paths. The create
 * calls send a caller-built map as the body, while the history and cancel calls take typed
 * requests or a form field. Every reply is wrapped in ResponseData, and PaymentsApiProvider builds
 * the instance.
 */
package app.api;

import androidx.annotation.NonNull;

import com.selvetia.totogaming.model.rest.data.request.account.payment.PartnerAllTransactionPayload;
import com.selvetia.totogaming.model.rest.data.request.account.payment.PayDepositByCardRequest;
import com.selvetia.totogaming.model.rest.data.request.account.payment.PaymentHistoryRequest;
import com.selvetia.totogaming.model.rest.data.response.ResponseData;
import com.selvetia.totogaming.model.rest.data.response.account.payment.PartnerTransaction;
import com.selvetia.totogaming.model.rest.data.response.account.payment.deposit.DepositItem;
import com.selvetia.totogaming.model.rest.data.response.account.payment.deposit.MakePaymentResponse;
import com.selvetia.totogaming.model.rest.data.response.account.payment.withdrawal.WithdrawalItem;
import com.selvetia.totogaming.model.rest.data.response.account.payment.withdrawal.history.PaymentHistoryPartnerResponse;

import java.util.List;
import java.util.Map;

import io.reactivex.Single;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;

public interface PaymentsApi {

    /**
     * Each map entry becomes a body field as the converter serializes it, so key names and value
     * types are the caller's to get right. createDeposit posts the same shape to PaymentRequest
     * instead of Payments.
     */
    @POST("Payments/CreateDepositRequest")
    @NonNull
    Single<ResponseData<MakePaymentResponse>> createDepositRequest(@Body Map<String, Object> payload);

    @POST("PaymentRequest/CreateDeposit")
    @NonNull
    Single<ResponseData<MakePaymentResponse>> createDeposit(@Body Map<String, Object> payload);

    @POST("Payments/CreateWithdrawalRequest")
    @NonNull
    Single<ResponseData<MakePaymentResponse>> createWithdrawalRequest(@Body Map<String, Object> payload);

    /**
     * getWithdrawalList GETs this same path with no parameters, so one reply is parsed as either
     * DepositItem or WithdrawalItem depending only on which method is called.
     */
    @GET("Payments/GetClientPaymentList")
    @NonNull
    Single<ResponseData<List<DepositItem>>> getDepositList();

    @GET("Payments/GetClientPaymentList")
    @NonNull
    Single<ResponseData<List<WithdrawalItem>>> getWithdrawalList();

    @POST("PaymentRequest/CreateWithdrawal")
    @NonNull
    Single<ResponseData<MakePaymentResponse>> createWithdrawal(@Body Map<String, Object> payload);

    @POST("Payments/GetTransactionHistoryAll")
    @NonNull
    Single<ResponseData<PartnerTransaction>> getTransactionHistory(@Body PartnerAllTransactionPayload request);

    @POST("Payments/GetPaymentRequestsNew")
    @NonNull
    Single<ResponseData<PaymentHistoryPartnerResponse>> getPaymentRequests(@Body PaymentHistoryRequest request);

    /**
     * The int is sent as a form field named RequestId in an application/x-www-form-urlencoded
     * body. cancelWithdrawal sends the same field to its own path.
     */
    @FormUrlEncoded
    @POST("Payments/CancelPaymentRequest")
    @NonNull
    Single<ResponseData> cancelPaymentRequest(@Field("RequestId") int requestId);

    @FormUrlEncoded
    @POST("Payments/CancelWithdrawalByClient")
    @NonNull
    Single<ResponseData> cancelWithdrawal(@Field("RequestId") int id);

    @POST("Payments/PayDepositByBinding")
    @NonNull
    Single<ResponseData<Object>> payDepositByBinding(@Body PayDepositByCardRequest request);

}
