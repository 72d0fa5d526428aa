/*
 * Backs a live match details screen by turning one Match, with its periods, stake types and
 * stakes, into LiveData that views observe. onMatchReceived is reached from initMatch, either
 * through a socket subscription or from the cached PeltaLix list. It rebuilds the live-detail
 * rows, the tab list and the periodsById map, where periods are keyed by period id and the main
 * match sits under its own id. Socket callbacks for created and deleted stakes and for match
 * updates then edit that same map and its markets in place and repost it. A separate chat path
 * reads two URLs from a REST response and polls the last message and the message count on timers
 * until they are stopped.
 */
package com.selvetia.totogaming.application.details;

import android.app.Application;
import android.graphics.Color;
import android.net.Uri;
import android.util.Pair;
import android.util.SparseArray;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.selvetia.totogaming.application.redact.ChequeRedactManager;
import com.selvetia.totogaming.base.viewmodel.BaseMatchUpdateViewModel;
import com.selvetia.totogaming.model.rest.data.response.chat.OnlineChatLastMessageResponse;
import com.selvetia.totogaming.model.rest.data.response.chat.OnlineChatMessageCountResponse;
import com.selvetia.totogaming.model.rest.data.response.chat.OnlineChatResponse;
import com.selvetia.totogaming.model.rest.data.response.peltalix.PeltaLixMatch;
import com.selvetia.totogaming.model.rest.data.response.peltalix.PeltaLixStakeType;
import com.selvetia.totogaming.model.websocket.data.response.BaseData;
import com.selvetia.totogaming.model.websocket.data.response.LiveDetailsData;
import com.selvetia.totogaming.model.websocket.data.response.Match;
import com.selvetia.totogaming.model.websocket.data.response.MatchDetailData;
import com.selvetia.totogaming.model.websocket.data.response.MatchDetailMarket;
import com.selvetia.totogaming.model.websocket.data.response.PeriodData;
import com.selvetia.totogaming.model.websocket.data.response.ResponseModel;
import com.selvetia.totogaming.model.websocket.data.response.Score;
import com.selvetia.totogaming.model.websocket.data.response.Stake;
import com.selvetia.totogaming.model.websocket.data.response.StakeType;
import com.selvetia.totogaming.model.websocket.enams.ResponseType;
import com.xlivebet.sport.R;

import app.betting.AppLiveData;
import app.betting.AppPreferences;
import app.betting.SportTreeRepository;
import app.betting.SessionState;
import app.betting.StakeLiveData;
import app.betting.StakeUtils;

import app.obnetro.JalveDorManager;

import app.api.ApiProvider;

import app.socket.Response;
import app.socket.ResponseCallback;
import app.socket.SocketClient;

import app.util.CollectionUtils;
import app.util.DateFormatter;
import app.util.FavoriteManager;
import app.util.ListSorter;
import app.util.NoOpLogger;
import app.util.SortingKt;
import app.util.StakeProfitUpdater;

import app.util2.SingleItemLists;

import com.fasterxml.jackson.core.type.TypeReference;

import androidx.collection.SparseArrayCompat;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * The hooks onMatchReceived, onStakeUpdated, onMatchFinished and updatePeriodStakes of
 * BaseMatchUpdateViewModel are overridden here, and every socket callback this class registers is
 * keyed by this instance's hashCode.
 */
public final class LiveMatchDetailsViewModel extends BaseMatchUpdateViewModel {

    /**
     * Static, so every instance shares it. onMatchReceived sets it from the match's sport, or to 0
     * when no sport is found, and createMarket and setMarketPinned read it.
     */
    private static int sportId;

    /**
     * Tab list built by createMatchDetails: a live info tab and a bets tab holding the sorted
     * periods. Like the other LiveData fields, it is created lazily by its getter.
     */
    private MutableLiveData<List<MatchDetailData>> matchDetailsData;

    /**
     * Carries periodsById itself rather than a new map, so observers get the same object that the
     * stake callbacks edit.
     */
    private MutableLiveData<SparseArrayCompat<PeriodData>> periodsData;

    /**
     * Header rows: the whole match first, then one row per period in the order of the entry's
     * periods list.
     */
    private MutableLiveData<List<LiveDetailsData>> liveDetailsData;

    /**
     * Posted after a BROADCAST_MATCH_UPDATED merge, but only once live-detail rows exist.
     */
    private MutableLiveData<Match> matchData;
    private MutableLiveData<String> textData;
    private MutableLiveData<Pair<Integer, Boolean>> marketPinData;
    /**
     * Match id and new favorite flag, posted when the match is marked or unmarked as favorite.
     */
    private MutableLiveData<Pair<Integer, Boolean>> favoriteData;

    /**
     * Chat state: the raw chat settings response, the latest last-message response and the count
     * number taken from the count response.
     */
    private MutableLiveData<OnlineChatResponse> onlineChatData;
    private MutableLiveData<OnlineChatLastMessageResponse> lastMessageData;
    private MutableLiveData<Integer> messageCountData;

    /**
     * Base URLs with the query string cut off, plus the room ids and keys read from those query
     * strings by handleOnlineChat; each poll tick reuses these values.
     */
    private String lastChatUrl;
    private String messageCountUrl;
    private String externalRoomId;
    private String roomId;
    private String lastChatApiKey;
    private String messageCountApiKey;

    /**
     * Each timer is non-null while its poller runs. The start methods return early when it is set,
     * and the stop methods null it so polling can start again.
     */
    private Timer lastMessageTimer;
    private Timer messageCountTimer;

    /**
     * Latest values taken from the received entry. stakes holds only the main match's stakes, and
     * onStakeChanged and addStakeById search that list.
     */
    private List<MatchDetailData> matchDetails;
    private List<Stake> stakes;
    private List<StakeType> stakeTypes;
    /**
     * Child period matches of the current entry, each carrying its own stakes; updatePeriodStakes
     * walks them.
     */
    private List<Match> periods; // periods
    /**
     * Id of the shown match. onMatchReceived drops entries with any other id, and the main period
     * is stored in periodsById under this id.
     */
    private int matchId;

    /**
     * Kept so that a match update can refresh the first row's minute and scores in place.
     */
    private List<LiveDetailsData> liveDetails;
    /**
     * The first entry received becomes this object, and later entries and broadcasts are merged
     * into it with updateFull or update.
     */
    private Match match;
    /**
     * Whether the previous match data stays shown while the new match loads; set by initMatch.
     */
    private boolean keepPrevious;

    /**
     * Maps a stake type id to the last market built for it across all periods; SparseArray.put
     * replaces an earlier market with the same key.
     */
    @NonNull
    private final SparseArray<MatchDetailMarket> marketsByStakeType = new SparseArray<>();
    /**
     * Period id to period data, including the main period under matchId. Stake adds and removals,
     * pins and cheque actions all find their period here by the stake's match id.
     */
    @NonNull
    private final SparseArrayCompat<PeriodData> periodsById = new SparseArrayCompat<>();

    /**
     * Match and stake updates are registered at construction. initMatch registers the match update
     * callback again, together with the stake create and delete callbacks.
     */
    public LiveMatchDetailsViewModel(@NonNull Application application) {
        super(application);
        subscribeMatchUpdates();
        subscribeStakeUpdates();
    }

    /**
     * Polls the chat message count every 10 seconds.
     */
    private void startMessageCountTimer() {
        // A second call while polling runs returns here, so repeated chat responses do not stack
        // timers.
        if (messageCountTimer != null) {
            return;
        }
        messageCountTimer = new Timer();
        TimerTask chatCountStreams =
                new TimerTask() {
                    @Override
                    public void run() {
                        loadMessageCount();
                    }
                };

        // handleOnlineChat makes one immediate request before this, so the first tick, after 10 s,
        // is the second request; ticks then repeat every 10 s on the Timer's own background
        // thread.
        messageCountTimer.scheduleAtFixedRate(chatCountStreams, 10000L, 10000L);
    }

    /**
     * Broadcast stakes are merged into the period markets by addStakes, which also accepts a null
     * data list.
     */
    private void subscribeStakeCreated() {
        SocketClient.getInstance()
                .registerCallback(
                        ResponseType.BROADCAST_STAKE_CREATED,
                        hashCode(),
                        new TypeReference<ResponseModel<List<Stake>>>() {},
                        new ResponseCallback<ResponseModel<List<Stake>>>() {
                            @Override
                            public void onSuccess(Response<ResponseModel<List<Stake>>> response) {
                                if (response.hasBody()) {
                                    List<Stake> stakes = response.getBody().getData();
                                    addStakes(stakes);
                                }
                            }

                            @Override
                            public void onFailure(Throwable throwable) {
                                System.out.println(throwable.getMessage());
                            }
                        });
    }

    /**
     * Deleted stakes are matched to local ones by id in removeStakes. A null list is dropped here
     * because removeStakes takes a non-null list.
     */
    private void subscribeStakeDeleted() {
        SocketClient.getInstance()
                .registerCallback(
                        ResponseType.BROADCAST_STAKE_DELETED,
                        hashCode(),
                        new TypeReference<ResponseModel<List<Stake>>>() {},
                        new ResponseCallback<ResponseModel<List<Stake>>>() {
                            @Override
                            public void onSuccess(Response<ResponseModel<List<Stake>>> response) {
                                if (response.hasBody()) {
                                    final List<Stake> stakes = response.getBody().getData();
                                    if (stakes != null) {
                                        removeStakes(stakes);
                                    }
                                }
                            }

                            @Override
                            public void onFailure(Throwable throwable) {
                                System.out.println(throwable.getMessage());
                            }
                        });
    }

    /**
     * Re-sorts the given markets into the period and reposts the whole map; an unknown period id
     * changes nothing. The add, remove and pin paths call this once per period, so one change can
     * post several times, and LiveData delivers only the latest value still pending when the main
     * thread runs.
     */
    private void updatePeriodMarkets(int periodId, @NonNull List<MatchDetailMarket> items) {
        final PeriodData periodData = periodsById.get(periodId);
        if (periodData != null) {
            periodData.setMatchDetailDataList(sortMarkets(items));
            getPeriodsLiveData().postValue(periodsById);
        }
    }

    /**
     * Builds the match from the cached PeltaLix list instead of the socket. The entry with the
     * same id is converted and then sent down the same onMatchReceived path as a socket entry.
     */
    private void loadPeltaLixMatch(Match peltaLixMatch) {
        final List<PeltaLixMatch> peltaLixMatches = AppLiveData.getInstance().getPeltaLixMatches().getValue();
        if (!CollectionUtils.isEmptyList(peltaLixMatches)) {
            for (final PeltaLixMatch stm : peltaLixMatches) {
                if (stm.getId() == peltaLixMatch.getId()) {
                    final BaseData sportOfMatch =
                            SportTreeRepository.getInstance().getSportOfMatch(stm.getId());
                    // asMatch receives a single-item list holding the first identifier for the
                    // group id of the match's sport.
                    final Match match = stm.asMatch(SingleItemLists.ofSingle(StakeUtils.getFirstIdentifier(getContext(), sportOfMatch.getGId())));
                    List<Stake> matchStakes = match.getStakes();
                    // The stakes produced by asMatch are cleared, so the list ends up holding only
                    // the original stakes gathered per stake type below.
                    matchStakes.clear();

                    for (final PeltaLixStakeType stt : stm.getStakeTypes()) {
                        List<StakeType> matchStakeTypes = match.getStakeTypes();
                        if (matchStakeTypes == null) {
                            matchStakeTypes = new ArrayList<>();
                            match.setStakeTypes(matchStakeTypes);
                        }
                        // Each PeltaLix stake type adds its StakeType, and that type's original
                        // stakes for this match id are appended to the shared stake list.
                        matchStakeTypes.add(stt.asStakeType());
                        List<Stake> stakes = stt.getOriginalStakes(peltaLixMatch.getId());
                        if (!CollectionUtils.isEmptyList(stakes)) {
                            matchStakes.addAll(stakes);
                        }
                    }
                    List<Match> periods = match.getPeriods();
                    if (periods != null) {
                        // Periods are ordered by sortMatchesByPeriod before onMatchReceived builds
                        // rows and period data from them.
                        ListSorter.sortMatchesByPeriod(periods);
                    }
                    onMatchReceived(match);
                }
            }
        }
    }

    /**
     * Both the market id and its stake type take the stake type id, so findMarket, which matches
     * on stake type, and findMarketById, which matches on id, reach the same market. The pin flag
     * comes from the stored favorites for this stake type under the static sportId.
     */
    @NonNull
    private static MatchDetailMarket createMarket(@NonNull StakeType stakeType, List<Stake> stakeList) {
        final MatchDetailMarket matchDetailMarket = new MatchDetailMarket(stakeList);

        matchDetailMarket.setId(stakeType.getId());
        matchDetailMarket.setName(stakeType.getName());
        matchDetailMarket.setStakeType(stakeType.getId());
        matchDetailMarket.setPin(FavoriteManager.isFavoriteMarket(stakeType.getId(), sportId));

        return matchDetailMarket;
    }

    /**
     * Copies a child match's id, name, part type, order and period id into a new period and builds
     * its markets from the child's own stake types and stakes, and those markets also land in
     * outerMap. With no stake types or no stakes, the period keeps whatever market list PeriodData
     * starts with.
     */
    @NonNull
    private static PeriodData createPeriodData(@NonNull Match child, SparseArray<MatchDetailMarket> outerMap) {
        final PeriodData periodData = new PeriodData();

        periodData.setPeriodId(child.getId());
        periodData.setPeriodName(child.getName());
        periodData.setMatchPeriodTypeId(child.getPartTypeId());
        periodData.setOrder(child.getOrder());
        periodData.setPeroidIdForSort(child.getPeriodId());

        List<StakeType> stakeTypes = child.getStakeTypes();
        List<Stake> stakes = child.getStakes();

        if (stakeTypes != null) {
            List<MatchDetailMarket> items = createMarkets(stakeTypes, stakes, outerMap);
            if (items != null) {
                periodData.setMatchDetailDataList(sortMarkets(items));
            }
        }

        return periodData;
    }

    /**
     * Returns a new list, empty for null input, of the non-null stakes whose stake type id equals
     * the type's id. Each kept stake's selected flag is replaced by the result of refreshStake, so
     * selection is current when the market is built.
     */
    @NonNull
    private static List<Stake> filterStakes(List<Stake> stakes, StakeType stakeType) {
        List<Stake> items = new ArrayList<>();
        if (stakes != null) {
            for (Stake stake : stakes) {
                if (stake != null && stake.getStakeTypeId() == stakeType.getId()) {
                    stake.setSelected(JalveDorManager.getInstance().refreshStake(stake));
                    items.add(stake);
                }
            }
        }
        return items;
    }

    /**
     * Matches by id only, so a stake with the same id counts as contained even when its other
     * fields differ.
     */
    private boolean containsStake(Stake actionStake, @NonNull List<Stake> stakes) {
        for (int i = 0; i < stakes.size(); i++) {
            Stake stake = stakes.get(i);
            if (stake.getId() == actionStake.getId()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns the first market in the period whose stake type equals the id, or null; the period's
     * market list must be non-null.
     */
    private MatchDetailMarket findMarket(int stakeTypeId, PeriodData periodData) {
        final List<MatchDetailMarket> markets = periodData.getMatchDetailDataList();
        for (final MatchDetailMarket market : markets) {
            if (market.getStakeType() == stakeTypeId) {
                return market;
            }
        }
        return null;
    }

    /**
     * Builds the info and bets tabs, and only the bets tab gets periods and a tournament. Building
     * the periods also refills periodsById and marketsByStakeType as a side effect.
     */
    @NonNull
    private List<MatchDetailData> createMatchDetails(@NonNull Match match,
                                                     List<Stake> stakeList,
                                                     List<StakeType> stakeTypes,
                                                     List<Match> periods) {
        final MatchDetailData infoTab = new MatchDetailData(MatchDetailData.DetailsTab.LIVE);
        final MatchDetailData betsTab = new MatchDetailData(MatchDetailData.DetailsTab.MAIN);

        // put all stake to sparse array
        // for quick access in future
        List<PeriodData> mainPeriod = createPeriods(stakeList, stakeTypes, periods, marketsByStakeType);

        betsTab.setPeriods(mainPeriod);
        betsTab.setTournament(SportTreeRepository.getInstance().getTournamentOfMatch(match.getId()));

        // Each tab is inserted at the index given by its own tab id. The first insert goes into an
        // empty list, where List.add only accepts index 0, so the info tab's id must be 0 and the
        // bets tab's must be 0 or 1.
        List<MatchDetailData> details = new ArrayList<>(2);
        details.add(infoTab.getTabId(), infoTab);
        details.add(betsTab.getTabId(), betsTab);

        return details;
    }

    /**
     * Looks up by market id, which createMarket sets to the stake type id; returns null when
     * nothing matches.
     */
    private static MatchDetailMarket findMarketById(List<MatchDetailMarket> items, int typeId) {
        for (final MatchDetailMarket marketDetailData : items) {
            if (marketDetailData.getId() == typeId) {
                return marketDetailData;
            }
        }
        return null;
    }

    /**
     * Returns null rather than an empty list when there are no stake types or no stakes, and
     * callers test for that. Otherwise it builds one market for each stake type that has at least
     * one stake and also puts each market into outerMap under its stake type id.
     */
    private static List<MatchDetailMarket> createMarkets(List<StakeType> stakeTypes,
                                                         List<Stake> stakes,
                                                         SparseArray<MatchDetailMarket> outerMap) {
        if (stakeTypes == null || stakes == null || stakes.isEmpty()) {
            // no stakes available
            return null;
        }

        // Sorts the caller's stake type list in place.
        ListSorter.sortByOrder(stakeTypes);
        int size = stakeTypes.size();
        final List<MatchDetailMarket> items = new ArrayList<>(size);
        for (final StakeType stakeType : stakeTypes) {
            if (stakeType != null) {
                List<Stake> stakeArray = filterStakes(stakes, stakeType);
                if (!stakeArray.isEmpty()) {
                    MatchDetailMarket matchDetailMarket = createMarket(stakeType, stakeArray);

                    items.add(matchDetailMarket);
                    outerMap.put(matchDetailMarket.getStakeType(), matchDetailMarket);
                }
            }
        }

        // expand the first six markets
        sortMarkets(items);
        // Markets are expanded after the pin-aware sort, so expansion follows the sorted order.
        // Example: 10 markets give min(6, 10) = 6, so positions 0 to 5 open; 4 markets give 4, so
        // all of them open.
        int marketViewCount = Math.min(6, items.size());
        for (int position = 0; position < marketViewCount; position++) {
            items.get(position).setExpanded(true);
        }

        return items;
    }

    /**
     * Errors go to onLastMessageError, which ignores them, so a failed poll leaves the last posted
     * message in place.
     */
    private void loadLastMessage() {
        subscribeWithError(
                ApiProvider.getInstance().getOnlineChatLastMessage(lastChatUrl, externalRoomId, lastChatApiKey),
                this::onLastMessageLoaded,
                LiveMatchDetailsViewModel::onLastMessageError
        );
    }

    /**
     * Each URL is split into a base, which is everything before the last '?', and its query
     * parameters. For example, '.../last?externalRoomId=7' gives the base '.../last' and the room
     * id '7'.
     */
    private void handleOnlineChat(final OnlineChatResponse data) {
        if (data == null) {
            return;
        }
        String cUrl = data.getLastChatUrl();
        String countUrl = data.getMessageCountUrl();
        if (cUrl != null) {
            final Uri uri = Uri.parse(cUrl);
            lastChatUrl = cUrl.substring(0, cUrl.lastIndexOf("?"));
            externalRoomId = uri.getQueryParameter("externalRoomId");
            lastChatApiKey = uri.getQueryParameter("apiKey");

            // Without a room id or a base URL, no last-message request is made and no last-message
            // timer starts.
            if (externalRoomId == null || externalRoomId.trim().isEmpty() || lastChatUrl.trim().isEmpty()) {
                return;
            }
            loadLastMessage();
            startLastMessageTimer();
        }
        if (countUrl != null) {
            final Uri uri = Uri.parse(countUrl);
            messageCountUrl = countUrl.substring(0, countUrl.lastIndexOf("?"));
            roomId = uri.getQueryParameter("roomId");
            messageCountApiKey = uri.getQueryParameter("apiKey");
            // Count polling starts only when the room id and the key are non-blank.
            if (roomId != null && !roomId.trim().isEmpty() && !messageCountApiKey.trim().isEmpty()) {
                loadMessageCount();
                startMessageCountTimer();
            }
        }
    }

    /**
     * Uses the fields set by handleOnlineChat, and the count timer calls it again every 10 s with
     * the same values.
     */
    private void loadMessageCount() {
        subscribeWithError(
                ApiProvider.getInstance().getOnlineChatMessageCount(messageCountUrl, roomId, messageCountApiKey),
                this::onMessageCountLoaded,
                LiveMatchDetailsViewModel::onMessageCountError
        );
    }

    /**
     * The main period gets the translated main-period name and the shown match's id, so stakes of
     * the match itself, whose match id is matchId, resolve to it. Each non-null child period
     * follows, and every period is also put into periodsById, replacing any older entry with the
     * same id.
     */
    @NonNull
    private List<PeriodData> createPeriods(List<Stake> stakeList,
                                           List<StakeType> stakeTypes,
                                           List<Match> periods,
                                           SparseArray<MatchDetailMarket> mPeriodStake) {
        List<PeriodData> mainPeriod = new ArrayList<>();
        PeriodData main = new PeriodData();
        String mainName = getContext().getString(R.string.period_name_main);
        main.setPeriodName(SessionState.getInstance().getTranslation(mainName));
        main.setPeriodId(matchId);
        periodsById.put(matchId, main);

        List<MatchDetailMarket> mainMarketDetails = createMarkets(stakeTypes, stakeList, mPeriodStake);

        if (mainMarketDetails != null) {
            // set main stakes
            main.setMatchDetailDataList(sortMarkets(mainMarketDetails));
        }

        // The main period is inserted first in the list.
        mainPeriod.add(0, main);

        // add other periods
        if (periods != null) {
            for (int i = 0; i < periods.size(); i++) {
                Match child = periods.get(i);
                if (child != null) {
                    final PeriodData item = createPeriodData(child, mPeriodStake);

                    // add period to periods list
                    mainPeriod.add(item);

                    // add to sparse array to quick access
                    periodsById.put(item.getPeriodId(), item);
                }
            }
        }

        // The final order comes from sortPeriods, not from the insertion order above.
        return SortingKt.sortPeriods(mainPeriod);
    }

    /**
     * Row for the whole match: the sport id when the sport is known, the score list, comments,
     * competitor names, fixed red home and green away colors, the current minute and the formatted
     * start time.
     */
    private LiveDetailsData createLiveDetails(Match match) {
        LiveDetailsData data = new LiveDetailsData();

        final BaseData sportOfMatch = SportTreeRepository.getInstance().getSportOfMatch(match.getId());
        if (sportOfMatch != null) {
            data.setSportId(sportOfMatch.getId());
        }

        data.setScoreList(createScores(match));
        data.setComments(match.getComments());
        data.setHomeCompetitorName(match.getHomeCompetitorName());
        data.setAwayCompetitorName(match.getAwayCompetitorName());
        data.setHomeColor(Color.RED);
        data.setAwayColor(Color.GREEN);
        data.setMatch(match);
        data.setCurrentMinute(match.getMatchTime());
        data.setMatchStartTime(DateFormatter.formatTimestamp(match.getStartDate()));

        return data;
    }

    /**
     * Builds one row per period. Names and comments come from the parent match, while scores,
     * minute, start time and the attached match come from the period. The list must be non-null.
     */
    @NonNull
    private static List<LiveDetailsData> createPeriodLiveDetails(List<Match> periodsMatches, Match match) {

        List<LiveDetailsData> items = new ArrayList<>();

        for (int i = 0; i < periodsMatches.size(); i++) {
            LiveDetailsData data = new LiveDetailsData();

            final BaseData sportOfMatch = SportTreeRepository.getInstance().getSportOfMatch(match.getId());
            if (sportOfMatch != null) {
                data.setSportId(sportOfMatch.getId());
            }

            data.setScoreList(createScores(periodsMatches.get(i)));
            data.setComments(match.getComments());
            data.setHomeCompetitorName(match.getHomeCompetitorName());
            data.setAwayCompetitorName(match.getAwayCompetitorName());
            data.setHomeColor(Color.RED);
            data.setAwayColor(Color.GREEN);
            data.setMatch(periodsMatches.get(i));
            data.setCurrentMinute(periodsMatches.get(i).getMatchTime());
            data.setMatchStartTime(DateFormatter.formatTimestamp(periodsMatches.get(i).getStartDate()));

            items.add(data);
        }

        return items;
    }

    /**
     * The first entry is the overall score, flagged true. Then comes one entry per value of the
     * home period-score list, with each string trimmed and parsed. The away list is read at the
     * same index, so it must be at least as long. Example: total 2:1, home [' 1', '1'] and away
     * ['0', '1 '] give 2:1 (true), 1:0 and 1:1.
     */
    @NonNull
    private static List<Score> createScores(@NonNull Match match) {
        List<Score> items = new ArrayList<>();
        int homeScore = match.getHomeTeamScore();
        int awayScore = match.getAwayTeamScore();
        items.add(0, new Score(homeScore, awayScore, true));

        List<String> homeScoresAll = match.getHomeTimeScoreTotal();
        List<String> awayScoresAll = match.getAwayTimeScoreTotal();

        int size = homeScoresAll.size();
        for (int i = 0; i < size; i++) {
            int home = Integer.parseInt(homeScoresAll.get(i).trim());
            int away = Integer.parseInt(awayScoresAll.get(i).trim());
            items.add(new Score(home, away, false));
        }
        return items;
    }

    /**
     * Posts the raw response first, then sets up the last-message and count requests from it.
     */
    private void onOnlineChatLoaded(OnlineChatResponse response) {
        getOnlineChatLiveData().postValue(response);
        handleOnlineChat(response);
    }

    private void onLastMessageLoaded(OnlineChatLastMessageResponse response) {
        getLastMessageLiveData().postValue(response);
    }

    private static void onLastMessageError(Throwable throwable) {
        // nothing to do
    }

    /**
     * Only the count number is posted, not the whole response.
     */
    private void onMessageCountLoaded(OnlineChatMessageCountResponse response) {
        getMessageCountLiveData().postValue(response.getCount());
    }

    private static void onMessageCountError(Throwable throwable) {
        // nothing to do
    }

    /**
     * Compares the second item's pin value with the first's, which is the reverse of the natural
     * order of the toInt values.
     */
    private static int compareByPin(MatchDetailMarket item1, MatchDetailMarket item2) {
        boolean pin1 = item1.isPin();
        boolean pin2 = item2.isPin();
        return ListSorter.toInt(pin2) - ListSorter.toInt(pin1);
    }

    /**
     * Sorts in place and returns the same list. Collections.sort is stable, so after the pin sort,
     * markets with the same pin flag keep the order set by sortByOrder.
     */
    @NonNull
    private static List<MatchDetailMarket> sortMarkets(@NonNull List<MatchDetailMarket> items) {
        ListSorter.sortByOrder(items);
        Collections.sort(items, (item1, item2) -> compareByPin(item1, item2));
        return items;
    }

    /**
     * Synchronized together with removeStakes, so the two never run at the same time on this
     * instance. If a stake's type has no market in its period, it gets a new single-stake market
     * named after the stake; otherwise it is appended unless a stake with the same id is already
     * there. Afterwards every period is re-sorted and reposted.
     */
    private synchronized void addStakes(List<Stake> stakes) {
        if (stakes != null) {
            for (int i = 0; i < stakes.size(); i++) {
                Stake stake = stakes.get(i);
                if (stake != null) {
                    if (!periodsById.containsKey(stake.getMatchId())) {
                        // period not exist
                        return;
                    }

                    PeriodData periodData = periodsById.get(stake.getMatchId());
                    MatchDetailMarket marketDetail = findMarket(stake.getStakeTypeId(), periodData);
                    if (marketDetail == null) {
                        // Only the id and name are set on the new stake type, both taken from the
                        // stake's own fields.
                        StakeType stakeType = new StakeType();
                        stakeType.setId(stake.getStakeTypeId());
                        stakeType.setName(stake.getStakeTypeName());

                        List<Stake> stakeS = new ArrayList<>();
                        stakeS.add(stake);
                        MatchDetailMarket newMarketDetail = createMarket(stakeType, stakeS);

                        // add the new market to the period of the stake
                        for (int j = 0; j < periodsById.size(); j++) {
                            final PeriodData period = periodsById.valueAt(j);
                            if (period != null && period.getPeriodId() == stake.getMatchId()) {
                                period.getMatchDetailDataList().add(newMarketDetail);
                            }
                        }

                        NoOpLogger.logTag("stake type created " + stake.getStakeTypeName());
                    } else {
                        List<Stake> existStakes = marketDetail.getStakeArray();
                        // Duplicates by id are skipped, so a repeated broadcast does not add the
                        // same stake twice.
                        if (!containsStake(stake, existStakes)) {
                            existStakes.add(stake);
                        }

                        if (match != null) {
                            match.setStakes(existStakes);
                        }

                        NoOpLogger.logTag("stake created " + stake.getStakeTypeName() + " " + stake.getStakeFullName());
                    }
                }
            }

            // Every period is re-sorted and reposted, not only the ones this batch touched.
            for (int i = 0; i < periodsById.size(); i++) {
                PeriodData period = periodsById.valueAt(i);
                updatePeriodMarkets(period.getPeriodId(), period.getMatchDetailDataList());
            }
        }
    }

    /**
     * Removes each broadcast stake, matched by id, from the market of its stake type in its
     * period. A market left with no stakes is taken out of the period lists, and then every period
     * is re-sorted and reposted.
     */
    private synchronized void removeStakes(@NonNull List<Stake> stakes) {
        for (int i = 0; i < stakes.size(); i++) {
            final Stake stake = stakes.get(i);
            if (!periodsById.containsKey(stake.getMatchId())) {
                // period not exist
                return;
            }

            PeriodData periodData = periodsById.get(stake.getMatchId());
            MatchDetailMarket marketDetail = findMarket(stake.getStakeTypeId(), periodData);
            if (marketDetail != null) {
                List<Stake> existStakes = marketDetail.getStakeArray();

                // Removing through the iterator lets the list shrink during the loop without a
                // ConcurrentModificationException.
                for (Iterator<Stake> iterator = existStakes.iterator(); iterator.hasNext(); ) {
                    final Stake oldStake = iterator.next();
                    if (oldStake.getId() == stake.getId()) {
                        iterator.remove();
                        NoOpLogger.logTag("stake deleted " + oldStake.getStakeTypeName() + " " + oldStake.getStakeFullName());
                        if (marketDetail.getStakeArray().isEmpty()) {

                            // remove the empty market from every period
                            for (int j = 0; j < periodsById.size(); j++) {
                                final PeriodData period = periodsById.valueAt(j);
                                if (period != null) {
                                    period.getMatchDetailDataList().remove(marketDetail);
                                }
                                NoOpLogger.logTag("stake type deleted " + oldStake.getStakeTypeName());
                                if (match != null) {
                                    match.setStakes(marketDetail.getStakeArray());
                                }
                            }
                        }
                    }
                }
            }
        }
        for (int i = 0; i < periodsById.size(); i++) {
            final PeriodData period = periodsById.valueAt(i);
            updatePeriodMarkets(period.getPeriodId(), period.getMatchDetailDataList());
        }
    }

    /**
     * Polls the last chat messages every 10 seconds.
     */
    private void startLastMessageTimer() {
        // Same guard as the count timer: while a last-message timer exists, no second one is
        // created.
        if (lastMessageTimer != null) {
            return;
        }
        lastMessageTimer = new Timer();
        TimerTask chatAllMessages =
                new TimerTask() {
                    @Override
                    public void run() {
                        loadLastMessage();
                    }
                };

        // Uses the same 10 s delay and period as the count poller.
        lastMessageTimer.scheduleAtFixedRate(chatAllMessages, 10000L, 10000L);
    }

    /**
     * Cancelling discards the scheduled ticks, and nulling the field lets startMessageCountTimer
     * create a new timer later.
     */
    public void stopMessageCountTimer() {
        if (messageCountTimer != null) {
            messageCountTimer.cancel();
            messageCountTimer = null;
        }
    }

    /**
     * Same pattern as stopMessageCountTimer, for the last-message poller.
     */
    public void stopLastMessageTimer() {
        if (lastMessageTimer != null) {
            lastMessageTimer.cancel();
            lastMessageTimer = null;
        }
    }

    /**
     * Drops the cached match and lists and empties both maps. matchId and the static sportId keep
     * their values until the next match arrives.
     */
    @Override
    public void clearData() {
        super.clearData();
        matchDetails = null;
        stakes = null;
        stakeTypes = null;
        periods = null;
        match = null;
        periodsById.clear();
        marketsByStakeType.clear();
    }

    /**
     * Refreshes the selected flag of main-match stakes that share the changed stake's id; stakes
     * held only in period markets are not touched here. Does nothing before the first entry or
     * after clearData.
     */
    @Override
    public void onStakeChanged(Stake stake) {
        if (stakes != null) {
            for (Stake item : stakes) {
                if (item.getId() == stake.getId()) {
                    item.setSelected(JalveDorManager.getInstance().refreshStake(item));
                }
            }
        }
    }

    /**
     * Lazily created, like the other LiveData getters, so every call returns the same object.
     */
    @NonNull
    MutableLiveData<OnlineChatLastMessageResponse> getLastMessageLiveData() {
        if (lastMessageData == null) {
            lastMessageData = new MutableLiveData<>();
        }
        return lastMessageData;
    }

    @NonNull
    MutableLiveData<Integer> getMessageCountLiveData() {
        if (messageCountData == null) {
            messageCountData = new MutableLiveData<>();
        }
        return messageCountData;
    }

    @NonNull
    public MutableLiveData<Pair<Integer, Boolean>> getFavoriteUpdates() {
        if (favoriteData == null) {
            favoriteData = new MutableLiveData<>();
        }
        return favoriteData;
    }

    @NonNull
    public MutableLiveData<Pair<Integer, Boolean>> getMarketPinLiveData() {
        if (marketPinData == null) {
            marketPinData = new MutableLiveData<>();
        }
        return marketPinData;
    }

    @NonNull
    MutableLiveData<List<LiveDetailsData>> getLiveDetailsLiveData() {
        if (liveDetailsData == null) {
            liveDetailsData = new MutableLiveData<>();
        }
        return liveDetailsData;
    }

    @NonNull
    MutableLiveData<String> getTextLiveData() {
        if (textData == null) {
            textData = new MutableLiveData<>();
        }
        return textData;
    }

    @NonNull
    MutableLiveData<List<MatchDetailData>> getMatchDetailsLiveData() {
        if (matchDetailsData == null) {
            matchDetailsData = new MutableLiveData<>();
        }
        return matchDetailsData;
    }

    @NonNull
    MutableLiveData<SparseArrayCompat<PeriodData>> getPeriodsLiveData() {
        if (periodsData == null) {
            periodsData = new MutableLiveData<>();
        }
        return periodsData;
    }

    /**
     * Select Stake
     *
     * @return whether the stake was selected
     */
    @Override
    public boolean addToCheque(@NonNull Stake stake) {
        // Before selection, the stake is tagged with its period's name when the period is known,
        // and with the shown match as its parent. After a successful selection, both the stake's
        // own match and the shown match are notified; for a main-match stake these two ids are the
        // same.
        final PeriodData period = periodsById.get(stake.getMatchId());
        if (period != null) {
            stake.setPeriodName(period.getPeriodName());
        }
        stake.setParentMatchId(matchId);

        boolean selectStake = ChequeRedactManager.getInstance().selectStake(stake);

        if (selectStake) {
            notifyMatchStakes(stake.getMatchId(), null);
            notifyMatchStakes(matchId, null);
        }

        return selectStake;
    }

    /**
     * Loading stays on until onMatchReceived, onMatchFinished or a match-update failure turns it
     * off. The socket callbacks are registered first, and matchId is set before loading starts,
     * because onMatchReceived drops any entry whose id differs and the PeltaLix path calls it
     * right away.
     */
    void initMatch(Match match, boolean keepPrevious, boolean allowPeltaLix) {
        setLoading(true);

        this.match = match;
        this.keepPrevious = keepPrevious;
        subscribeMatchUpdates();
        subscribeStakeDeleted();
        subscribeStakeCreated();

        matchId = match.getId();

        if (allowPeltaLix) {
            loadPeltaLixMatch(match);
        } else {
            // Otherwise the match is requested by id over the socket, keyed by this instance's
            // hashCode.
            subscribeByIds(Collections.singletonList(match.getId()), hashCode(), true, true, true, true);
        }
    }

    @NonNull
    MutableLiveData<OnlineChatResponse> getOnlineChatLiveData() {
        if (onlineChatData == null) {
            onlineChatData = new MutableLiveData<>();
        }
        return onlineChatData;
    }

    /**
     * Add Stake
     */
    @Override
    public void addStake(@NonNull Stake stake) {
        // Like addToCheque, but it also copies the period type id, passes the stake to
        // JalveDorManager.addStake, and refreshes the selected stakes after notifying.
        final PeriodData period = periodsById.get(stake.getMatchId());
        if (period != null) {
            stake.setPeriodName(period.getPeriodName());
            stake.setMatchPeriodTypeId(period.getMatchPeriodTypeId());
        }
        stake.setParentMatchId(matchId);
        JalveDorManager.getInstance().addStake(stake);

        notifyMatchStakes(matchId, null);
        notifyMatchStakes(stake.getParentMatchId(), null);
        refreshSelectedStakes();
    }

    /**
     * Fetches chat settings for the event in the stored language; onOnlineChatLoaded then starts
     * any polling.
     */
    public void loadOnlineChat(int eventId) {
        subscribe(
                ApiProvider.getInstance().getOnlineChat(eventId, AppPreferences.getLanguageId()),
                this::onOnlineChatLoaded
        );
    }

    /**
     * Marks the match finished: loading is turned off, the comments are set to the finish text,
     * the minute is reset to 0, and the socket subscription for matchId is dropped. The changed
     * match is not posted here.
     */
    @Override
    protected void onMatchFinished() {
        setLoading(false);

        if (match != null) {
            match.setComments(getContext().getString(R.string.match_finish_text));
            match.setMatchTime(0);
        }

        unsubscribeMatch(matchId, null);
    }

    /**
     * Returns null for an unknown id.
     */
    public PeriodData getPeriod(int matchId) {
        return periodsById.get(matchId);
    }

    @NonNull
    public MutableLiveData<Match> getMatchLiveData() {
        if (matchData == null) {
            matchData = new MutableLiveData<>();
        }
        return matchData;
    }

    /**
     * Merges broadcast updates into the shown match only. The first live-detail row then gets the
     * new minute and a score list rebuilt from the merged match. The match is posted only when
     * that row exists.
     */
    @Override
    public void subscribeMatchUpdates() {
        SocketClient.getInstance()
                .registerCallback(
                        ResponseType.BROADCAST_MATCH_UPDATED,
                        hashCode(),
                        new TypeReference<ResponseModel<Match>>() {},
                        new ResponseCallback<ResponseModel<Match>>() {
                            @Override
                            public void onSuccess(Response<ResponseModel<Match>> response) {
                                if (response.hasBody()) {
                                    final Match entry = response.getBody().getData();
                                    if (match != null && entry != null && match.getId() == entry.getId()) {
                                        match.update(entry);
                                        if (liveDetails != null && liveDetails.size() > 0) {
                                            liveDetails.get(0).setCurrentMinute(match.getMatchTime());
                                            liveDetails.get(0).setScoreList(createScores(match));
                                            getMatchLiveData().postValue(match);
                                        }
                                    }
                                }
                            }

                            @Override
                            public void onFailure(Throwable throwable) {
                                // A failure also turns the loading state off.
                                setLoading(false);
                                NoOpLogger.logTag(throwable.getMessage());
                            }
                        });
    }

    /**
     * Walks from the period, found by the stake's match id, to the market, found by stake type, to
     * the stake, found by id. Returns the locally held stake, or null if any step finds nothing.
     */
    public Stake findStake(final Stake updateStake) {
        final PeriodData period = periodsById.get(updateStake.getMatchId());
        if (period != null) {
            for (final MatchDetailMarket market : period.getMatchDetailDataList()) {
                if (market.getStakeType() == updateStake.getStakeTypeId()) {
                    for (final Stake stake : market.getStakeArray()) {
                        if (stake.getId() == updateStake.getId()) {
                            return stake;
                        }
                    }
                }
            }
        }
        return null;
    }

    /**
     * Runs the profit update over every child period match of the current entry.
     */
    @Override
    protected void updatePeriodStakes(int mainMatchId) {
        if (periods != null && !periods.isEmpty()) {
            for (final Match period : periods) {
                StakeProfitUpdater.processMatchStakes(period);
            }
        }
    }

    /**
     * Does nothing while sportId is 0, the value onMatchReceived sets when no sport is found.
     * Otherwise it stores or removes the favorite, sets the pin flag on the market with this id in
     * every period, then re-sorts and reposts each period so the pin sort uses the new flag.
     */
    void setMarketPinned(boolean isPin, int typeId) {
        if (sportId == 0) {
            return;
        }

        if (isPin) {
            FavoriteManager.addFavoriteMarket(typeId, sportId);
        } else {
            FavoriteManager.removeFavoriteMarket(typeId, sportId);
        }

        final int countPeriod = periodsById.size();
        for (int i = 0; i < countPeriod; i++) {
            PeriodData periodData = periodsById.valueAt(i);
            if (periodData != null) {
                final List<MatchDetailMarket> items = periodData.getMatchDetailDataList();
                final MatchDetailMarket marketDetailData = findMarketById(items, typeId);

                if (marketDetailData != null) {
                    marketDetailData.setPin(isPin);
                }
                updatePeriodMarkets(periodData.getPeriodId(), items);
            }
        }
    }

    /**
     * Handles a full match from either the socket or the PeltaLix path. The first entry becomes
     * the match, later ones are merged into it, and the match is cached by id when a cache exists.
     * Periods, stake types and stakes are taken from the entry rather than the merged match; then
     * rows, tabs and periodsById are rebuilt, stakes are notified and three LiveData values are
     * posted.
     */
    @Override
    protected void onMatchReceived(@NonNull Match entry) {
        if (entry.getId() != matchId) {
            return;
        }

        if (match == null) {
            match = entry;
        } else {
            match.updateFull(entry);
        }
        if (matchCache != null) {
            matchCache.put(entry.getId(), match);
        }

        final BaseData baseData = SportTreeRepository.getInstance().getSportOfMatch(entry.getId());
        // Set before createMatchDetails runs, because createMarket reads the static sportId for
        // each market's pin flag.
        sportId = baseData != null ? baseData.getId() : 0;
        final boolean favorite = FavoriteManager.isFavoriteMatch(entry.getId());
        match.setFavorite(favorite);

        // A fresh list on each entry, so the rows of an earlier entry are replaced rather than
        // extended.
        liveDetails = new ArrayList<>();
        // periods
        periods = entry.getPeriods();

        // stake types
        stakeTypes = entry.getStakeTypes();

        // stake list
        stakes = entry.getStakes();

        liveDetails.add(createLiveDetails(match));
        // createPeriodLiveDetails iterates the periods without a check, so it is only called when
        // the entry has periods.
        if (periods != null) {
            liveDetails.addAll(createPeriodLiveDetails(periods, match));
        }
        matchDetails = createMatchDetails(match, stakes, stakeTypes, periods);

        notifyMatchStakes(match.getId(), null);
        refreshSelectedStakes();
        setLoading(false);
        getMatchDetailsLiveData().postValue(matchDetails);
        getLiveDetailsLiveData().postValue(liveDetails);
        getPeriodsLiveData().postValue(periodsById);
    }

    /**
     * Searches only the main-match stakes list. The first stake with this id is handed to addStake
     * and then posted to StakeLiveData; an unknown id or an unloaded match does nothing.
     */
    void addStakeById(long stakeId) {
        if (stakes != null) {
            for (int i = 0; i < stakes.size(); i++) {
                if (stakes.get(i).getId() == stakeId) {
                    addStake(stakes.get(i));
                    StakeLiveData.postStake(stakes.get(i));
                    return;
                }
            }
        }
    }

    /**
     * Acts only on stakes found in the local period markets. The profit update runs for the main
     * match or for the periods before the local copy receives the new factor through
     * setFactorUpdate.
     */
    @Override
    protected void onStakeUpdated(Stake stake) {
        if (stake == null) {
            return;
        }

        Stake findStake = findStake(stake);

        if (findStake == null) {
            return;
        }

        // update main match data
        if (stake.getMatchId() == matchId) {
            StakeProfitUpdater.processMatchStakes(match);
        } else {
            updatePeriodStakes(stake.getMatchId());
        }

        findStake.setFactorUpdate(stake.getFactor());
    }

    /**
     * Drops the match subscription and the three socket callbacks registered under this hashCode.
     * It then removes the owner's observers from the match details, periods, match, text and live
     * details LiveData, and finally clears the cached data.
     */
    @Override
    public void removeObservers(@NonNull LifecycleOwner owner) {
        super.removeObservers(owner);
        unsubscribeMatch(matchId, null);
        SocketClient.getInstance().removeListCallback(ResponseType.BROADCAST_STAKE_DELETED, hashCode());
        SocketClient.getInstance().removeListCallback(ResponseType.BROADCAST_STAKE_CREATED, hashCode());
        SocketClient.getInstance().removeListCallback(ResponseType.BROADCAST_MATCH_UPDATED, hashCode());
        unsubscribeUpdates();

        getMatchDetailsLiveData().removeObservers(owner);
        getPeriodsLiveData().removeObservers(owner);
        getMatchLiveData().removeObservers(owner);
        getTextLiveData().removeObservers(owner);
        getLiveDetailsLiveData().removeObservers(owner);

        clearData();
    }
}
