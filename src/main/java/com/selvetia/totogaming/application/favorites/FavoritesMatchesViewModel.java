/*
 * Backs the favorites screen: refresh reads the favorite match ids from FavoriteManager, asks
 * SportTreeRepository for those matches, and onMatchesLoaded rebuilds matchesById and groups the
 * matches into Sport and Tournament objects for sportsList. Favorite tournament ids are turned
 * into TopTournament items from the repository's cached tree. Four socket broadcast listeners,
 * registered under this instance's hashCode(), patch the matches held in matchesById in place when
 * a match changes or when stakes are changed, created or deleted. The callback fields double as
 * guards so that repeated refreshes register each listener once, and removeObservers unregisters
 * the listeners and clears those fields so a later refresh can register again.
 */
package com.selvetia.totogaming.application.favorites;

import android.app.Application;
import android.text.TextUtils;
import android.util.SparseBooleanArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.LifecycleOwner;

import app.obnetro.JalveDorManager;
import app.betting.SportTreeRepository;
import app.betting.StakeUtils;
import app.socket.ResponseCallback;
import app.socket.Response;
import app.socket.SocketClient;
import app.util.ListSorter;
import app.util.NoOpLogger;
import app.util.FavoriteManager;
import app.util.SportIcons;
import app.util.StakeProfitUpdater;

import com.selvetia.totogaming.base.viewmodel.BaseMatchUpdateViewModel;
import com.selvetia.totogaming.model.websocket.data.TreeReferences;
import com.selvetia.totogaming.model.websocket.data.payload.BasePayload;
import com.selvetia.totogaming.model.websocket.data.payload.MatchPayload;
import com.selvetia.totogaming.model.websocket.data.payload.MatchSubscribe;
import com.selvetia.totogaming.model.websocket.data.payload.MatchesV1Payload;
import com.selvetia.totogaming.model.websocket.data.payload.SubscribeItem;
import com.selvetia.totogaming.model.websocket.data.response.BaseData;
import com.selvetia.totogaming.model.websocket.data.response.Market;
import com.selvetia.totogaming.model.websocket.data.response.Match;
import com.selvetia.totogaming.model.websocket.data.response.ResponseModel;
import com.selvetia.totogaming.model.websocket.data.response.Sport;
import com.selvetia.totogaming.model.websocket.data.response.Stake;
import com.selvetia.totogaming.model.websocket.data.response.TopTournament;
import com.selvetia.totogaming.model.websocket.data.response.Tournament;
import com.selvetia.totogaming.model.websocket.enams.CommandCode;
import com.selvetia.totogaming.model.websocket.enams.MessageId;
import com.selvetia.totogaming.model.websocket.enams.ResponseType;
import com.selvetia.totogaming.model.websocket.enams.StakeType;
import com.selvetia.totogaming.model.websocket.enams.SubscribeItemType;
import com.xlivebet.sport.R;

import androidx.collection.SparseArrayCompat;

import com.fasterxml.jackson.core.type.TypeReference;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The stake hooks of the base match-update view model are overridden here: selection goes through
 * JalveDorManager, and broadcasts edit only matches currently loaded into matchesById.
 */
public final class FavoritesMatchesViewModel extends BaseMatchUpdateViewModel {
    // スポーツIDごとの展開状態（未設定なら展開）
    @NonNull
    private final SparseBooleanArray expandedSports = new SparseBooleanArray();

    /**
     * Created lazily by their getters and null until first access, so always read them through the
     * getters.
     */
    private MutableLiveData<List<Sport>> sportsList;
    private MutableLiveData<List<TopTournament>> topTournamentsList;
    private MutableLiveData<Integer> emptyStateVisibility;
    private MutableLiveData<Integer> topTournamentsVisibility;
    /**
     * Keyed by match id, cleared and refilled on each load; every socket callback looks matches up
     * here, and a stake whose match is missing is ignored.
     */
    @NonNull private final SparseArrayCompat<Match> matchesById = new SparseArrayCompat<>();
    /**
     * Replaced by a new list on each load; addMatchToSports searches and appends to it before it
     * is sorted and posted.
     */
    @NonNull private List<Sport> sports = new ArrayList<>();
    /**
     * Non-null while the matching listener is registered; each register method returns early when
     * its field is set, and removeObservers resets it to null.
     */
    private ResponseCallback<ResponseModel<List<Stake>>> stakesRequest;
    private ResponseCallback<ResponseModel<Match>> matchRequest;
    private ResponseCallback<ResponseModel<List<Stake>>> liveStakesRequest;
    private ResponseCallback<ResponseModel<List<Stake>>> stakesSubscription;
    /**
     * Set by requestMatches and applied to every loaded match in onMatchesLoaded; WINNER is always
     * appended to the resolved ids.
     */
    private List<Integer> defaultStakeTypes;

    public FavoritesMatchesViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Marks the view, stores the id as a favorite match and publishes the addition through
     * FavoriteStakeTracker; it does not refresh, toggleSport does.
     */
    void selectSport(@NonNull View view, int sportId) {
        view.setSelected(true);
        FavoriteManager.addFavoriteMatch(sportId);
        FavoriteStakeTracker.notifyFavoriteAdded(sportId);
    }

    /**
     * The view's selected state is taken as the current favorite flag, so it must already reflect
     * it; a full refresh follows either branch.
     */
    void toggleSport(@NonNull View view, int sportId) {
        if (view.isSelected()) {
            deselectSport(view, sportId);
        } else {
            selectSport(view, sportId);
        }
        refresh();
    }

    /**
     * Same pattern as toggleSport for tournaments: a selected view means removal, then refresh
     * rebuilds the top tournament list.
     */
    void toggleTopTournament(View view, TopTournament topTournament) {
        if (view.isSelected()) {
            removeTopTournament(topTournament);
        } else {
            addTopTournament(topTournament);
        }
        refresh();
    }

    /**
     * Persists the favorite, then sets the flag on the repository's tree tournament when its gId
     * resolves and on the item itself, so both agree without a reload.
     */
    void addTopTournament(TopTournament topTournament) {
        FavoriteManager.addFavoriteTournament(topTournament.getId(), topTournament.getTournamentId());
        TreeReferences treeReferences =
            SportTreeRepository.getInstance().getTournamentReferences(topTournament.getTournamentId());
        if (treeReferences != null) {
            treeReferences.getTournament().setFavorite(true);
        }
        topTournament.setFavorite(true);
    }

    /**
     * buildTopTournaments works only from cached tree data, and the four listener registrations do
     * nothing after the first call because of their guard fields. The match request started by
     * loadFavorites reports back through onMatchesLoaded, which also clears the loading flag.
     */
    public void refresh() {
        setLoading(true);
        loadFavorites();
        buildTopTournaments(FavoriteManager.getFavoriteTournamentIds());
        loadStakes();
        subscribeMatchUpdates();
        loadStakeSubscription();
        loadLiveStakes();
        setLoading(false);
    }

    /**
     * Starts as GONE; loadMatches or onMatchesLoaded posts later values.
     */
    @NonNull
    public MutableLiveData<Integer> getEmptyStateVisibility() {
        if (emptyStateVisibility == null) {
            emptyStateVisibility = new MutableLiveData<>(View.GONE);
        }
        return emptyStateVisibility;
    }

    @NonNull
    MutableLiveData<List<Sport>> getSportsList() {
        if (sportsList == null) {
            sportsList = new MutableLiveData<>();
        }
        return sportsList;
    }

    @NonNull
    MutableLiveData<List<TopTournament>> getTopTournamentsList() {
        if (topTournamentsList == null) {
            topTournamentsList = new MutableLiveData<>();
        }
        return topTournamentsList;
    }

    /**
     * Starts as GONE; buildTopTournaments sets VISIBLE only when at least one tournament resolves.
     */
    @NonNull
    public MutableLiveData<Integer> getTopTournamentsVisibility() {
        if (topTournamentsVisibility == null) {
            topTournamentsVisibility = new MutableLiveData<>(View.GONE);
        }
        return topTournamentsVisibility;
    }

    /**
     * Only recorded here; the value reaches a Sport object the next time addMatchToSports creates
     * that sport's group.
     */
    void setExpanded(int sportId, boolean isExpanded) {
        expandedSports.put(sportId, isExpanded);
    }

    @Override
    public void removeStake(@NonNull Stake stake) {
        stake.setSelected(false);
        JalveDorManager.getInstance().removeStake(stake);
    }

    @Override
    public void onStakesAdded(List<Stake> stakes) {
        if (stakes != null && !stakes.isEmpty()) {
            for (Stake stake : stakes) {
                stake.setSelected(JalveDorManager.getInstance().containsStake(stake));
            }
            updateStakes(stakes);
        }
    }

    @Override
    public void addStake(@NonNull Stake stake) {
        final Match match = matchesById.get(stake.getMatchId());
        if (match != null) {
            JalveDorManager.getInstance().addStake(stake);
            subscribeTo(match.getId());
        }
    }

    @Override
    public void subscribeTo(int matchId) {
        final List<SubscribeItem> subscribeItems = Collections.singletonList(new SubscribeItem(StakeType.RESULT, SubscribeItemType.STAKE_TYPE));
        MatchPayload payload = new MatchPayload(CommandCode.SUBSCRIBE, MessageId.SUBSCRIBE_MATCH);
        payload.addMatch(new MatchSubscribe(matchId, subscribeItems));

        SocketClient.getInstance().send(payload, new TypeReference<ResponseModel<String>>() {},
            new ResponseCallback<ResponseModel<String>>() {
                @Override
                public void onSuccess(Response<ResponseModel<String>> response) {
                    NoOpLogger.logMessage(response.toString());
                }

                @Override
                public void onFailure(Throwable throwable) {
                    NoOpLogger.logError(throwable.getMessage());
                }
            });

    }

    @Override
    public void subscribeMatchUpdates() {
        if (matchRequest != null) {
            return;
        }
        SocketClient.getInstance().registerCallback(ResponseType.BROADCAST_MATCH_UPDATED,
            hashCode(), new TypeReference<ResponseModel<Match>>() {},
            (matchRequest = new ResponseCallback<ResponseModel<Match>>() {
                @Override
                public void onSuccess(Response<ResponseModel<Match>> response) {
                    if (response.hasBody()) {
                        final Match match = response.getBody().getData();
                        if (match != null) {
                            final Match current = matchesById.get(match.getId());
                            if (current != null) {
                                current.update(match);
                            }
                        }
                    }
                }

                @Override
                public void onFailure(Throwable throwable) {
                    NoOpLogger.logError(throwable.getMessage());
                }
            }));
    }

    @Override
    protected void loadStakeSubscription() {
        if (stakesSubscription != null) {
            return;
        }
        SocketClient.getInstance().registerCallback(ResponseType.BROADCAST_STAKE_CREATED,
            hashCode(),
            new TypeReference<ResponseModel<List<Stake>>>() {},
            (stakesSubscription = new ResponseCallback<ResponseModel<List<Stake>>>() {

                @Override
                public void onSuccess(Response<ResponseModel<List<Stake>>> response) {
                    if (response.hasBody()) {
                        final List<Stake> stakes = response.getBody().getData();
                        if (stakes != null) {
                            addStakes(stakes);
                        }
                    }
                }

                @Override
                public void onFailure(Throwable throwable) {
                    setLoading(false);
                    NoOpLogger.logError(throwable.getMessage());
                }
            }));
    }

    @Override
    protected void loadLiveStakes() {
        if (liveStakesRequest != null) {
            return;
        }
        SocketClient.getInstance().registerCallback(ResponseType.BROADCAST_STAKE_DELETED,
            hashCode(), new TypeReference<ResponseModel<List<Stake>>>() {},
            (liveStakesRequest = new ResponseCallback<ResponseModel<List<Stake>>>() {
                @Override
                public void onSuccess(Response<ResponseModel<List<Stake>>> response) {
                    final List<Stake> stakes = response.hasBody() ? response.getBody().getData() : null;
                    if (stakes != null) {
                        removeStakes(stakes);
                    }
                }

                @Override
                public void onFailure(Throwable throwable) {
                    NoOpLogger.logError(throwable.getMessage());
                }
            }));
    }

    @Override
    public void loadStakes() {
        if(stakesRequest != null) {
            return;
        }
        SocketClient.getInstance().registerCallback(ResponseType.BROADCAST_STAKE_CHANGED,
            hashCode(),
            new TypeReference<ResponseModel<List<Stake>>>() {},
            (stakesRequest = new ResponseCallback<ResponseModel<List<Stake>>>() {
                @Override
                public void onSuccess(Response<ResponseModel<List<Stake>>> response) {
                    if (response.hasBody()) {
                        final List<Stake> stakes = response.getBody().getData();
                        if (stakes != null) {
                            for(final Stake stake : stakes) {
                                onStakeUpdated(stake);
                            }
                        }
                    }
                }

                @Override
                public void onFailure(Throwable throwable) {
                    NoOpLogger.logError(throwable.getMessage());
                }
            })
        );
    }

    @Override
    public void onStakeUpdated(Stake stake) {
        if (stake == null) {
            return;
        }
        final Match match = matchesById.get(stake.getMatchId());
        if (match == null) {
            return;
        }
        StakeProfitUpdater.processMatchStakes(match);
        final List<Stake> stakes = match.getStakes();
        for (int i = 0; i < stakes.size(); i++) {
            Stake matchStake = stakes.get(i);
            if (matchStake.getId() == stake.getId()) {
                matchStake.setFactorUpdate(stake.getFactor());
            }
        }
    }

    @Override
    public void removeObservers(@NonNull LifecycleOwner owner) {
        super.removeObservers(owner);
        getSportsList().removeObservers(owner);
        getTopTournamentsList().removeObservers(owner);
        getEmptyStateVisibility().removeObservers(owner);
        getTopTournamentsVisibility().removeObservers(owner);

        SocketClient.getInstance().removeListCallback(ResponseType.BROADCAST_MATCH_UPDATED, hashCode());
        SocketClient.getInstance().removeListCallback(ResponseType.BROADCAST_STAKE_CHANGED, hashCode());
        SocketClient.getInstance().removeListCallback(ResponseType.BROADCAST_STAKE_CREATED, hashCode());
        SocketClient.getInstance().removeListCallback(ResponseType.BROADCAST_STAKE_DELETED, hashCode());
        SocketClient.getInstance().removeSingleCallback(MessageId.GET_STAKE_BY_TYPE_FAVORITE);
        matchRequest = null;
        stakesRequest = null;
        stakesSubscription = null;
        liveStakesRequest = null;
    }

    /**
     * Linear search by gId: a sport with a null gId never matches and yields -1, which
     * addMatchToSports takes as a signal to create a new group.
     */
    private static int findSportIndex(Sport sport, List<Sport> sports) {
        if (sport != null && sports != null) {
            for (int i = 0; i < sports.size(); i++) {
                Sport currentSport = sports.get(i);
                if (sport.getGId() != null && sport.getGId().equals(currentSport.getGId())) {
                    return i;
                }
            }
        }
        return -1;
    }

    /**
     * Same rule as findSportIndex, applied to the tournaments of one sport.
     */
    private static int findTournamentIndex(Tournament tournament, List<Tournament> tournaments) {
        if (tournament != null && tournaments != null) {
            for (int i = 0; i < tournaments.size(); i++) {
                Tournament currentTournament = tournaments.get(i);
                if (tournament.getGId() != null && tournament.getGId().equals(currentTournament.getGId())) {
                    return i;
                }
            }
        }
        return -1;
    }

    /**
     * Synchronized with addStakes so the two broadcast handlers do not interleave edits to a
     * match's stakes. For each deleted stake on a loaded match, the stake count drops once, and
     * every entry with that id is deactivated instead of removed: deselected, inactive and factor
     * 0, so list indices stay unchanged.
     */
    private synchronized void removeStakes(@NonNull List<Stake> stakes) {
        for (Stake stake : stakes) {
            final int matchId = stake.getMatchId();
            if (matchesById.containsKey(matchId)) {
                final Match scheduleMatch = matchesById.get(matchId);
                if (scheduleMatch == null) {
                    continue;
                }
                scheduleMatch.minusStakeCount();
                final List<Stake> matchStakes = scheduleMatch.getStakes();
                final long stakeId = stake.getId();
                // IDが一致するステークを後ろから無効化する
                for (int i = matchStakes.size() - 1; i >= 0; i--) {
                    Stake matchStake = matchStakes.get(i);
                    if (matchStake.getId() == stakeId) {
                        matchStake.setSelected(false);
                        matchStake.setActive(false);
                        matchStake.setFactor(0);
                        NoOpLogger.logMessage("## Stake Deleted: Favourites " + scheduleMatch.getHomeCompetitorName() + " - "
                            + scheduleMatch.getAwayCompetitorName() + " - " + matchStake.getName()
                            + " / " + scheduleMatch.getStakeCount());
                    }
                }
            }
        }
    }

    /**
     * Each created stake on a loaded match raises the match's stake count, then refreshes in place
     * any existing stake with the same type id and ordering id.
     */
    private synchronized void addStakes(@NonNull List<Stake> stakes) {
        for (int i = 0; i < stakes.size(); i++) {
            final Stake stake = stakes.get(i);
            if (matchesById.containsKey(stake.getMatchId())) {
                final Match match = matchesById.get(stake.getMatchId());
                if (match == null) {
                    continue;
                }
                match.plusStakeCount();
                NoOpLogger.logMessage("## Stake Created: Favourites" + match.getHomeCompetitorName() + " - "
                    + match.getAwayCompetitorName()
                    + " name: " + stake.getName() + " count: " + match.getStakeCount()
                    + " orderingId: " + stake.getStakeOrderingId()
                    + " size: " + match.getStakes().size());

                final List<Stake> matchStakes = match.getStakes();
                final int stakeOrderingId = stake.getStakeOrderingId();
                for (int j = 0; j < matchStakes.size(); j++) {
                    Stake matchStake = matchStakes.get(j);
                    if (matchStake.getStakeTypeId() == stake.getStakeTypeId()
                        && matchStake.getStakeOrderingId() == stakeOrderingId) {
                        matchStake.update(stake);
                    }
                }

                // 並び順IDの位置にあるステークを更新し、範囲外なら末尾に追加する
                final int targetStakeOrderingId = stakeOrderingId - 1;
                // Ordering ids count from 1: with 3 stakes, ordering id 2 updates index 1, while
                // ordering id 4 gives index 3, which is out of range, so the stake is appended as
                // the fourth entry; ordering id 6 is also appended at index 3.
                if (targetStakeOrderingId < matchStakes.size()) {
                    final Stake targetSlot = matchStakes.get(targetStakeOrderingId);
                    targetSlot.update(stake);
                } else {
                    matchStakes.add(stake);
                }

            }
        }
    }

    void loadFavorites() {
        loadMatches(FavoriteManager.getFavoriteMatchIds());
    }

    /**
     * When there are no favorites, no request is made: the sports list is posted as null and the
     * empty-state value as GONE.
     */
    private void loadMatches(@NonNull List<Integer> matchIds) {
        if (!matchIds.isEmpty()) {
            requestMatches(matchIds);
        } else {
            getEmptyStateVisibility().postValue(View.GONE);
            getSportsList().postValue(null);
        }
    }

    /**
     * Base stake type ids are resolved for the matches, and this list must be mutable because
     * WINNER is appended. The matches are then requested with stakes, stake counts, stake types
     * and a subscription, and the result arrives in onMatchesLoaded.
     */
    private void requestMatches(@NonNull List<Integer> matchIds) {
        defaultStakeTypes  = StakeUtils.resolveBaseIds(getContext(), matchIds);
        defaultStakeTypes.add(StakeType.WINNER);

        BasePayload payload = new MatchesV1Payload.Builder(MessageId.GET_MATCHES_FAVORITE)
            .setMatchIds(matchIds)
            .setStakeTypeIds(defaultStakeTypes)
            .setStakesCount(true)
            .setStakes(true)
            .setSubscribe(true)
            .setStakeTypes(true)
            .buildMatches();
        SportTreeRepository.getInstance().loadLiveMatches(payload, this::onMatchesLoaded );
    }

    /**
     * Rebuilds the state from scratch: matchesById is cleared first, so broadcasts for matches no
     * longer returned are ignored afterwards. Null entries are logged and skipped. Sport groups
     * are sorted by order before posting, and the empty-state value becomes VISIBLE only when at
     * least one group exists.
     */
    private void onMatchesLoaded(@NonNull List<Match> matches) {
        matchesById.clear();
        // Drops the single callback registered under GET_MATCHES_FAVORITE once the result is being
        // handled.
        SocketClient.getInstance()
            .removeSingleCallback(MessageId.GET_MATCHES_FAVORITE);
        setLoading(false);

        collectMatchIds(matches);
        sports = new ArrayList<>();
        for (Match match : matches) {
            if (match != null) {
                addMatchToSports(match);
                match.setFavorite(true);
                match.setDefaultStakeType(defaultStakeTypes);
                matchesById.put(match.getId(), match);
                registerMatch(match);
            } else {
                NoOpLogger.logError("Live Match By ID is null");
            }
        }
        List<Sport> sortedSports = ListSorter.sortByOrder(sports);
        getSportsList().postValue(sortedSports);
        getEmptyStateVisibility().postValue(sports.isEmpty() ? View.GONE : View.VISIBLE);
    }

    private void collectMatchIds(List<Match> matches) {
        List<Integer> matchIds = new ArrayList<>(matches.size());
        for (Match match : matches) {
            if(match != null) {
                matchIds.add(match.getId());
            }
        }
    }

    /**
     * Places the match into the Sport and Tournament grouping held in sports, copying only display
     * fields from the repository's tree objects into new instances instead of reusing them. A
     * match that is no longer a favorite, or whose sport or tournament cannot be resolved, is left
     * out of the grouping but still enters matchesById.
     */
    private void addMatchToSports(@NonNull Match match) {
        if (!FavoriteManager.getFavoriteMatchIds().contains(match.getId())) {
            return;
        }
        final Sport sport = SportTreeRepository.getInstance().getSportOfMatch(match.getId());
        final Tournament tournament = SportTreeRepository.getInstance().getTournamentOfMatch(match.getId());
        if (sport == null || tournament == null) {
            return;
        }
        int stakeTypeId;
        String[] stakesNames;
        // With no away competitor, the winner stake type and the stake_80 name array come from
        // resources; otherwise the sport's first stake type and its names are used.
        if (TextUtils.isEmpty(match.getAwayCompetitorName())) {
            stakeTypeId = getContext().getResources().getInteger(R.integer.winner);
            stakesNames = getContext().getResources().getStringArray(R.array.stake_80);
        } else {
            stakeTypeId = StakeUtils.getFirstIdentifier(getContext(), sport.getGId());
            stakesNames = StakeUtils.getStakeNames(getContext(), stakeTypeId);
        }
        // Names are translated once here, before both the market and a new sport header use them.
        stakesNames = StakeUtils.translateAll(stakesNames);
        // A new Market is built for every match and set on it in whichever branch below adds it to
        // a group.
        final Market favoriteMatchMarket =
            new Market(getContext(), stakesNames, stakeTypeId);
        final int sportIndex = findSportIndex(sport, sports);
        if (sportIndex == -1) {
            Sport sportObject = new Sport();
            sportObject.setGId(sport.getGId());
            sportObject.setId(sport.getId());
            sportObject.setName(sport.getName());
            sportObject.setOrder(sport.getOrder());
            // A sport's stake header names come from the first match that creates its group, and
            // later matches of the same sport keep that header.
            sportObject.setStakes(stakesNames);
            final boolean isExpanded = expandedSports.get(sport.getId(), true);
            sportObject.setFavoriteExpanded(isExpanded);

            Tournament tournamentObject = new Tournament();
            tournamentObject.setName(tournament.getName());
            tournamentObject.setGId(tournament.getGId());
            tournamentObject.setOrder(tournament.getOrder());
            tournamentObject.setComments(tournament.getComments());
            tournamentObject.addMatch(match);
            sportObject.addTournament(tournamentObject);

            sports.add(sportObject);
            match.setMarket(favoriteMatchMarket);
        } else {
            Sport sportObject = sports.get(sportIndex);
            final int tournamentIndex =
                findTournamentIndex(tournament, sportObject.getTournaments());
            if (tournamentIndex == -1) {
                Tournament tournamentObject = new Tournament();
                tournamentObject.setName(tournament.getName());
                tournamentObject.setGId(tournament.getGId());
                tournamentObject.setOrder(tournament.getOrder());
                tournamentObject.setComments(tournament.getComments());
                tournamentObject.addMatch(match);
                match.setMarket(favoriteMatchMarket);
                sportObject.addTournament(tournamentObject);
            } else {
                final List<Tournament> sportTournaments = sportObject.getTournaments();
                if (sportTournaments != null) {
                    Tournament tournamentObject = sportTournaments.get(tournamentIndex);
                    tournamentObject.addMatch(match);
                    match.setMarket(favoriteMatchMarket);
                }
            }
        }
    }

    /**
     * Favorite tournament ids are converted into TopTournament items from the repository's cached
     * tree, and ids that do not resolve are skipped. The home name carries the championship name
     * and the away name the tournament name. Only loop index 0 is marked current, so when the
     * first id fails to resolve no item is current. setValue is used, so this must run on the main
     * thread.
     */
    private void buildTopTournaments(@NonNull List<Integer> tournamentIds) {
        List<TopTournament> topTournaments = new ArrayList<>();
        for (int i = 0; i < tournamentIds.size(); i++) {
            int tournamentId = tournamentIds.get(i);
            final String gId = SportTreeRepository.getInstance().getTournamentGIdById(tournamentId);
            final TreeReferences treeReferences =
                SportTreeRepository.getInstance().getTournamentReferences(gId);
            if (treeReferences != null) {
                TopTournament topTournament = new TopTournament();
                topTournament.setHomeTeamName(treeReferences.getChampionship().getName());
                BaseData localTournament = treeReferences.getTournament();
                topTournament.setAwayTeamName(localTournament.getName());
                BaseData sport = treeReferences.getSport();
                topTournament.setSportIcon(SportIcons.getIcon(sport.getId()));
                topTournament.setFavorite(true);
                topTournament.setTournamentId(localTournament.getGId());
                topTournament.setSportId(sport.getId());
                topTournament.setId(localTournament.getId());
                if (i == 0) {
                    topTournament.setCurrentItem(true);
                }
                topTournaments.add(topTournament);
            }
        }
        getTopTournamentsList().setValue(topTournaments);
        getTopTournamentsVisibility().setValue(topTournaments.isEmpty() ? View.GONE : View.VISIBLE);
    }

    /**
     * Mirror of selectSport: clears the view, removes the favorite match and publishes the
     * removal.
     */
    private void deselectSport(@NonNull View view, int sportId) {
        view.setSelected(false);
        FavoriteManager.removeFavoriteMatch(sportId);
        FavoriteStakeTracker.notifyFavoriteRemoved(sportId);
    }

    /**
     * Mirror of addTopTournament: removes the favorite and clears the flag on the tree tournament
     * and on the item.
     */
    private void removeTopTournament(TopTournament topTournament) {
        FavoriteManager.removeFavoriteTournament(topTournament.getId(), topTournament.getTournamentId());
        TreeReferences treeReferences =
            SportTreeRepository.getInstance().getTournamentReferences(topTournament.getTournamentId());
        if (treeReferences != null) {
            treeReferences.getTournament().setFavorite(false);
        }
        topTournament.setFavorite(false);
    }
}
