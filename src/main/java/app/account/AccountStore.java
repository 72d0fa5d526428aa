/*
 * Keeps one process-wide AccountStore so that one part of the app can store a value and another
 * can read it later without passing it along directly. Most state sits in plain fields that start
 * null and change only through their setter, and each getter hands back that same reference. Match
 * lists, tournament lists and a status pair go out through LiveData instead, so observers are told
 * when they change. Period data is the one keyed store: it holds one entry per match id and is
 * created on first write.
 */
package app.account;

import android.util.Pair;
import android.util.SparseArray;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.selvetia.totogaming.application.details.sections.livetv.PipState;
import com.selvetia.totogaming.model.rest.data.NotificationData;
import com.selvetia.totogaming.model.rest.data.request.account.UserOrderPayload;
import com.selvetia.totogaming.model.rest.data.request.account.payment.GetDepositTransactionRequest;
import com.selvetia.totogaming.model.rest.data.request.account.payment.UserAllTransactionPayload;
import com.selvetia.totogaming.model.rest.data.response.account.cashout.CashoutHistory;
import com.selvetia.totogaming.model.rest.data.response.account.payment.deposit.DepositItem;
import com.selvetia.totogaming.model.rest.data.response.account.payment.withdrawal.WithdrawalItem;
import com.selvetia.totogaming.model.rest.data.response.account.registration.BaseData;
import com.selvetia.totogaming.model.rest.data.response.account.sportTornament.SportTournamentInfo;
import com.selvetia.totogaming.model.rest.data.response.bet.DepositOptions;
import com.selvetia.totogaming.model.rest.data.response.bonus.BonusSportsResponse;
import com.selvetia.totogaming.model.websocket.data.response.Match;
import com.selvetia.totogaming.model.websocket.data.response.PeriodData;
import com.selvetia.totogaming.model.websocket.data.response.Stake;
import com.selvetia.totogaming.model.websocket.data.response.Tournament;

import app.model.FavoriteBet;
import app.liveinfo.LiveInfoState;
import app.evtavio.BetStake;
import app.tournament.TournamentFilterItem;

import java.util.ArrayList;
import java.util.List;

public final class AccountStore {
    /**
     * Created eagerly when the class loads; with the private constructor below, getInstance always
     * returns this one object.
     */
    private static final AccountStore instance = new AccountStore();

    /**
     * Each plain field holds only what its setter last stored, or null before that. Getters return
     * the stored reference itself, so changing a returned list or object changes what every later
     * reader sees.
     */
    private LiveInfoState paymentDetails;
    private PipState liveTvSection;
    private Match selectedMatch;
    private Match match;
    private NotificationData notificationData;
    private String stringValue;
    private DepositOptions depositOptions;
    private Tournament tournament;
    private SportTournamentInfo sportTournamentInfo;
    private Stake stake;
    private ArrayList<TournamentFilterItem> selectionList;
    private WithdrawalItem withdrawalItem;
    private DepositItem depositItem;
    private GetDepositTransactionRequest depositTransactionRequest;
    private ArrayList<FavoriteBet> paymentMethods;
    private List<? extends BaseData> baseDataList;
    /**
     * Keyed by match id; it stays null until setPeriodData or setPeriodDataMap runs, which is why
     * getPeriodData checks for null first.
     */
    private SparseArray<PeriodData> periodData;
    private UserAllTransactionPayload allTransactionPayload;
    private UserOrderPayload orderPayload;
    private BonusSportsResponse bonusSports;
    private CashoutHistory cashoutHistory;
    @NonNull
    private final MutableLiveData<List<BetStake>> matchesLiveData = new MutableLiveData<>();
    @NonNull
    private final MutableLiveData<List<SportTournamentInfo>> tournamentsLiveData = new MutableLiveData<>();
    /**
     * Public as well as exposed by getStatusLiveData, so code can reach it either way and both
     * paths share the same object.
     */
    public MutableLiveData<Pair<Boolean, Integer>> statusLiveData = new MutableLiveData<>();

    public static AccountStore getInstance() {
        return instance;
    }

    private AccountStore() {

    }

    public void setBaseDataList(List<? extends BaseData> baseDataList) {
        this.baseDataList = baseDataList;
    }

    public void setDepositItem(DepositItem depositItem) {
        this.depositItem = depositItem;
    }

    public void setDepositTransactionRequest(GetDepositTransactionRequest depositTransactionRequest) {
        this.depositTransactionRequest = depositTransactionRequest;
    }

    public void setPaymentMethods(ArrayList<FavoriteBet> paymentMethods) {
        this.paymentMethods = paymentMethods;
    }

    /**
     * postValue can be called from any thread and is delivered on the main thread. If several
     * statuses are posted before the main thread runs, observers see only the last one.
     */
    public void postStatus(Pair<Boolean, Integer> status) {
        statusLiveData.postValue(status);
    }

    public void setPaymentDetails(LiveInfoState paymentDetails) {
        this.paymentDetails = paymentDetails;
    }

    public void setLiveTvSection(PipState liveTvSection) {
        this.liveTvSection = liveTvSection;
    }

    public void setSelectedMatch(Match selectedMatch) {
        this.selectedMatch = selectedMatch;
    }

    public void setMatch(Match match) {
        this.match = match;
    }

    public void setNotificationData(NotificationData notificationData) {
        this.notificationData = notificationData;
    }

    public void setStringValue(String stringValue) {
        this.stringValue = stringValue;
    }

    public void setDepositOptions(DepositOptions depositOptions) {
        this.depositOptions = depositOptions;
    }

    /**
     * The map is created on first use, and put replaces any entry for the same id. For example,
     * setPeriodData(a, 42) followed by setPeriodData(b, 42) makes getPeriodData(42) return b.
     */
    public void setPeriodData(PeriodData periodData, int matchId) {
        if (this.periodData == null) {
            this.periodData = new SparseArray<>();
        }
        this.periodData.put(matchId, periodData);
    }

    /**
     * Replaces the whole map by reference, which drops entries added earlier through
     * setPeriodData. Passing null clears it, and the next setPeriodData then starts a fresh map.
     */
    public void setPeriodDataMap(SparseArray<PeriodData> periodDataMap) {
        this.periodData = periodDataMap;
    }

    /**
     * The list is posted asynchronously, so getValue on matchesLiveData right after this call may
     * still return the previous list.
     */
    public void setMatchesList(List<BetStake> matchesLiveData) {
        this.matchesLiveData.postValue(matchesLiveData);
    }

    public void setTournament(Tournament tournament) {
        this.tournament = tournament;
    }

    public void setSportTournamentInfo(SportTournamentInfo sportTournamentInfo) {
        this.sportTournamentInfo = sportTournamentInfo;
    }

    /**
     * Same asynchronous delivery as setMatchesList: observers get the list once the main thread
     * processes the post.
     */
    public void setTournamentsList(List<SportTournamentInfo> tournamentsList) {
        this.tournamentsLiveData.postValue(tournamentsList);
    }

    public void setStake(Stake stake) {
        this.stake = stake;
    }

    public void setSelectionList(ArrayList<TournamentFilterItem> selectionList) {
        this.selectionList = selectionList;
    }

    public void setAllTransactionPayload(UserAllTransactionPayload allTransactionPayload) {
        this.allTransactionPayload = allTransactionPayload;
    }

    public void setOrderPayload(UserOrderPayload orderPayload) {
        this.orderPayload = orderPayload;
    }

    public void setWithdrawalItem(WithdrawalItem withdrawalItem) {
        this.withdrawalItem = withdrawalItem;
    }

    public BonusSportsResponse getBonusSports() {
        return bonusSports;
    }

    public CashoutHistory getCashoutHistory() {
        return cashoutHistory;
    }

    public List<? extends BaseData> getBaseDataList() {
        return baseDataList;
    }

    public DepositItem getDepositItem() {
        return depositItem;
    }

    public GetDepositTransactionRequest getDepositTransactionRequest() {
        return depositTransactionRequest;
    }

    public ArrayList<FavoriteBet> getPaymentMethods() {
        return paymentMethods;
    }

    public MutableLiveData<Pair<Boolean, Integer>> getStatusLiveData() {
        return statusLiveData;
    }

    public LiveInfoState getPaymentDetails() {
        return paymentDetails;
    }

    public PipState getLiveTvSection() {
        return liveTvSection;
    }

    public Match getSelectedMatch() {
        return selectedMatch;
    }

    public Match getMatch() {
        return match;
    }

    public NotificationData getNotificationData() {
        return notificationData;
    }

    public DepositOptions getDepositOptions() {
        return depositOptions;
    }

    /**
     * A map that was never created and a match id with no entry both give null, so callers must
     * handle null either way.
     */
    public PeriodData getPeriodData(int matchId) {
        return periodData == null ? null : periodData.get(matchId);
    }

    @NonNull
    public MutableLiveData<List<BetStake>> getMatchesLiveData() {
        return matchesLiveData;
    }

    public Tournament getTournament() {
        return tournament;
    }

    public SportTournamentInfo getSportTournamentInfo() {
        return sportTournamentInfo;
    }

    @NonNull
    public MutableLiveData<List<SportTournamentInfo>> getTournamentsLiveData() {
        return tournamentsLiveData;
    }

    public Stake getStake() {
        return stake;
    }

    public ArrayList<TournamentFilterItem> getSelectionList() {
        return selectionList;
    }

    public UserAllTransactionPayload getAllTransactionPayload() {
        return allTransactionPayload;
    }

    @NonNull
    public UserOrderPayload getOrderPayload() {
        return orderPayload;
    }

    public WithdrawalItem getWithdrawalItem() {
        return withdrawalItem;
    }

    public void setBonusSports(BonusSportsResponse bonusSports) {
        this.bonusSports = bonusSports;
    }

    public void setCashoutHistory(CashoutHistory cashoutHistory) {
        this.cashoutHistory = cashoutHistory;
    }
}
