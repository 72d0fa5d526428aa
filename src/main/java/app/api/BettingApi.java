package app.api;

import androidx.annotation.NonNull;

import com.selvetia.totogaming.model.rest.data.request.ChequeRedactPayload;
import com.selvetia.totogaming.model.rest.data.request.MatchConflictRequest;
import com.selvetia.totogaming.model.rest.data.request.bet.BetRequest;
import com.selvetia.totogaming.model.rest.data.request.bet.GetUserCouponRequest;
import com.selvetia.totogaming.model.rest.data.response.ResponseData;
import com.selvetia.totogaming.model.rest.data.response.StakeConflictResponse;
import com.selvetia.totogaming.model.rest.data.response.bet.MaxBetResponse;
import com.selvetia.totogaming.model.rest.data.response.bet.PlaceBetResponse;
import com.selvetia.totogaming.model.rest.data.response.bet.bonus.BonusRule;
import com.selvetia.totogaming.model.rest.data.response.bet.redact.ChequeRedactOrder;

import app.evtavio.JalveDorResponse;

import hk.l_2;

import java.util.List;

import wn.a_2;
import wn.o_2;
import wn.t_2;

/**
 * Betting endpoints, served through the web API client.
 */
public interface BettingApi {
    @wn.f_2("BettingService/BonusRules")
    @NonNull
    l_2<ResponseData<List<BonusRule>>> getBonusRules();

    @wn.f_2("BettingService/CouldBetPlusOrder")
    @NonNull
    l_2<ResponseData<Boolean>> couldBetPlusOrder(@t_2("orderNumber") @NonNull String orderNumber);

    /**
     * The request body must not be null, and the reply carries no typed data.
     */
    @o_2("BettingService/PlaceBetPlus")
    @NonNull
    l_2<ResponseData> placeBetPlus(@a_2 @NonNull BetRequest betRequest);

    @o_2("BettingService/MakeBet")
    @NonNull
    l_2<ResponseData<PlaceBetResponse>> makeBet(@a_2 BetRequest betRequest);

    /**
     * The whole list of stakes is sent as one body in one request.
     */
    @o_2("BettingService/CheckRefrenceForMatchStakes")
    @NonNull
    l_2<ResponseData<List<StakeConflictResponse>>> checkStakeConflicts(@a_2 List<MatchConflictRequest> stakes);

    @o_2("BettingService/GetCouponByBetNumber")
    @NonNull
    l_2<ResponseData<JalveDorResponse>> getCouponByBetNumber(@a_2 GetUserCouponRequest request);

    /**
     * Amounts go out as doubles, so their text form follows Java's double formatting.
     */
    @wn.f_2("BettingService/GenerateBet")
    @NonNull
    l_2<ResponseData<JalveDorResponse>> generateBet(@t_2("betAmount") double betAmount,
                                                   @t_2("possibleWin") double possibleWin,
                                                   @t_2("maxEventsCount") int maxEventsCount,
                                                   @t_2("eventType") String eventType,
                                                   @t_2("LanguageId") int languageId,
                                                   @t_2("partnerId") int partnerId);

    @o_2("BettingService/GetMaxBetAmountDetailed")
    @NonNull
    l_2<ResponseData<MaxBetResponse>> getMaxBetAmountDetailed(@a_2 BetRequest betRequest);

    @o_2("BettingService/GetCouponForUpdate")
    @NonNull
    l_2<ResponseData<ChequeRedactOrder>> getCouponForUpdate(@a_2 ChequeRedactPayload payload);

}
