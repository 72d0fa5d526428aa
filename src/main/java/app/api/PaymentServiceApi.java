package app.api;

import androidx.annotation.NonNull;

import com.selvetia.totogaming.model.rest.data.request.WithdrawalPayload;
import com.selvetia.totogaming.model.rest.data.request.api.MakeDepositRequest;
import com.selvetia.totogaming.model.rest.data.request.payment.SportCasinoPayload;
import com.selvetia.totogaming.model.rest.data.response.ResponseData;
import com.selvetia.totogaming.model.rest.data.response.account.balance.WithdrawalBalanceResponse;
import com.selvetia.totogaming.model.rest.data.response.account.casino.TransferToCasinoData;

import java.util.List;

import hk.l_2;
import app.model.BindingCard;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Every call here is a POST. Some of them send no body, because the server takes the user from the
 * auth token.
 */
public interface PaymentServiceApi {

    /**
     * The reply is typed as Object, so callers must read its shape themselves.
     */
    @POST("PaymentService/MakeDepositPayment")
    @NonNull
    l_2<Object> makeDeposit(@Body MakeDepositRequest request);

    @POST("PaymentService/GetUserBalanceForTransfer")
    @NonNull
    l_2<ResponseData<TransferToCasinoData>> getBalanceForTransfer();

    @POST("PaymentService/GetWithdrawableBalance")
    @NonNull
    l_2<ResponseData<WithdrawalBalanceResponse>> getWithdrawableBalance();

    /**
     * The raw ResponseData carries only the status, and the payload is left untyped.
     */
    @POST("PaymentService/ProcessWithdrawal")
    @NonNull
    l_2<ResponseData> processWithdrawal(@Body WithdrawalPayload request);

    @POST("PaymentService/GetUserAttachedCards")
    @NonNull
    l_2<ResponseData<List<BindingCard>>> getAttachedCards();

    @POST("PaymentService/TransferAmount")
    l_2<ResponseData> transferAmount(
            @Body SportCasinoPayload request
    );

}
