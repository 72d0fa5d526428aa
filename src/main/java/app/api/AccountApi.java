/*
 * Declares Retrofit endpoints for account data: sport tournaments and rebuys, orders and cashouts,
 * balance, bonuses, friend transfers, payments, jackpots, the MivoLia tournaments, lottery popups,
 * prediction promos, banners, settings, withdraw offices and online chat. Each method returns an
 * RxJava Single that performs the request when subscribed and emits one converted reply or an
 * error. A non-2xx status ends the Single with an HttpException, so any flag read inside
 * ResponseData comes from a successful HTTP reply. Most replies are wrapped in ResponseData; a few
 * come back as a bare list, BaseResponse, Object or the raw body. Paths are relative to the
 * Retrofit base URL, except in the @Url methods, where the caller passes the whole address.
 */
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

import io.reactivex.Single;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.Url;
import okhttp3.ResponseBody;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;

public interface AccountApi {
    /**
     * The language goes out twice, as "langId" and "LanguageId". Query names are case-sensitive,
     * so the server receives two separate parameters. The int time zone is written in decimal, so
     * -3 is sent as "-3".
     */
    @GET("AccountService/TourneerInfo")
    @NonNull
    Single<ResponseData<List<SportTournamentInfo>>> getTournamentInfo(@Query("timeZone") int timeZone,
                                                                   @Query("partnerId") int partnerId,
                                                                   @Query("userId") int userId,
                                                                   @Query("langId") String languageId,
                                                                   @Query("LanguageId") String allLanguageIds);

    //UpComingTournamentInfo
    @POST("api/AccountService/getUpComingTournamentInfo")
    @NonNull
    Single<List<SportTournamentInfo>> getUpcomingTournamentInfo(@Query("systemId") int partnerId,
                                                             @Query("timezone") String timeZone,
                                                             @Query("userId") int userId);


    /**
     * Takes the same four parameters as the monthly call below, and only the path differs. reqdate
     * is passed through exactly as the caller formats it, with no parsing or checking.
     */
    @GET("AccountService/TourneerDetailDaily")
    @NonNull
    Single<ResponseData<List<SportTournamentDetail>>> getTournamentDetailDaily(@Query("tournamentId") int tournamentId,
                                                                            @Query("partnerId") int partnerId,
                                                                            @Query("reqdate") String reqdate,
                                                                            @Query("languageId") int languageId);

    /**
     * Has the same query set and result type as the daily variant, so a caller can switch between
     * the two without changing how it builds the arguments.
     */
    @GET("AccountService/TourneerDetailMonthly")
    @NonNull
    Single<ResponseData<List<SportTournamentDetail>>> getTournamentDetailMonthly(@Query("tournamentId") int tournamentId,
                                                                              @Query("partnerId") int partnerId,
                                                                              @Query("reqdate") String reqdate,
                                                                              @Query("languageId") int languageId);

    /**
     * The Java parameter is tournamentId, but it goes out under the query key "id". The reply is a
     * single SportTournamentRebuyInfo, not a list.
     */
    @GET("AccountService/GetRebuyInfo")
    @NonNull
    Single<ResponseData<SportTournamentRebuyInfo>> getRebuyInfo(@Query("id") int tournamentId);

    /**
     * Combines a query value with a body. coins travels in the URL, while the raw HashMap is
     * serialized whole by the request converter, so every entry the caller puts in it is sent. The
     * raw ResponseData leaves the reply's data untyped.
     */
    @POST("AccountService/TournamentRebuy")
    @NonNull
    Single<ResponseData> tournamentRebuy(@Query("coins") int coins, @Body HashMap data);

    /**
     * Every selection criterion travels in the UserOrderPayload body, and the orders come back as
     * a list inside ResponseData.
     */
    @POST("AccountService/GetUserOrders")
    @NonNull
    Single<ResponseData<List<Order>>> getUserOrders(@Body UserOrderPayload payload);

    /**
     * Takes a GetUserOrderBetsRequest body and returns a single OrderBetsWithCashoutHistory object
     * rather than a list.
     */
    @POST("AccountService/GetOrderBetsWithCashoutHistory")
    @NonNull
    Single<ResponseData<OrderBetsWithCashoutHistory>> getOrderBetsWithCashoutHistory(@Body GetUserOrderBetsRequest payload);

    /**
     * The Boolean inside ResponseData is the server's answer to the delete. Transport failures,
     * conversion failures and non-2xx statuses surface as errors instead.
     */
    @POST("AccountService/DeleteUserTransactionDetail")
    @NonNull
    Single<ResponseData<Boolean>> deleteUserTransactionDetail(@Body DeleteFundDetailRequest payload);

    /**
     * The raw ResponseData type binds no payload class, so callers can read only the envelope or
     * untyped data.
     */
    @POST("AccountService/CancelUserBonus")
    @NonNull
    Single<ResponseData> cancelUserBonus(@Body BonusCancelPayload payload);

    @FormUrlEncoded
    @POST("AccountService/GetUserBalance")
    @NonNull
    Single<ResponseData<UserBalanceDetails>> getUserBalance(@Field("userId") int userId);

    /**
     * The whole transfer is described by the FriendToFriendRequest body, and the server answers
     * with a list of integers inside ResponseData.
     */
    @POST("AccountService/Tranfer2Friend")
    @NonNull
    Single<ResponseData<List<Integer>>> transferToFriend(@Body FriendToFriendRequest payload);

    /**
     * This is a POST with no parameters, so Retrofit sends an empty body. The only per-user data
     * the request can carry is in its headers.
     */
    @POST("AccountService/GetUserTransfers")
    @NonNull
    Single<ResponseData<List<FriendToSolroToResponse>>> getUserTransfers();

    /**
     * Declared as Single<Object>, so the reply is deserialized without a model class. The caller
     * has to inspect it as generic maps, lists or scalars.
     */
    @POST("AccountService/CancelFriendTransfer")
    @NonNull
    Single<Object> cancelFriendTransfer(@Body CancelFriendTransferRequest payload);

    /**
     * Returns a single Integer inside ResponseData for the MakeDepositRequest body.
     */
    @POST("AccountService/MakePayment")
    @NonNull
    Single<ResponseData<Integer>> makePayment(@Body MakeDepositRequest payload);

    /**
     * Unlike its sibling transfer calls, this one answers with BaseResponse instead of
     * ResponseData, so callers handle a different envelope type.
     */
    @POST("AccountService/AcceptFriendTransfer")
    @NonNull
    Single<BaseResponse> acceptFriendTransfer(@Body AcceptFriendTransaction payload);

    /**
     * langId is an int here, whereas getTournamentInfo sends it as a String. The partner and user
     * ids are all sent as query values.
     */
    @GET("AccountService/getJackpotDetails")
    @NonNull
    Single<ResponseData<List<JackpotResponse>>> getJackpotDetails(@Query("partnerId") int partnerId,
                                                               @Query("langId") int langId,
                                                               @Query("userId") int userId);

    /**
     * systemId is sent under that key and langId under "lang". The other MivoLia calls identify
     * the user with userSystemId instead.
     */
    @GET("AccountService/GetMivoLiaTournaments")
    Single<ResponseData<MivoLiaTournamentsMainResponse>> getMivoLiaTournaments(@Query("systemId") int systemId,
                                                                            @Query("lang") int langId);

    /**
     * Both userId and userSystemId are sent, so a caller needs both values before asking for
     * tournament details.
     */
    @GET("AccountService/GetMivoLiaTournamentDetails")
    Single<ResponseData<MivoLiaTournamentDetailsResponse>> getMivoLiaTournamentDetails(@Query("tournamentId") int tournamentId,
                                                                                    @Query("userId") int userId,
                                                                                    @Query("userSystemId") int userSystemId,
                                                                                    @Query("lang") int lang);

    /**
     * Needs no tournament id, because the winnings list is requested by userSystemId and language
     * alone.
     */
    @GET("AccountService/GetMivoLiaTourneerWinnings")
    Single<ResponseData<List<MivoLiaTournamentWinningResponse>>> getMivoLiaWinnings(@Query("userSystemId") int userSystemId,
                                                                                 @Query("lang") int langId);

    /**
     * reqdate is forwarded as a plain string in whatever format the caller builds. A null value
     * makes Retrofit leave the parameter out of the URL.
     */
    @GET("AccountService/GetMivoLiaTournamentLeaderboard")
    Single<ResponseData<MivoLiaLeaderboardResponse>> getMivoLiaLeaderboard(@Query("tournamentId") int tournamentId,
                                                                        @Query("lang") int langId,
                                                                        @Query("reqdate") String reqdate);

    /**
     * Fetches CashoutDetails for a CashoutDetailsRequest body. The non-null marker on the body
     * tells callers not to pass null.
     */
    @POST("AccountService/GetCashoutDetails")
    @NonNull
    Single<ResponseData<CashoutDetails>> getCashoutDetails(@Body @NonNull CashoutDetailsRequest payload);

    /**
     * Posts to the ConfirmCashoutV1 path with a CashoutRequest body, which is a different request
     * type from the details call, and yields a single Cashout object.
     */
    @POST("AccountService/ConfirmCashoutV1")
    @NonNull
    Single<ResponseData<Cashout>> confirmCashout(@Body @NonNull CashoutRequest payload);

    /**
     * A GET with no parameters, so which popups come back can depend only on the request headers.
     */
    @GET("AccountService/LotteryUnseenPopups")
    @NonNull
    Single<ResponseData<List<LotteryUnseenResponse>>> getLotteryUnseenPopups();

    @POST("AccountService/SetLotteryPopupSeen")
    @NonNull
    Single<ResponseBody> setLotteryPopupSeen(@Body @NonNull LotteryPopupSeen payload);

    /**
     * Sends the form field bindingId, for example bindingId=7, and receives a raw, untyped
     * ResponseData.
     */
    @FormUrlEncoded
    @POST("AccountService/RemoveCardBinding")
    @NonNull
    Single<ResponseData> removeCardBinding(@Field("bindingId") int bindingId);

    /**
     * Returns the group list for a language and a userSystemId; unlike the conditions call, it
     * takes no userId.
     */
    @GET("AccountService/GetPredictionPromoGroup")
    @NonNull
    Single<ResponseData<List<WorldCupGroupModel>>> getPredictionPromoGroups(@Query("languageId") int languageId,
                                                                         @Query("userSystemId") int userSystemId);

    /**
     * userId is a boxed Integer. Passing null makes Retrofit omit the parameter, so the same call
     * works when no user id is known.
     */
    @GET("AccountService/GetPredictionPromoConditions")
    @NonNull
    Single<ResponseData<WorldCupConditionModel>> getPredictionPromoConditions(@Query("languageId") int languageId,
                                                                           @Query("userSystemId") int userSystemId,
                                                                           @Query("userId") Integer userId);

    /**
     * ResponseData<Object> leaves the predictions untyped, so callers must cast or map the data
     * themselves.
     */
    @GET("AccountService/GetPredictionPromoPredictions")
    @NonNull
    Single<ResponseData<Object>> getPredictionPromoPredictions(@Query("userId") int userId,
                                                            @Query("userSystemId") int userSystemId);

    /**
     * Here userId is a primitive int, so it is always sent, even when it is 0.
     */
    @GET("AccountService/GetPredictionPromoLeaderboard")
    @NonNull
    Single<ResponseData<WorldCupLeaderBoardModel>> getPredictionPromoLeaderboard(@Query("languageId") int languageId,
                                                                              @Query("userSystemId") int userSystemId,
                                                                              @Query("userId") int userId);

    /**
     * Combines a body with the query key "l" for the ISO language. Retrofit keeps the trailing
     * slash in the path, so the request goes to GetAgreement/?l=<code>.
     */
    @POST("AccountService/GetAgreement/")
    @NonNull
    Single<Object> getAgreement(@Body @NonNull AgreementPayload payload,
                             @Query("l") @NonNull String isoLang);

    @GET
    @NonNull
    Single<StandingsResponse> getStandings(@Url String url, @Query("languageId") int languageId,
                                        @Query("userSystemId") int userSystemId, @Query("userId") Integer userId);


    /**
     * Asks the converter for an insertion-ordered map keyed by Integer, so keys in the reply must
     * be convertible to integers or the Single fails.
     */
    @GET
    @NonNull
    Single<LinkedHashMap<Integer, String>> getUrlMap(@Url String url);

    /**
     * Retrofit sends query keys exactly as written, so the abbreviated keys and the spelling
     * devicyType are part of the request and must stay unchanged.
     */
    @GET("AccountService/GetSportBanners")
    @NonNull
    Single<ResponseData<List<Announce>>> getSportBanners(@Query("platformType") int platformType,
                                                      @Query("lng") String languageIsoCode,
                                                      @Query("sid") int screenId,
                                                      @Query("devicyType") int devicyType,
                                                      @Query("pid") int partnerId);

    /**
     * Sends a BonusPayload body and receives the user's bonuses as a list of Bonus inside
     * ResponseData.
     */
    @POST("AccountService/GetUserBonusesList")
    @NonNull
    Single<ResponseData<List<Bonus>>> getUserBonuses(@Body BonusPayload payload);

    /**
     * The new login and password go out as the form fields NewLogin and NewPassword. Retrofit
     * URL-encodes them, so characters such as & or = reach the server intact.
     */
    @FormUrlEncoded
    @POST("AccountService/SyncSportCasinoLoginPassword")
    @NonNull
    Single<ResponseData<Object>> syncSportCasinoLogin(@Field("NewLogin") String newLogin,
                                                   @Field("NewPassword") String newPassword);

    /**
     * A body-less POST, like getUserTransfers, whose reply is a single UserSettings object.
     */
    @POST("AccountService/GetUserSettings")
    Single<ResponseData<UserSettings>> getUserSettings();

    /**
     * A body-less POST that returns the BetTax rules inside ResponseData.
     */
    @POST("AccountService/GetTaxRules")
    @NonNull
    Single<ResponseData<BetTax>> getTaxRules();

    /**
     * Sends form fields: isTerminal is written as the text true or false, and the name partnerID
     * keeps its capital letters because field names are sent as written.
     */
    @FormUrlEncoded
    @POST("AccountService/GetWithdrawOfficesList")
    @NonNull
    Single<ResponseData<List<BetShop>>> getWithdrawOffices(@Field("LanguageId") int languageId,
                                                        @Field("partnerID") int partnerId, @Field("isTerminal") boolean isTerminal);

    /**
     * A POST without a path, so url supplies the whole address. The room travels as roomId here
     * but as externalRoomId in the last-message call, each next to the caller's apiKey.
     */
    @FormUrlEncoded
    @POST
    Single<OnlineChatMessageCountResponse> getOnlineChatMessageCount(@Url String url,
                                                                  @Field("roomId") String roomId,
                                                                  @Field("apiKey") String apiKey);

    /**
     * Has the same shape as the count call, but sends the room under externalRoomId and decodes
     * the reply as OnlineChatLastMessageResponse.
     */
    @FormUrlEncoded
    @POST
    Single<OnlineChatLastMessageResponse> getOnlineChatLastMessage(@Url String url,
                                                                @Field("externalRoomId") String roomId,
                                                                @Field("apiKey") String apiKey);

    /**
     * The reply is not wrapped in ResponseData; eventId and languageId are both sent as query
     * values.
     */
    @GET("AccountService/GetOnlineChat")
    @NonNull
    Single<OnlineChatResponse> getOnlineChat(@Query("eventId") int eventId,
                                          @Query("languageId") int languageId);

    /**
     * Called by SportTournamentResultsViewModel: the tournaments of one type within a time limit.
     */
    @GET("AccountService/TourneerInfo")
    @NonNull
    Single<ResponseData<List<SportTournamentInfo>>> getSportTournamentResults(@Query("tournamentTypeId") int tournamentTypeId,
                                                                   @Query("timeLimit") int timeLimit,
                                                                   @Query("partnerId") int partnerId,
                                                                   @Query("langId") String languageId,
                                                                   @Query("LanguageId") String allLanguageIds);

    /**
     * Called by OnlineDepositAttachedViewModel: the details of one deposit, whose message reads
     * "Success" when it went through.
     */
    @GET("AccountService/GetDepositDetails")
    @NonNull
    Single<ResponseData> getDepositDetails(@Query("id") int id);
}
