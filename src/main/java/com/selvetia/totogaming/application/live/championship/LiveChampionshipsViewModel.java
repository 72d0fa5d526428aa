package com.selvetia.totogaming.application.live.championship;

import analytics.AnalyticsEvents;
import analytics.EventParams;

import android.app.Application;
import android.os.Handler;
import android.util.Log;
import android.util.Pair;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import app.account.AccountStore;
import app.betting.SportTreeRepository;
import app.event.Event;
import app.util.CollectionUtils;
import app.util.FavoriteManager;
import app.util.ListSorter;

import com.selvetia.totogaming.application.favorites.FavoriteStakeTracker;
import com.selvetia.totogaming.base.viewmodel.BaseMatchUpdateViewModel;
import com.selvetia.totogaming.model.UpdateEvent;
import com.selvetia.totogaming.model.websocket.data.response.BaseData;
import com.selvetia.totogaming.model.websocket.data.response.Championship;
import com.selvetia.totogaming.model.websocket.data.response.ChampionshipChild;
import com.selvetia.totogaming.model.websocket.data.response.Market;
import com.selvetia.totogaming.model.websocket.data.response.Match;
import com.selvetia.totogaming.model.websocket.data.response.Tournament;
import com.selvetia.totogaming.model.websocket.enams.MessageId;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import androidx.collection.SparseArrayCompat;
import androidx.collection.ArrayMap;

/**
 * ViewModel that handles the live championships screen, managing the hierarchical
 * data model of championships, tournaments, matches, and markets.
 *
 * <p>Key responsibilities:</p>
 * <ul>
 *   <li>Builds and maintains the championship &gt; tournament &gt; match tree of a sport</li>
 *   <li>Applies match updates to the tree and keeps markets per match</li>
 *   <li>Manages user favorites (adding/removing match favorites and notifying analytics)</li>
 *   <li>Sorts the championships before publishing them</li>
 * </ul>
 *
 * @see BaseMatchUpdateViewModel
 */
public class LiveChampionshipsViewModel extends BaseMatchUpdateViewModel {

    /**
     * Created lazily by its getter so it is never null for callers.
     */
    private MutableLiveData<Event<List<Championship>>> championshipsResult;
    private MutableLiveData<Championship> selectedChampionship;
    /**
     * Both lookups are set to null by clearData and recreated by collectMatches, so every use
     * checks them for null first.
     */
    private Map<String, Championship> championshipsById; // Id -> Championship
    private Map<String, Tournament> tournamentsById; // Id -> Tournament
    /**
     * Keyed by match id. Only onMatchUpdated fills it, and it recreates the cache after clearData.
     */
    private SparseArrayCompat<Market> marketsByMatch;
    /**
     * Allows only a single delayed retry per ViewModel when the repository has no data yet.
     */
    private boolean firstLoad = true;
    /**
     * Whether only matches with live TV are shown; set by openChampionship.
     */
    protected boolean liveTvOnly;

    /**
     * Held in a field so the same instance can be removed in onCleared.
     */
    private final Observer<Pair<Integer, Boolean>> favoritesObserver = this::onFavoriteChanged;

    public LiveChampionshipsViewModel(@NonNull Application application) {
        super(application);
        championshipsById = new ArrayMap<>();
        tournamentsById = new ArrayMap<>();
        marketsByMatch = new SparseArrayCompat<>();
        initSubscriptions();
        initObservers();
        observeFavorites();
    }

    /**
     * The pair carries the match id first and the favorite flag second; setFavorite takes them in
     * the opposite order.
     */
    private void onFavoriteChanged(Pair<Integer, Boolean> value) {
        setFavorite(value.second, value.first);
    }

    /**
     * Sets a match as favorite or removes it from favorites.
     *
     * <p>Updates the account store, favorite manager, fires an analytics event
     * when adding a favorite, and synchronizes the local match data.</p>
     *
     * @param isFavorite {@code true} to mark as favorite, {@code false} to remove
     * @param id         the match ID
     */
    private void setFavorite(boolean isFavorite, int id) {
        // The status is posted first, whether or not the match is in the local cache.
        AccountStore.getInstance().postStatus(new Pair<>(isFavorite, id));
        if (isFavorite) {
            FavoriteManager.addFavoriteMatch(id);
            BaseData sport = SportTreeRepository.getInstance()
                    .getSportOfMatch(id);
            if (sport != null) {
                // The analytics event is sent only when adding a favorite and the match's sport is
                // known.
                AnalyticsEvents.logAddToFavorite(
                        EventParams.newBuilder().setSportName(sport.getName()).setMatchId(id).setTransferFrom("").setLive(true).build()
                );
            }
        } else {
            FavoriteManager.removeFavoriteMatch(id);
        }
        if (matchCache != null) {
            Match match = matchCache.get(id);
            if (match != null) {
                match.setFavorite(isFavorite);
            }
        }
    }

    /**
     * Unlinks children first so the championship objects do not keep their subtrees, then drops
     * the maps. Later handlers see null and return early.
     */
    protected void clearData() {
        if (championshipsById != null) {
            for (Championship championship : championshipsById.values()) {
                championship.setChildList(null);
            }
            championshipsById.clear();
            championshipsById = null;
        }
        if (tournamentsById != null) {
            tournamentsById.clear();
            tournamentsById = null;
        }

        if (marketsByMatch != null) {
            marketsByMatch.clear();
            marketsByMatch = null;
        }
    }

    private void loadChampionship(@NonNull String sportId) {
        List<Championship> championships = SportTreeRepository.getInstance()
                .getLiveChampionships(sportId);
        // collectMatches rebuilds both lookups and, when no data exists, publishes an empty list
        // and returns null.
        final List<Match> matches = collectMatches(championships);

        if (matchCache != null) {
            // The cache is cleared even when the load fails, so stale matches from the previous
            // sport never remain.
            matchCache.clear();
        }
        if (matches == null) {
            // The data may not be available yet; retry once after a delay.
            if (firstLoad) {
                // The Handler binds to the calling thread's looper, so this must run on a thread
                // that has one, such as the main thread. The retry is posted even if the ViewModel
                // is cleared before it fires.
                new Handler().postDelayed(() -> retryLoad(sportId), 2000);
                firstLoad = false;
            }
            return;
        }

        // Flags and 146 are passed as the base class expects; subscribeTo uses 1145 for single
        // ids.
        subscribeMatches(matches, MessageId.GET_MATCHES_LIVE, true, true,
                true, true);
    }

    private void retryLoad(String sportId) {
        loadChampionship(sportId);

    }

    private void observeFavorites() {
        FavoriteStakeTracker.getSelectionChanges().observeForever(favoritesObserver);
    }

    /**
     * Handles a championship-level update by refreshing the championship's stake and market data.
     *
     * @param event the update event containing the sport and championship IDs
     */
    public void onUpdateChampionship(UpdateEvent event) {
        if (championshipsById == null) return;

        List<Championship> championships = SportTreeRepository.getInstance()
                .getLiveChampionships(event.getSportId());
        if (championships == null) return;

        for (Championship championship : championships) {
            // Only the first championship with a matching id is refreshed. It gets the current
            // stakes and a fresh Market, replacing the old map entry.
            if (championship.getGId() != null && championship.getGId().equals(event.getChempId())) {
                championship.setStakes(stakeNames);
                championship.setMarket(new Market(stakeNames, marketName));
                championshipsById.put(championship.getGId(), championship);
                updateTournament(event);
                break;
            }
        }
    }

    /**
     * Handles a favorite-icon click on a match row.
     * Toggles the favorite state, updates the view's selection,
     * and synchronises the local match data.
     *
     * @param v       the clicked favorite view
     * @param matchId the ID of the match being toggled
     */
    public void onFavoriteClick(@NonNull View v, int matchId) {
        // The new state is the inverse of the view's current selection, so the view must reflect
        // the real favorite state before a click.
        boolean isFavorite = !v.isSelected();
        setFavorite(isFavorite, matchId);
        v.setSelected(isFavorite);
    }

    public void setFavoriteState(boolean isFavorite, int matchId) {
        setFavorite(isFavorite, matchId);
    }

    /**
     * Registers the event's tournament of the event's championship in the tournament lookup.
     *
     * @param event the update event containing the championship and tournament IDs
     */
    public void updateTournament(UpdateEvent event) {
        if (championshipsById == null) return;
        if (tournamentsById == null) return;

        Championship championship = championshipsById.get(event.getChempId());
        if (championship == null) return;

        List<Tournament> tournaments = championship.getTournaments();
        if (tournaments == null) return;

        for (Tournament tournament : tournaments) {
            if (tournament.getGId() != null && tournament.getGId().equals(event.getTournamentId())) {
                tournamentsById.put(tournament.getGId(), tournament);
                break;
            }
        }
    }

    /**
     * Removes a championship from the local data model and re-publishes the sorted list.
     * Does nothing if the championship data has not been initialized yet.
     *
     * @param event the event containing the championship ID to remove from the tree
     */
    public void removeChampionship(UpdateEvent event) {
        if (championshipsById == null) return;

        // The championship is removed before the tournament check, so a null tournament map still
        // removes it but then skips republishing.
        championshipsById.remove(event.getChempId());
        if (tournamentsById == null) return;

        tournamentsById.remove(event.getTournamentId());

        List<Championship> list = new ArrayList<>(championshipsById.values());
        getChampionshipsResult().postValue(new Event<>(ListSorter.sortChampionships(list)));
    }

    /**
     * Removes a single match from its championship's child list and from the match cache.
     *
     * @param event the event containing championship and match IDs to remove
     */
    public void removeMatch(UpdateEvent event) {
        if (championshipsById != null) {
            Championship championship = championshipsById.get(event.getChempId());
            if (championship == null) return;

            List<ChampionshipChild> ids = championship.getChildList();
            // Removing inside the for-each is allowed only because the loop breaks right after;
            // continuing would throw ConcurrentModificationException. A null child list would
            // throw here.
            for (ChampionshipChild child : ids) {
                if (child instanceof Match) {
                    Match match = (Match) child;
                    if (match.getId() == event.getMatchId()) {
                        ids.remove(child);
                        break;
                    }
                }
            }
        }
        if (matchCache != null) {
            matchCache.remove(event.getMatchId());
        }
    }

    /**
     * Removes a tournament from local data when it is no longer relevant.
     *
     * @param event the update event containing the tournament ID
     */
    public void removeTournament(UpdateEvent event) {
        if (tournamentsById == null) return;

        tournamentsById.remove(event.getTournamentId());
        if (championshipsById == null) return;

        Championship championship = championshipsById.get(event.getChempId());
        if (championship == null) return;

        championship.updateChildList();
    }

    @Override
    public void subscribeTo(int id) {
        subscribeByIds(Collections.<Integer>singletonList(id), MessageId.GET_MATCH_V1, false, true,
                true, true);
    }

    /**
     * With false, nothing is rebuilt.
     */
    void refreshChampionships(boolean force) {
        if (force) {
            SportTreeRepository.getInstance().buildLiveTvSports();
        }
    }

    @NonNull
    public MutableLiveData<Championship> getSelectedChampionship() {
        if (selectedChampionship == null) {
            selectedChampionship = new MutableLiveData<>();
        }
        return selectedChampionship;
    }

    /**
     * Flattens the championship tree and collects all match objects for market processing.
     *
     * @param championships championships to process
     * @return list of all matches suitable for market creation, or {@code null} if championships is null
     */
    protected List<Match> collectMatches(List<Championship> championships) {
        // Replaces both lookups on every load, including after clearData has nulled them.
        championshipsById = new HashMap<>();
        tournamentsById = new HashMap<>();

        if (championships != null) {
            for (Championship championship : championships) {
                // Championships without an id are left out entirely, along with their tournaments
                // and matches.
                if (championship.getGId() != null) {
                    championship.setStakes(stakeNames);
                    championship.setMarket(new Market(stakeNames, marketName));
                    championshipsById.put(championship.getGId(), championship);
                }
            }

            List<Match> matches = new ArrayList<>();
            for (Championship championship : championshipsById.values()) {
                List<Tournament> tournaments = championship.getTournaments();
                if (tournaments != null) {
                    for (Tournament tournament : tournaments) {
                        if (tournament.getGId() != null) {
                            tournamentsById.put(tournament.getGId(), tournament);
                            if (tournament.getMatches() != null) {
                                matches.addAll(tournament.getMatches());
                            }
                        }
                    }
                }
            }
            return matches;
        }
        getChampionshipsResult().postValue(new Event<>(new ArrayList<>()));
        return null;
    }

    /**
     * Loads and displays the live championships of the given sport.
     *
     * @param sportId   the ID of the sport to open
     * @param hasLiveTv whether to filter only live stream events
     */
    public void openChampionship(@NonNull String sportId, boolean hasLiveTv) {
        // Set before loading so the base class filtering sees the new mode.
        this.liveTvOnly = hasLiveTv;
        setSportId(sportId);
        loadChampionship(sportId);
        loadAll();
    }

    /**
     * Returns the repository's live stream flag.
     *
     * @return LiveData containing the flag
     */
    LiveData<Boolean> getMatchesUpdateLive() {
        return SportTreeRepository.getInstance().getLiveStreamFlag();
    }

    void syncLiveState() {
        SportTreeRepository.getInstance().getSportsLiveData()
                .postValue(SportTreeRepository.getInstance().getSports());
    }

    @NonNull
    public MutableLiveData<Event<List<Championship>>> getChampionshipsResult() {
        if (championshipsResult == null) {
            championshipsResult = new MutableLiveData<>();
        }
        return championshipsResult;
    }

    public void loadAll() {
        subscribeStakeUpdates();
        subscribeScoreUpdates();
        subscribeTimeUpdates();
        subscribeStatusUpdates();
    }

    /**
     * Refreshes the match subscriptions of the base class.
     */
    public void refreshMatches() {
        super.refreshSubscriptions();
    }

    @Override
    protected void handleMatchUpdate(SparseArrayCompat<Match> matches) {
        if (tournamentsById == null) return;

        // Walks the updated cache backwards. When the live TV filter is on, a match is merged only
        // if it has live TV.
        for (int i = matches.size() - 1; i >= 0; i--) {
            Match updatedMatch = matches.valueAt(i);
            if (updatedMatch != null) {
                final Tournament tournament = tournamentsById.get(updatedMatch.getTournamentId());
                if (tournament != null) {
                    if (SportTreeRepository.getInstance().isLiveMode()) {
                        if (updatedMatch.isHasLiveTv()) {
                            tournament.updateMatch(updatedMatch);
                        }
                    } else {
                        tournament.updateMatch(updatedMatch);
                    }
                }

            }
        }

        // May throw if clearData ran, since only tournamentsById is checked above.
        List<Championship> championships = new ArrayList<>(championshipsById.values());
        for (int i = 0; i < championships.size(); i++) {
            Championship championship = championships.get(i);
            if (!CollectionUtils.isEmptyList(championship.getTournaments())) {
                for (Tournament tournament : championship.getTournaments()) {
                    if (!CollectionUtils.isEmptyList(tournament.getMatches())) {
                        // The earliest match after sorting decides the tournament's order and
                        // tie-break pair. The same is then done for tournaments to order each
                        // championship.
                        ListSorter.sortMatches(tournament.getMatches());
                        Match match = tournament.getMatches().get(0);
                        tournament.setOrder(match.getOrder());
                        tournament.setOrderingPair(new Pair<>(match.getStartDate(),
                                match.getHomeCompetitorName()));
                    }
                }

                ListSorter.sortTournaments(championship.getTournaments());
                Tournament tournament = championship.getTournaments().get(0);
                championship.setOrder(tournament.getOrder());
                championship.setOrderingPair(tournament.getOrderingPair());
            }
            championship.updateChildList();
        }

        // Published after all order fields are set, because sortedByOrder relies on them.
        getChampionshipsResult().postValue(new Event<>(ListSorter.sortByOrder(championships)));
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Removes the same observer instance added in observeFavorites, so the tracker no longer
        // references this ViewModel.
        FavoriteStakeTracker.getSelectionChanges().removeObserver(favoritesObserver);
    }

    @Override
    protected void onMatchUpdated(@NonNull Match match) {
        if (tournamentsById != null) {
            Tournament tournament = tournamentsById.get(match.getTournamentId());
            if (tournament != null) {
                tournament.updateMatch(match);
                if (championshipsById != null) {
                    Championship championship = championshipsById.get(tournament.getChampionshipId());
                    if (championship != null) {
                        championship.updateTournaments(tournament, stakeNames);
                        getSelectedChampionship().postValue(championship);
                        Market market = championship.getMarket();
                        if (market != null) {
                            // Each match gets its own Market built like the championship's; its
                            // type is set from this match's stakes and then stored for the match.
                            market = new Market(stakeNames, marketName);
                            market.setMarketType(match.getStakeTypeById(getStakeTypeId()));
                            if (marketsByMatch == null) {
                                marketsByMatch = new SparseArrayCompat<>();
                            }
                            match.setMarket(market);
                            marketsByMatch.put(match.getId(), market);
                        }
                    }
                }
            }
        }
    }

    @Override
    public void removeObservers(@NonNull LifecycleOwner owner) {
        super.removeObservers(owner);
        getChampionshipsResult().removeObservers(owner);
        getSelectedChampionship().removeObservers(owner);
        Log.d("WebSocketController", "unSubscribeAll: ");
        // Data is cleared after observers are removed, so no observer gets the emptied state.
        clearData();
    }
}
