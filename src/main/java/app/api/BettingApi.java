/*
 * Declares Retrofit endpoints for bonus rules, placing and extending bets, stake-conflict checks,
 * coupon lookup and generation, maximum stake, coupon editing and deposit options.
 * BettingServiceProvider builds this interface on the auth Retrofit, so every request passes
 * through addCommonHeaders and bodies are written as JSON. No method here carries
 * ConverterAnnotation or MethodOnlyMarker, so ConverterRouter decodes every reply as JSON too.
 */
package app.api;

import androidx.annotation.NonNull;

import com.selvetia.totogaming.model.rest.data.request.ChequeRedactPayload;
import com.selvetia.totogaming.model.rest.data.request.MatchConflictRequest;
import com.selvetia.totogaming.model.rest.data.request.bet.BetRequest;
import com.selvetia.totogaming.model.rest.data.request.bet.GetUserCouponRequest;
import com.selvetia.totogaming.model.rest.data.response.ResponseData;
import com.selvetia.totogaming.model.rest.data.response.StakeConflictResponse;
import com.selvetia.totogaming.model.rest.data.response.bet.DepositOptions;
import com.selvetia.totogaming.model.rest.data.response.bet.MaxBetResponse;
import com.selvetia.totogaming.model.rest.data.response.bet.PlaceBetResponse;
import com.selvetia.totogaming.model.rest.data.response.bet.bonus.BonusRule;
import com.selvetia.totogaming.model.rest.data.response.bet.redact.ChequeRedactOrder;

import app.evtavio.JalveDorResponse;

import io.reactivex.Single;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.GET;

public interface BettingApi {
    @GET("BettingService/BonusRules")
    @NonNull
    Single<ResponseData<List<BonusRule>>> getBonusRules();

    @GET("BettingService/CouldBetPlusOrder")
    @NonNull
    Single<ResponseData<Boolean>> couldBetPlusOrder(@Query("orderNumber") @NonNull String orderNumber);

    /**
     * Uses a raw ResponseData, so unlike makeBet the reply's data is not bound to
     * PlaceBetResponse, although both calls send a BetRequest body.
     */
    @POST("BettingService/PlaceBetPlus")
    @NonNull
    Single<ResponseData> placeBetPlus(@Body @NonNull BetRequest betRequest);

    @POST("BettingService/MakeBet")
    @NonNull
    Single<ResponseData<PlaceBetResponse>> makeBet(@Body BetRequest betRequest);

    /**
     * The whole list is written as one JSON array body, and the reply holds a list of
     * StakeConflictResponse.
     */
    @POST("BettingService/CheckRefrenceForMatchStakes")
    @NonNull
    Single<ResponseData<List<StakeConflictResponse>>> checkStakeConflicts(@Body List<MatchConflictRequest> stakes);

    @POST("BettingService/GetCouponByBetNumber")
    @NonNull
    Single<ResponseData<JalveDorResponse>> getCouponByBetNumber(@Body GetUserCouponRequest request);

    /**
     * All six values travel in the query string. Doubles use Java's text form, so a betAmount of 5
     * is sent as "5.0" and 2.5 as "2.5".
     */
    @GET("BettingService/GenerateBet")
    @NonNull
    Single<ResponseData<JalveDorResponse>> generateBet(@Query("betAmount") double betAmount,
                                                   @Query("possibleWin") double possibleWin,
                                                   @Query("maxEventsCount") int maxEventsCount,
                                                   @Query("eventType") String eventType,
                                                   @Query("LanguageId") int languageId,
                                                   @Query("partnerId") int partnerId);

    /**
     * Takes the same BetRequest body as makeBet, so one request object can be sent to both calls.
     */
    @POST("BettingService/GetMaxBetAmountDetailed")
    @NonNull
    Single<ResponseData<MaxBetResponse>> getMaxBetAmountDetailed(@Body BetRequest betRequest);

    @POST("BettingService/GetCouponForUpdate")
    @NonNull
    Single<ResponseData<ChequeRedactOrder>> getCouponForUpdate(@Body ChequeRedactPayload payload);

    /**
     * Called by ChequeRedactBaseViewModel with the order's payload; the path and body of
     * getCouponForUpdate.
     */
    @POST("BettingService/GetCouponForUpdate")
    @NonNull
    Single<ResponseData<ChequeRedactOrder>> requestChequeRedact(@Body ChequeRedactPayload payload);

    /**
     * Called by BetViewModel when a bet lacks money: what the top-up sheet (InsufficientFundsDialog)
     * offers for a bet of that amount.
     */
    @GET("BettingService/GetDepositOptions")
    @NonNull
    Single<ResponseData<DepositOptions>> getDepositOptions(@Query("betAmount") double betAmount);
}
