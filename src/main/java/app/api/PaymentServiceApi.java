/*
 * Retrofit interface for PaymentService calls, each a POST relative to the base URL that emits
 * once per subscription. PaymentServiceApiProvider builds the instance. Replies come in three
 * forms: ResponseData with a typed payload, a raw ResponseData, or a plain Object.
 */
package app.api;

import androidx.annotation.NonNull;

import com.selvetia.totogaming.model.rest.data.request.WithdrawalPayload;
import com.selvetia.totogaming.model.rest.data.request.api.MakeDepositRequest;
import com.selvetia.totogaming.model.rest.data.request.payment.SportCasinoPayload;
import com.selvetia.totogaming.model.rest.data.response.ResponseData;
import com.selvetia.totogaming.model.rest.data.response.account.balance.WithdrawalBalanceResponse;
import com.selvetia.totogaming.model.rest.data.response.account.casino.TransferToCasinoData;

import java.util.List;

import io.reactivex.Single;
import app.model.BindingCard;
import com.selvetia.totogaming.model.rest.data.request.api.MakeTellCellPaymentRequest;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface PaymentServiceApi {

    @POST("PaymentService/MakeDepositPayment")
    @NonNull
    Single<Object> makeDeposit(@Body MakeDepositRequest request);

    /**
     * There is no parameter, so the POST goes out with no caller-supplied body.
     * getWithdrawableBalance and getAttachedCards below do the same.
     */
    @POST("PaymentService/GetUserBalanceForTransfer")
    @NonNull
    Single<ResponseData<TransferToCasinoData>> getBalanceForTransfer();

    @POST("PaymentService/GetWithdrawableBalance")
    @NonNull
    Single<ResponseData<WithdrawalBalanceResponse>> getWithdrawableBalance();

    /**
     * A raw ResponseData gives no payload type, so callers can rely only on the wrapper's own
     * fields.
     */
    @POST("PaymentService/ProcessWithdrawal")
    @NonNull
    Single<ResponseData> processWithdrawal(@Body WithdrawalPayload request);

    @POST("PaymentService/GetUserAttachedCards")
    @NonNull
    Single<ResponseData<List<BindingCard>>> getAttachedCards();

    @POST("PaymentService/TransferAmount")
    Single<ResponseData> transferAmount(
            @Body SportCasinoPayload request
    );

    /**
     * Called by DepositPaymentViewModel with a TellCell payment; the path of makeDeposit.
     */
    @POST("PaymentService/MakeDepositPayment")
    @NonNull
    Single<Object> makeTellCellPayment(@Body MakeTellCellPaymentRequest request);
}
