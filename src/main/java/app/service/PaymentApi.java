package app.service;

import androidx.annotation.NonNull;

import java.util.Map;

import app.payment.DepositTransactionsResponse;
import app.payment.PaymentRecordsResponse;

import io.reactivex.Single;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * Retrofit interface of the platform API for payment methods and the transaction history.
 */
public interface PaymentApi {

    /**
     * Payment methods grouped by kind; the flag picks deposit methods (true) or withdrawal methods.
     */
    @GET("payments/methods")
    @NonNull
    Single<Response<PaymentRecordsResponse>> getPaymentRecords(@Query("isDeposit") Boolean isDeposit);

    /**
     * The map comes from TransactionHistoryRequest.build().
     */
    @GET("payments/transactions")
    @NonNull
    Single<Response<DepositTransactionsResponse>> getTransactionHistory(@QueryMap Map<String, Object> request);
}
