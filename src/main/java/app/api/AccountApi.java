package app.api;

import androidx.annotation.NonNull;

import com.selvetia.totogaming.model.rest.data.request.AcceptFriendTransaction;
import com.selvetia.totogaming.model.rest.data.request.AgreementPayload;
import com.selvetia.totogaming.model.rest.data.request.CancelFriendTransferRequest;
import com.selvetia.totogaming.model.rest.data.request.account.FriendToFriendRequest;
import com.selvetia.totogaming.model.rest.data.request.account.GetUserOrderBetsRequest;
import com.selvetia.totogaming.model.rest.data.request.account.UserOrderPayload;
import com.selvetia.totogaming.model.rest.data.request.account.cashout.CashoutDetailsRequest;
import com.selvetia.totogaming.model.rest.data.request.account.cashout.CashoutRequest;
import com.selvetia.totogaming.model.rest.data.request.account.lottery.LotteryPopupSeen;
import com.selvetia.totogaming.model.rest.data.request.api.DeleteFundDetailRequest;
import com.selvetia.totogaming.model.rest.data.request.api.MakeDepositRequest;
import com.selvetia.totogaming.model.rest.data.response.BaseResponse;
import com.selvetia.totogaming.model.rest.data.response.ResponseData;
import com.selvetia.totogaming.model.rest.data.response.account.FriendToSolroToResponse;
import com.selvetia.totogaming.model.rest.data.response.account.Order;
import com.selvetia.totogaming.model.rest.data.response.account.UserSettings;
import com.selvetia.totogaming.model.rest.data.response.account.balance.UserBalanceDetails;
import com.selvetia.totogaming.model.rest.data.response.account.bonus.Bonus;
import com.selvetia.totogaming.model.rest.data.response.account.bonus.BonusCancelPayload;
import com.selvetia.totogaming.model.rest.data.response.account.bonus.BonusPayload;
import com.selvetia.totogaming.model.rest.data.response.account.cashout.Cashout;
import com.selvetia.totogaming.model.rest.data.response.account.cashout.CashoutDetails;
import com.selvetia.totogaming.model.rest.data.response.account.cashout.OrderBetsWithCashoutHistory;
import com.selvetia.totogaming.model.rest.data.response.account.lottery.LotteryUnseenResponse;
import com.selvetia.totogaming.model.rest.data.response.account.sportTornament.SportTournamentDetail;
import com.selvetia.totogaming.model.rest.data.response.account.sportTornament.SportTournamentInfo;
import com.selvetia.totogaming.model.rest.data.response.account.sportTornament.SportTournamentRebuyInfo;
import com.selvetia.totogaming.model.rest.data.response.account.worldcup.condition.WorldCupConditionModel;
import com.selvetia.totogaming.model.rest.data.response.account.worldcup.group.WorldCupGroupModel;
import com.selvetia.totogaming.model.rest.data.response.account.worldcup.leaderboard.WorldCupLeaderBoardModel;
import com.selvetia.totogaming.model.rest.data.response.account.worldcup.standings.StandingsResponse;
import com.selvetia.totogaming.model.rest.data.response.api.BetShop;
import com.selvetia.totogaming.model.rest.data.response.bet.tax.BetTax;
import com.selvetia.totogaming.model.rest.data.response.mivolia.MivoLiaLeaderboardResponse;
import com.selvetia.totogaming.model.rest.data.response.mivolia.MivoLiaTournamentDetailsResponse;
import com.selvetia.totogaming.model.rest.data.response.mivolia.MivoLiaTournamentWinningResponse;
import com.selvetia.totogaming.model.rest.data.response.mivolia.MivoLiaTournamentsMainResponse;
import com.selvetia.totogaming.model.rest.data.response.chat.OnlineChatLastMessageResponse;
import com.selvetia.totogaming.model.rest.data.response.chat.OnlineChatMessageCountResponse;
import com.selvetia.totogaming.model.rest.data.response.chat.OnlineChatResponse;
import com.selvetia.totogaming.model.rest.data.response.home.Announce;
import com.selvetia.totogaming.model.rest.data.response.jackpot.JackpotResponse;

import hk.l_2;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

import wn.a_2;
import wn.o_2;
import wn.t_2;
import wn.y_2;

/**
 * Endpoint paths and parameter keys must match the server exactly, including spellings such as
 * "Tourneer", "Tranfer2Friend" and "devicyType", so renaming a key changes what the server
 * receives.
 */
public interface AccountApi {
    /**
     * The language goes out twice, once as langId and once as LanguageId, and the two are separate
     * arguments, so callers have to fill both.
     */
    @wn.f_2("AccountService/TourneerInfo")
    @NonNull
    l_2<ResponseData<List<SportTournamentInfo>>> getTournamentInfo(@t_2("timeZone") int timeZone,
                                                                   @t_2("partnerId") int partnerId,
                                                                   @t_2("userId") int userId,
                                                                   @t_2("langId") String languageId,
                                                                   @t_2("LanguageId") String allLanguageIds);

    //UpComingTournamentInfo
    @o_2("api/AccountService/getUpComingTournamentInfo")
    @NonNull
    l_2<List<SportTournamentInfo>> getUpcomingTournamentInfo(@t_2("systemId") int partnerId,
                                                             @t_2("timezone") String timeZone,
                                                             @t_2("userId") int userId);


    /**
     * Daily and monthly details take the same arguments and differ only in path, so reqdate is
     * read by whichever period the path names.
     */
    @wn.f_2("AccountService/TourneerDetailDaily")
    @NonNull
    l_2<ResponseData<List<SportTournamentDetail>>> getTournamentDetailDaily(@t_2("tournamentId") int tournamentId,
                                                                            @t_2("partnerId") int partnerId,
                                                                            @t_2("reqdate") String reqdate,
                                                                            @t_2("languageId") int languageId);

    @wn.f_2("AccountService/TourneerDetailMonthly")
    @NonNull
    l_2<ResponseData<List<SportTournamentDetail>>> getTournamentDetailMonthly(@t_2("tournamentId") int tournamentId,
                                                                              @t_2("partnerId") int partnerId,
                                                                              @t_2("reqdate") String reqdate,
                                                                              @t_2("languageId") int languageId);

    @wn.f_2("AccountService/GetRebuyInfo")
    @NonNull
    l_2<ResponseData<SportTournamentRebuyInfo>> getRebuyInfo(@t_2("id") int tournamentId);

    /**
     * Coins is sent as a named parameter next to the map body, so both travel in one call.
     */
    @o_2("AccountService/TournamentRebuy")
    @NonNull
    l_2<ResponseData> tournamentRebuy(@t_2("coins") int coins, @a_2 HashMap data);

    @o_2("AccountService/GetUserOrders")
    @NonNull
    l_2<ResponseData<List<Order>>> getUserOrders(@a_2 UserOrderPayload payload);

    @o_2("AccountService/GetOrderBetsWithCashoutHistory")
    @NonNull
    l_2<ResponseData<OrderBetsWithCashoutHistory>> getOrderBetsWithCashoutHistory(@a_2 GetUserOrderBetsRequest payload);

    @o_2("AccountService/DeleteUserTransactionDetail")
    @NonNull
    l_2<ResponseData<Boolean>> deleteUserTransactionDetail(@a_2 DeleteFundDetailRequest payload);

    @o_2("AccountService/CancelUserBonus")
    @NonNull
    l_2<ResponseData> cancelUserBonus(@a_2 BonusCancelPayload payload);

    /**
     * The userId is sent as a named field, unlike the neighbouring calls that take a payload
     * object.
     */
    @wn.e_2
    @o_2("AccountService/GetUserBalance")
    @NonNull
    l_2<ResponseData<UserBalanceDetails>> getUserBalance(@wn.c_2("userId") int userId);

    /**
     * On success the server returns a list of integers.
     */
    @o_2("AccountService/Tranfer2Friend")
    @NonNull
    l_2<ResponseData<List<Integer>>> transferToFriend(@a_2 FriendToFriendRequest payload);

    @o_2("AccountService/GetUserTransfers")
    @NonNull
    l_2<ResponseData<List<FriendToSolroToResponse>>> getUserTransfers();

    /**
     * The result type is Object, so the caller gets back whatever the converter produces, without
     * a typed model.
     */
    @o_2("AccountService/CancelFriendTransfer")
    @NonNull
    l_2<Object> cancelFriendTransfer(@a_2 CancelFriendTransferRequest payload);

    @o_2("AccountService/MakePayment")
    @NonNull
    l_2<ResponseData<Integer>> makePayment(@a_2 MakeDepositRequest payload);

    @o_2("AccountService/AcceptFriendTransfer")
    @NonNull
    l_2<BaseResponse> acceptFriendTransfer(@a_2 AcceptFriendTransaction payload);

    @wn.f_2("AccountService/getJackpotDetails")
    @NonNull
    l_2<ResponseData<List<JackpotResponse>>> getJackpotDetails(@t_2("partnerId") int partnerId,
                                                               @t_2("langId") int langId,
                                                               @t_2("userId") int userId);

    /**
     * The bet race calls carry no NonNull marker, unlike most methods in this interface.
     */
    @wn.f_2("AccountService/GetMivoLiaTournaments")
    l_2<ResponseData<MivoLiaTournamentsMainResponse>> getMivoLiaTournaments(@t_2("systemId") int systemId,
                                                                            @t_2("lang") int langId);

    @wn.f_2("AccountService/GetMivoLiaTournamentDetails")
    l_2<ResponseData<MivoLiaTournamentDetailsResponse>> getMivoLiaTournamentDetails(@t_2("tournamentId") int tournamentId,
                                                                                    @t_2("userId") int userId,
                                                                                    @t_2("userSystemId") int userSystemId,
                                                                                    @t_2("lang") int lang);

    @wn.f_2("AccountService/GetMivoLiaTourneerWinnings")
    l_2<ResponseData<List<MivoLiaTournamentWinningResponse>>> getMivoLiaWinnings(@t_2("userSystemId") int userSystemId,
                                                                                 @t_2("lang") int langId);

    @wn.f_2("AccountService/GetMivoLiaTournamentLeaderboard")
    l_2<ResponseData<MivoLiaLeaderboardResponse>> getMivoLiaLeaderboard(@t_2("tournamentId") int tournamentId,
                                                                        @t_2("lang") int langId,
                                                                        @t_2("reqdate") String reqdate);

    @o_2("AccountService/GetCashoutDetails")
    @NonNull
    l_2<ResponseData<CashoutDetails>> getCashoutDetails(@a_2 @NonNull CashoutDetailsRequest payload);

    @o_2("AccountService/ConfirmCashoutV1")
    @NonNull
    l_2<ResponseData<Cashout>> confirmCashout(@a_2 @NonNull CashoutRequest payload);

    @wn.f_2("AccountService/LotteryUnseenPopups")
    @NonNull
    l_2<ResponseData<List<LotteryUnseenResponse>>> getLotteryUnseenPopups();

    /**
     * The raw response body type is returned, so no model conversion is applied to this reply.
     */
    @o_2("AccountService/SetLotteryPopupSeen")
    @NonNull
    l_2<om.e0_2> setLotteryPopupSeen(@a_2 @NonNull LotteryPopupSeen payload);

    @wn.e_2
    @o_2("AccountService/RemoveCardBinding")
    @NonNull
    l_2<ResponseData> removeCardBinding(@wn.c_2("bindingId") int bindingId);

    @wn.f_2("AccountService/GetPredictionPromoGroup")
    @NonNull
    l_2<ResponseData<List<WorldCupGroupModel>>> getPredictionPromoGroups(@t_2("languageId") int languageId,
                                                                         @t_2("userSystemId") int userSystemId);

    /**
     * userId is a boxed Integer here, so a caller may pass null, unlike the int userId in the
     * predictions call.
     */
    @wn.f_2("AccountService/GetPredictionPromoConditions")
    @NonNull
    l_2<ResponseData<WorldCupConditionModel>> getPredictionPromoConditions(@t_2("languageId") int languageId,
                                                                           @t_2("userSystemId") int userSystemId,
                                                                           @t_2("userId") Integer userId);

    @wn.f_2("AccountService/GetPredictionPromoPredictions")
    @NonNull
    l_2<ResponseData<Object>> getPredictionPromoPredictions(@t_2("userId") int userId,
                                                            @t_2("userSystemId") int userSystemId);

    @wn.f_2("AccountService/GetPredictionPromoLeaderboard")
    @NonNull
    l_2<ResponseData<WorldCupLeaderBoardModel>> getPredictionPromoLeaderboard(@t_2("languageId") int languageId,
                                                                              @t_2("userSystemId") int userSystemId,
                                                                              @t_2("userId") int userId);

    /**
     * The trailing slash is part of the path as written, and the language goes out under the
     * single-letter key "l".
     */
    @o_2("AccountService/GetAgreement/")
    @NonNull
    l_2<Object> getAgreement(@a_2 @NonNull AgreementPayload payload,
                             @t_2("l") @NonNull String isoLang);

    /**
     * No fixed path is given, so the full address comes from the url argument on every call.
     */
    @wn.f_2
    @NonNull
    l_2<StandingsResponse> getStandings(@y_2 String url, @t_2("languageId") int languageId,
                                        @t_2("userSystemId") int userSystemId, @t_2("userId") Integer userId);


    /**
     * The reply is read into a LinkedHashMap, which keeps the entries in the order they arrive.
     */
    @wn.f_2
    @NonNull
    l_2<LinkedHashMap<Integer, String>> getUrlMap(@y_2 String url);

    @wn.f_2("AccountService/GetSportBanners")
    @NonNull
    l_2<ResponseData<List<Announce>>> getSportBanners(@t_2("platformType") int platformType,
                                                      @t_2("lng") String languageIsoCode,
                                                      @t_2("sid") int screenId,
                                                      @t_2("devicyType") int devicyType,
                                                      @t_2("pid") int partnerId);

    @o_2("AccountService/GetUserBonusesList")
    @NonNull
    l_2<ResponseData<List<Bonus>>> getUserBonuses(@a_2 BonusPayload payload);

    @wn.e_2
    @o_2("AccountService/SyncSportCasinoLoginPassword")
    @NonNull
    l_2<ResponseData<Object>> syncSportCasinoLogin(@wn.c_2("NewLogin") String newLogin,
                                                   @wn.c_2("NewPassword") String newPassword);

    @o_2("AccountService/GetUserSettings")
    l_2<ResponseData<UserSettings>> getUserSettings();

    @o_2("AccountService/GetTaxRules")
    @NonNull
    l_2<ResponseData<BetTax>> getTaxRules();

    @wn.e_2
    @o_2("AccountService/GetWithdrawOfficesList")
    @NonNull
    l_2<ResponseData<List<BetShop>>> getWithdrawOffices(@wn.c_2("LanguageId") int languageId,
                                                        @wn.c_2("partnerID") int partnerId, @wn.c_2("isTerminal") boolean isTerminal);

    /**
     * The chat count and last-message calls also take their address from url, so they can reach a
     * host other than the base one.
     */
    @wn.e_2
    @o_2
    l_2<OnlineChatMessageCountResponse> getOnlineChatMessageCount(@y_2 String url,
                                                                  @wn.c_2("roomId") String roomId,
                                                                  @wn.c_2("apiKey") String apiKey);

    /**
     * The room id goes out as externalRoomId here but as roomId in the count call.
     */
    @wn.e_2
    @o_2
    l_2<OnlineChatLastMessageResponse> getOnlineChatLastMessage(@y_2 String url,
                                                                @wn.c_2("externalRoomId") String roomId,
                                                                @wn.c_2("apiKey") String apiKey);

    @wn.f_2("AccountService/GetOnlineChat")
    @NonNull
    l_2<OnlineChatResponse> getOnlineChat(@t_2("eventId") int eventId,
                                          @t_2("languageId") int languageId);
}
