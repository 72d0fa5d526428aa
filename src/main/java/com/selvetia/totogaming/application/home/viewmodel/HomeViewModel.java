/*
 * Drives the home hub by feeding several LiveData streams from REST calls and from app-wide
 * AppLiveData. The constructor creates the match cache, wires mediator sources that wait on the
 * connecting flag, and starts match, stake and connection subscriptions. loadPrematches, or the
 * home events held in AppLiveData, reach handleHomeEvents. That method maps each event to a cached
 * Match, subscribes the matches under GET_MATCHES_HOME_LIVE and publishes a sport, market,
 * tournament and match row list. loadSports and loadTopSports fill two separate top-sport streams,
 * and loadUserRecommendations writes jackpots to AppLiveData. Stake changes refresh selections in
 * the cache, and inactive stakes or live update events trigger a fresh prematch load.
 */
package com.selvetia.totogaming.application.home.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import com.selvetia.totogaming.model.UpdateEvent;
import com.selvetia.totogaming.model.rest.data.request.BasePayload;
import com.selvetia.totogaming.model.rest.data.request.matches.GetTopSportRequest;
import com.selvetia.totogaming.model.rest.data.response.ResponseData;
import com.selvetia.totogaming.model.rest.data.response.home.HomeEvent;
import com.selvetia.totogaming.model.rest.data.response.home.TopSport;
import com.selvetia.totogaming.model.rest.data.response.jackpot.JackpotResponse;
import com.selvetia.totogaming.model.websocket.data.response.BaseData;
import com.selvetia.totogaming.model.websocket.data.response.Championship;
import com.selvetia.totogaming.model.websocket.data.response.Market;
import com.selvetia.totogaming.model.websocket.data.response.Match;
import com.selvetia.totogaming.model.websocket.data.response.ResponseModel;
import com.selvetia.totogaming.model.websocket.data.response.Sport;
import com.selvetia.totogaming.model.websocket.data.response.Stake;
import com.selvetia.totogaming.model.websocket.data.response.Tournament;
import com.selvetia.totogaming.model.websocket.enams.MessageId;

import matches.MatchListUtils;

import app.betting.AppPreferences;
import app.betting.AppLiveData;
import app.betting.SportTreeRepository;
import app.betting.StakeUtils;
import app.betting.SessionState;

import app.util.CollectionUtils;
import app.util.FavoriteManager;

import java.util.ArrayList;
import java.util.List;

import app.socket.Response;

import androidx.collection.SparseArrayCompat;

import app.obnetro.JalveDorManager;

import app.api.MatchFeedApiProvider;
import app.api.ApiProvider;

/**
 * Main home ViewModel that loads prematches, top sports, jackpots and live updates for the home hub.
 */
public final class HomeViewModel extends HomeBaseViewModel {

    /**
     * Receives the row list from handleHomeEvents; its AppLiveData sources are removed once they
     * have delivered while connecting is true.
     */
    @NonNull
    private final MediatorLiveData<List<BaseData>> baseDataLiveData = new MediatorLiveData<>();
    /**
     * Filled by postTopSports from AppLiveData's top sports; its sources are removed once
     * connecting is true.
     */
    @NonNull
    private final MediatorLiveData<List<TopSport>> topSportLiveData = new MediatorLiveData<>();
    /**
     * Declared as MutableLiveData but built as a MediatorLiveData with no sources added; only
     * handleTopSportsResult sets it, through getTopSportsData.
     */
    @NonNull
    private final MutableLiveData<List<TopSport>> prematchLiveData = new MediatorLiveData<>();
    @NonNull
    private final MutableLiveData<List<JackpotResponse>> jackpotLiveData = new MediatorLiveData<>();
    /**
     * Set only by handleTopSports, the result of loadSports.
     */
    @NonNull
    private final MutableLiveData<List<TopSport>> topSportsResultLiveData = new MutableLiveData<>();

    /**
     * Replaced on each handleHomeEvents call; onStakeChanged does nothing until it is non-null.
     */
    private List<Match> matchList;

    /**
     * The same list object is set as baseDataLiveData's value, so clearing it in onCleared empties
     * the list observers were given.
     */
    private ArrayList<BaseData> baseDataList;

    /**
     * Kept only so that reloads from onUpdateEvent and onStakesLoaded reuse the last requested
     * mode.
     */
    private boolean liveMode;


    public HomeViewModel(@NonNull Application application) {
        super(application);
        // The cache must exist before any home events are handled, because putMatchIfNot reads it
        // without a null check.
        setupBaseLiveData();
        observeSources();
        initSubscriptions();
    }

    /**
     * Boxes each int in order, e.g. {3, 8} gives [3, 8].
     */
    @NonNull
    private List<Integer> toIntegerList(@NonNull final int[] array) {
        List<Integer> result = new ArrayList<>(array.length);
        for (int value : array) {
            result.add(value);
        }
        return result;
    }

    /**
     * Events that are null or unknown to SportTreeRepository are dropped, e.g. ids [5, null, 9]
     * with 9 unknown give a match list of [5].
     */
    private void handleHomeEvents(@NonNull final List<HomeEvent> homeEvents) {
        matchList = new ArrayList<>();
        for (HomeEvent homeEvent : homeEvents) {
            if (homeEvent != null) {
                Match match = SportTreeRepository.getInstance().getMatch(homeEvent.getId());
                BaseData sportData = SportTreeRepository.getInstance().getSportOfMatch(homeEvent.getId());
                if (match != null) {
                    // When the id is already cached, the cached instance is returned, so the stake
                    // types and favorite flag below land on the object that live updates change.
                    Match mappedMatch = putMatchIfNot(match);
                    if (sportData != null && sportData.getGId() != null) {
                        mappedMatch.setDefaultStakeType(toIntegerList(StakeUtils.getIdArray(getContext(), sportData.getGId())));
                    }
                    mappedMatch.setFavorite(FavoriteManager.isFavoriteMatch(mappedMatch.getId()));
                    matchList.add(mappedMatch);

                }
            }
        }
        // Subscribes even when the list is empty, and then publishes an empty row list.
        subscribeMatches(matchList, MessageId.GET_MATCHES_HOME_LIVE, false, true, true, true);
        getBaseDataList().setValue(buildSportList(matchList));
    }

    /**
     * Keeps the input order and matches on the match's tournament id equalling the tournament's
     * GId; null matches and null ids are skipped.
     */
    @NonNull
    private List<Match> filterMatchesByTournament(@NonNull List<Match> matches,
                                                  @NonNull Tournament tournament) {
        List<Match> filteredMatches = new ArrayList<>();
        for (int innerIndex = 0; innerIndex < matches.size(); innerIndex++) {
            Match match = matches.get(innerIndex);
            if (match == null) continue;
            String matchTournamentId = match.getTournamentId();
            if (matchTournamentId != null && matchTournamentId.equals(tournament.getGId())) {
                filteredMatches.add(match);
            }
        }
        return filteredMatches;
    }

    /**
     * For each sport, emits a Sport row and its Market row, then each tournament that belongs to
     * that sport followed by its matches.
     */
    @NonNull
    private List<BaseData> buildSportList(@NonNull final List<Match> matches) {
        baseDataList = new ArrayList<>();
        List<Sport> sportList = MatchListUtils.extractSports(matches);
        List<Tournament> tournamentList = MatchListUtils.extractTournamentList(matches);

        for (Sport sport : sportList) {
            if (sport == null) continue;

            baseDataList.add(sport);

            final Market market = MatchListUtils.createMarketForSport(getContext(), sport);
            baseDataList.add(market);

            for (Tournament tournament : tournamentList) {

                final BaseData tournamentSport = SportTreeRepository.getInstance().getSportByTournamentId(tournament.getGId());
                // A tournament whose sport cannot be resolved, or whose sport GId differs, is
                // skipped, so its matches are not listed under this sport.
                if (tournamentSport == null || sport.getGId() == null || !sport.getGId().equals(tournamentSport.getGId()))
                    continue;

                baseDataList.add(tournament);

                List<Match> filteredMatches = filterMatchesByTournament(matches, tournament);
                // The market is attached only when the tournament has at least two matches; a
                // single-match tournament leaves its championship unchanged.
                if (filteredMatches.size() > 1) {
                    final Championship championship = SportTreeRepository.getInstance().getChampionshipOfMatch(filteredMatches.get(0).getId());
                    if (championship != null) {
                        championship.setMarket(market);
                    }
                }
                baseDataList.addAll(filteredMatches);
            }
        }

        return baseDataList;
    }

    /**
     * A successful but empty or null list leaves the previous value in place; a failure shows the
     * response message instead.
     */
    private void handleTopSports(final ResponseData<List<TopSport>> result) {

        if (result == null)
            return;

        if (result.isSuccess()) {
            if (result.getData() != null && !result.getData().isEmpty()) {
                getTopSportsResult().setValue(result.getData());
            }
        } else {
            showError(result.getMessage());
        }

    }

    /**
     * Writes to the app-wide jackpot LiveData rather than to a field of this ViewModel.
     */
    private static void handleSportsResponse(final ResponseData<List<JackpotResponse>> response) {
        AppLiveData.getInstance().getJackpots().setValue(response.getData());
    }

    private static void handleError(final Throwable error) {
    }

    /**
     * Same checks as handleTopSports, but the result goes to the stream that getTopSportsData
     * returns.
     */
    private void handleTopSportsResult(final ResponseData<List<TopSport>> result) {
        if (result == null)
            return;
        if (result.isSuccess()) {
            if (result.getData() != null && !result.getData().isEmpty()) {
                getTopSportsData().setValue(result.getData());
            }
        } else {
            showError(result.getMessage());
        }
    }


    /**
     * A successful empty list still goes through, which replaces matchList and the rows with empty
     * lists.
     */
    private void handlePrematches(final ResponseData<List<HomeEvent>> result) {
        if (result != null && result.isSuccess() && result.getData() != null) {
            handleHomeEvents(result.getData());
        }
    }

    /**
     * Home events are used only while connecting is true; after the first such delivery this
     * source is removed, so later postings are not observed.
     */
    private void onLiveUpdate(final MutableLiveData<Boolean> connectionLiveData, final List<HomeEvent> homeEvents) {
        if (connectionLiveData.getValue() != null && connectionLiveData.getValue()) {
            handleHomeEvents(homeEvents);
            baseDataLiveData.removeSource(connectionLiveData);
        }
    }

    /**
     * Fires on every change of the connecting flag whatever its value; once home events are
     * present it handles them and detaches the home-events source.
     */
    private void onStakeUpdate(final Boolean isConnecting) {
        if (AppLiveData.getInstance().getHomeEvents().getValue() != null) {
            handleHomeEvents(AppLiveData.getInstance().getHomeEvents().getValue());
            baseDataLiveData.removeSource(AppLiveData.getInstance().getHomeEvents());
        }
    }

    /**
     * Posts top sports only when both values are present and connecting is true; the connection
     * source is removed once the flag is true even if no top sports were posted.
     */
    private void onTopSportsUpdate(final MutableLiveData<Boolean> connectionLiveData, final Boolean isConnecting) {

        if (AppLiveData.getInstance().getTopSports().getValue() != null && connectionLiveData.getValue() != null && connectionLiveData.getValue()) {
            postTopSports(AppLiveData.getInstance().getTopSports().getValue());
        }

        if (connectionLiveData.getValue() != null && connectionLiveData.getValue()) {
            topSportLiveData.removeSource(connectionLiveData);
        }
    }

    /**
     * Once connecting is true, the current top sports are posted and the top-sports source is
     * detached.
     */
    private void onTopSportsListUpdate(final MutableLiveData<Boolean> connectionLiveData, final List<TopSport> topSports) {
        if (connectionLiveData.getValue() != null && connectionLiveData.getValue()) {
            postTopSports(AppLiveData.getInstance().getTopSports().getValue());
            topSportLiveData.removeSource(AppLiveData.getInstance().getTopSports());
        }
    }

    /**
     * Only the first stake's match is checked, e.g. for stakes of matches 7 and 9 only match 7
     * decides; an empty list or an uncached match gives false.
     */
    private boolean hasInactiveStakes(final List<Stake> stakes) {
        if (CollectionUtils.isEmptyList(stakes) || matchCache == null) {
            return false;
        }

        final Match foundMatch = matchCache.get(stakes.get(0).getMatchId());

        return foundMatch != null && (!foundMatch.isActive() || foundMatch.isBetBlocked() || foundMatch.hasInactiveStake());
    }

    /**
     * Mediator sources deliver only while the mediator has an active observer, so nothing here
     * runs until a screen observes these lists.
     */
    private void observeSources() {
        final MutableLiveData<Boolean> connectionLiveData = AppLiveData.getInstance().getConnecting();
        baseDataLiveData.addSource(AppLiveData.getInstance().getHomeEvents(), homeEvents -> onLiveUpdate(connectionLiveData, homeEvents));
        baseDataLiveData.addSource(connectionLiveData, this::onStakeUpdate);
        topSportLiveData.addSource(connectionLiveData, isConnecting -> onTopSportsUpdate(connectionLiveData, isConnecting));
        topSportLiveData.addSource(AppLiveData.getInstance().getTopSports(), topSports -> onTopSportsListUpdate(connectionLiveData, topSports));
    }

    private void postTopSports(final List<TopSport> value) {
        getTopSportList().setValue(value);
    }

    /**
     * super.onCleared runs first and removes the stake and connection observers registered by
     * initSubscriptions.
     */
    @Override
    public void onCleared() {
        super.onCleared();
        if (baseDataList != null) {
            baseDataList.clear();
            baseDataList = null;
        }
    }

    /**
     * Scans every stake of every cached match and refreshes the selection of those whose id equals
     * the changed stake's id.
     */
    @Override
    public void onStakeChanged(final Stake stake) {

        if (matchList != null && matchCache != null) {

            for (int innerIndex = 0; innerIndex < matchCache.size(); innerIndex++) {

                for (Stake s : matchCache.valueAt(innerIndex).getStakes()) {

                    if (stake.getId() == s.getId()) {
                        s.setSelected(JalveDorManager.getInstance().refreshStake(s));
                    }

                }

            }

        }

    }

    public void loadSports() {
        subscribe(MatchFeedApiProvider.getMatchFeedApi()
                        .getSports(new BasePayload()),
                this::handleTopSports);
    }

    /**
     * The user id stays 0 when there is no session user data or settings.
     */
    public void loadUserRecommendations() {
        int userId = 0;
        if (SessionState.getInstance().getUserData() != null && SessionState.getInstance().getUserData().getUserSettings() != null) {
            userId = SessionState.getInstance().getUserData().getUserSettings().getUserID();
        }
        subscribeWithError(
                ApiProvider.getInstance()
                        .getJackpotDetails(
                                14,
                                AppPreferences.getLanguageId(),
                                userId
                        ),
                HomeViewModel::handleSportsResponse,
                HomeViewModel::handleError
        );
    }


    @NonNull
    public MutableLiveData<List<TopSport>> getTopSportsData() {
        return prematchLiveData;
    }

    public void loadTopSports() {
        subscribe(MatchFeedApiProvider.getMatchFeedApi()
                        .getTopSports(new GetTopSportRequest()),
                this::handleTopSportsResult);
    }

    @NonNull
    public MutableLiveData<List<TopSport>> getTopSportsResult() {
        return topSportsResultLiveData;
    }

    /**
     * Stores the mode, then fetches prematches; the response replaces matchList and the published
     * rows.
     */
    public void loadPrematches(final boolean isLiveMatch) {
        this.liveMode = isLiveMatch;
        subscribe(MatchFeedApiProvider.getMatchFeedApi()
                        .getPrematches(new BasePayload()),
                this::handlePrematches);

    }

    @NonNull
    public MutableLiveData<List<BaseData>> getBaseDataList() {
        return baseDataLiveData;
    }

    @NonNull
    public MutableLiveData<List<TopSport>> getTopSportList() {
        return topSportLiveData;
    }

    /**
     * Only requests updates again; the row list is not rebuilt here.
     */
    @Override
    protected void handleMatchUpdate(final SparseArrayCompat<Match> matchData) {
        requestMatchUpdates(MessageId.GET_MATCHES_HOME_TOP_SPORT);
    }

    /**
     * Reloads only for live updates that are not creations and that refer to a match already
     * cached.
     */
    public void onUpdateEvent(final UpdateEvent updateEvent) {
        if (matchCache != null && updateEvent.isLive() && !updateEvent.isCreated() && matchCache.containsKey(updateEvent.getMatchId())) {
            loadPrematches(liveMode);
        }
    }

    public void setLiveMode(final boolean isLive) {
        this.liveMode = isLive;
    }

    /**
     * Removes the owner's observers from the three lists named here, after the base class has
     * registered its own.
     */
    @Override
    public void observe(@NonNull final LifecycleOwner observer) {
        super.observe(observer);
        getTopSportList().removeObservers(observer);
        getBaseDataList().removeObservers(observer);
        getTopSportsData().removeObservers(observer);
    }

    /**
     * After the base handling, inactive stakes empty the cache so that the reload rebuilds every
     * match afresh.
     */
    @Override
    protected void onStakesLoaded(final Response<ResponseModel<List<Stake>>> response) {
        super.onStakesLoaded(response);
        if (hasInactiveStakes(response.getBody().getData())) {
            if (matchCache != null) {
                matchCache.clear();
            }
            loadPrematches(liveMode);
        }
    }
}
