/*
 * Holds the pre-match list for one sport. It caches matches by id, posts them sorted by start date
 * together with the market header, and keeps each match's favorite flag in step with a global
 * favorite stream. updateReferences feeds the matches of a TreeReferences into the cache and
 * subscription, while onMatchReceived, onMatchUpdate and handleMatchUpdate each rebuild the posted
 * list from the cache. A DelayedMatchUpdater, created on first use, runs timed update requests for
 * a single listener. The favorite observer is registered forever in the constructor and removed in
 * onCleared, and removeObservers also drops the updater.
 */
package com.selvetia.totogaming.application.sports.matches;

import android.app.Application;
import android.util.Pair;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import analytics.AnalyticsEvents;
import analytics.EventParams;

import app.account.AccountStore;
import app.obnetro.JalveDorManager;
import app.betting.DelayedMatchUpdater;
import app.betting.SportTreeRepository;
import app.util.CollectionUtils;
import app.util.FavoriteManager;
import app.util.ListSorter;

import com.selvetia.totogaming.application.favorites.FavoriteStakeTracker;
import com.selvetia.totogaming.base.viewmodel.BaseMatchUpdateViewModel;
import com.selvetia.totogaming.model.UpdateEvent;
import com.selvetia.totogaming.model.websocket.data.TreeReferences;
import com.selvetia.totogaming.model.websocket.data.response.BaseData;
import com.selvetia.totogaming.model.websocket.data.response.Market;
import com.selvetia.totogaming.model.websocket.data.response.Match;
import com.selvetia.totogaming.model.websocket.data.response.Stake;
import com.selvetia.totogaming.model.websocket.enams.MessageId;

import androidx.collection.SparseArrayCompat;

import java.util.List;

/**
 * ViewModel for sport matches feature.
 */
public final class SportMatchesViewModel extends BaseMatchUpdateViewModel {

    /**
     * Both LiveData objects are created on first access, so every observer and every post after
     * that share one instance.
     */
    private MutableLiveData<List<Match>> matchesLiveData;
    private MutableLiveData<Market> marketLiveData;

    private DelayedMatchUpdater subscription;

    /**
     * The tracker's pair carries the match id first and the state second.
     */
    private void onFavoriteChanged(Pair<Integer, Boolean> pair) {
        setFavoriteState(pair.second, pair.first);
    }

    /**
     * Posts the state to AccountStore as (state, matchId), updates FavoriteManager (logging
     * analytics on add), then mirrors the flag on the cached match if there is one. An id that is
     * not in the cache changes only the stores.
     */
    private void setFavoriteState(boolean state, int matchId) {
        AccountStore.getInstance().postStatus(new Pair<>(state, matchId));
        if (state) {
            onFavoriteAdded(matchId);
        } else {
            onFavoriteRemoved(matchId);
        }
        if (matchCache != null) {
            final Match match = matchCache.get(matchId);
            if (match != null) match.setFavorite(state);
        }
    }

    /**
     * getSubscription creates an updater if none exists, so this can run before any request was
     * made. Nulling the field makes the next call start a fresh updater.
     */
    void clearSubscription() {
        getSubscription().release();
        getSubscription().cancel();
        subscription = null;
    }

    /**
     * The cache is created here, and onMatchReceived stores a match only once this cache exists.
     */
    private void applyTreeMatches(@NonNull TreeReferences tree) {
        if (matchCache == null) {
            matchCache = new SparseArrayCompat<>();
        }
        applyMatches(tree.getTournament().getMatches());
    }

    @NonNull
    private DelayedMatchUpdater getSubscription() {
        if (subscription == null) {
            subscription = new DelayedMatchUpdater();
        }
        return subscription;
    }

    // region FavoriteTracker

    private final Observer<Pair<Integer, Boolean>> favoriteObserver = this::onFavoriteChanged;

    private void onFavoriteRemoved(int matchId) {
        FavoriteManager.removeFavoriteMatch(matchId);
    }

    /**
     * observeForever has no lifecycle owner, which is why onCleared must remove favoriteObserver.
     * The field initializer has already run by the time the constructor calls this method.
     */
    private void registerFavoriteObserver() {
        FavoriteStakeTracker.getSelectionChanges().observeForever(favoriteObserver);
    }

    // endregion

    public SportMatchesViewModel(@NonNull Application application) {
        super(application);
        registerFavoriteObserver();
        initObservers();
        initSubscriptions();
    }

    private void applyMatches(List<Match> matches) {
        if (matches != null) {
            // 142 is the same market id used in handleMatchUpdate.
            subscribeMatches(matches, MessageId.GET_MATCHES_SPORT, false, true, true, true);
        }
    }

    private void onFavoriteAdded(int matchId) {
        BaseData data = SportTreeRepository.getInstance().getSportOfMatch(matchId);
        if (data != null) {
            AnalyticsEvents.logAddToFavorite(
                    EventParams.newBuilder()
                            .setSportName(data.getName())
                            .setMatchId(matchId)
                            .setTransferFrom("")
                            .setIsMatch(true)
                            .build());
        }

        FavoriteManager.addFavoriteMatch(matchId);
    }

    /**
     * The new state is the inverse of the view's current selection, and the stores are updated
     * before the view. For example, an unselected star becomes selected and the match is added.
     */
    void toggleFavorite(@NonNull View view, int id) {
        boolean isSelected = !view.isSelected();
        setFavoriteState(isSelected, id);
        view.setSelected(isSelected);
    }

    void setFavorite(boolean state, int id) {
        setFavoriteState(state, id);
    }

    /**
     * A created event loads that match. Any other event drops it from the cache and reposts the
     * remaining list sorted by start date.
     */
    void onMatchUpdate(UpdateEvent event) {
        if (event.isCreated()) {
            loadMatch(event.getMatchId());
        } else {
            if (matchCache != null) {
                matchCache.remove(event.getMatchId());
            }

            // postValue lets this run off the main thread. If several posts arrive before the main
            // thread handles them, observers receive only the last.
            getMatchesLiveData().postValue(ListSorter.sortMatchesByStartDate(CollectionUtils.toList(matchCache)));
            setLoading(false);
        }
    }

    /**
     * <p>
     * updates matches and market data
     *
     * @param tree   object of all references
     * @param silent whether the update is silent
     */
    public void updateReferences(@NonNull TreeReferences tree, boolean silent) {
        silentUpdate = silent;

        setSportId(tree.getSport().getGId());

        applyTreeMatches(tree);

        refreshLists();
    }

    public LiveData<Integer> getSportTypeLiveData() {
        return SportTreeRepository.getInstance().getSportTypeLiveData();
    }

    @NonNull
    MutableLiveData<Market> getMarketLiveData() {
        if (marketLiveData == null) {
            marketLiveData = new MutableLiveData<>();
        }
        return marketLiveData;
    }

    @NonNull
    MutableLiveData<List<Match>> getMatchesLiveData() {
        if (matchesLiveData == null) {
            matchesLiveData = new MutableLiveData<>();
        }
        return matchesLiveData;
    }

    void refreshLists() {
        resetUpdates();
        refreshMatches();
        refreshMarkets();
        refreshStakes();
    }

    void addUpdateListener(DelayedMatchUpdater.ResultListener listener) {
        getSubscription().setListener(listener);
    }

    /**
     * Detaches the fragment given to addUpdateListener, so delayed results no longer reach it.
     */
    void removeUpdateListener(DelayedMatchUpdater.ResultListener listener) {
        getSubscription().setListener(null);
    }

    /**
     * Scans every cached match and refreshes the selected flag of every stake with the changed id,
     * so a stake id shared by several matches is updated in all of them.
     */
    @Override
    public void onStakeChanged(Stake result) {
        if (matchCache != null) {
            for (int i = 0; i < matchCache.size(); i++) {
                for (Stake s : matchCache.valueAt(i).getStakes()) {
                    if (s.getId() == result.getId()) {
                        s.setSelected(JalveDorManager.getInstance().refreshStake(s));
                    }
                }
            }
        }
    }

    void requestUpdates(@NonNull List<Match> matches, long period) {
        getSubscription().schedule(matches, period);
    }

    void reloadMatches() {
        super.refreshSubscriptions();
    }

    /**
     * Sets the market id before building the Market from the inherited stake names and market
     * name, then posts the sorted cache and clears the loading state.
     */
    @Override
    protected void handleMatchUpdate(SparseArrayCompat<Match> cache) {
        setMarketId(142);
        getMarketLiveData().postValue(new Market(stakeNames, marketName));
        getMatchesLiveData().postValue(ListSorter.sortMatchesByStartDate(CollectionUtils.toList(cache)));
        setLoading(false);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        FavoriteStakeTracker.getSelectionChanges().removeObserver(favoriteObserver);
    }

    /**
     * Live matches are ignored. Any other match replaces a cached match with the same id, and the
     * whole cache is reposted sorted. synchronized keeps concurrent arrivals from interleaving
     * with each other.
     */
    @Override
    protected synchronized void onMatchReceived(@NonNull Match match) {
        if (!match.isLiveNow()) {
            if (matchCache != null) {
                matchCache.put(match.getId(), match);
            }
            getMatchesLiveData().postValue(ListSorter.sortMatchesByStartDate(CollectionUtils.toList(matchCache)));
            setLoading(false);
        }
    }

    /**
     * Clears both LiveData observers for this owner, then discards the updater so later requests
     * use a new one.
     */
    @Override
    public void removeObservers(@NonNull LifecycleOwner owner) {
        super.removeObservers(owner);
        getMatchesLiveData().removeObservers(owner);
        getMarketLiveData().removeObservers(owner);
        clearSubscription();
    }
}
