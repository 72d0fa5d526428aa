package com.selvetia.totogaming.application.home.viewmodel;

import analytics.AnalyticsEvents;
import analytics.EventParams;

import android.app.Application;
import android.util.Pair;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.collection.SparseArrayCompat;
import androidx.lifecycle.Observer;

import com.selvetia.totogaming.base.viewmodel.BaseMatchUpdateViewModel;
import com.selvetia.totogaming.model.websocket.data.response.BaseData;
import com.selvetia.totogaming.model.websocket.data.response.Match;
import com.selvetia.totogaming.model.websocket.data.response.Stake;

import app.account.AccountStore;

import app.betting.AppLiveData;
import app.betting.SportTreeRepository;
import app.betting.StakeLiveData;

import app.util.FavoriteManager;

/**
 * Shared behavior for home feeds (sport and prematch) including favorites, live updates, and
 * event subscriptions.
 */
public abstract class HomeBaseViewModel extends BaseMatchUpdateViewModel {

    /**
     * Held in fields so the same instances are removed in onCleared.
     */
    private final Observer<Stake> stakeObserver = this::onStakeChanged;
    private final Observer<Boolean> connectionObserver = this::onConnectionChanged;

    public HomeBaseViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Creates the match cache when it is not there yet, before any subscription fills it.
     */
    protected void setupBaseLiveData() {
        if (matchCache == null) {
            matchCache = new SparseArrayCompat<>();
        }
    }

    public void observeJalveDorStakes() {
        StakeLiveData.observeStake().observeForever(stakeObserver);
    }

    public void observeConnection() {
        // Each value counts: the feed posts true again once its socket is open, which the renewed subscriptions need.
        AppLiveData.getInstance().getNetworkConnected().observeForever(connectionObserver);
    }

    /**
     * The socket subscriptions are renewed when the network comes back.
     */
    private void onConnectionChanged(Boolean connected) {
        if (Boolean.TRUE.equals(connected)) {
            refreshSubscriptions();
        }
    }

    @Override
    protected void onCleared() {
        StakeLiveData.observeStake().removeObserver(stakeObserver);
        AppLiveData.getInstance().getNetworkConnected().removeObserver(connectionObserver);
        super.onCleared();
    }


    /**
     * The favorite store is updated first; the cached match is then kept in step so rebuilt lists
     * show the new state. A match that is not cached only changes in the store.
     */
    private void applyFavorite(boolean isFavorite, int matchId) {
        if (isFavorite) {
            addFavorite(matchId);
        } else {
            removeFavorite(matchId);
        }
        if (matchCache != null) {
            Match foundMatch = matchCache.get(matchId);
            if (foundMatch != null) {
                foundMatch.setFavorite(isFavorite);
            }
        }
    }


    private void removeFavorite(int matchId) {
        FavoriteManager.removeFavoriteMatch(matchId);
    }


    private void addFavorite(int matchId) {
        // The analytics event is logged only when the match's sport can be resolved. The favorite
        // is stored whether or not that succeeds.
        final BaseData sportInfo = SportTreeRepository.getInstance().getSportOfMatch(matchId);
        if (sportInfo != null) {
            AnalyticsEvents.logAddToFavorite(
                    EventParams
                            .newBuilder()
                            .setSportName(sportInfo.getName())
                            .setMatchId(matchId)
                            .setTransferFrom("")
                            .setIsFavorite(true)
                            .build());
        }

        FavoriteManager.addFavoriteMatch(matchId);
    }


    public void setFavorite(boolean isFavorite, int matchId) {
        this.applyFavorite(isFavorite, matchId);
    }

    /**
     * Puts the match in the cache unless one with its id is there, and returns the cached one, so
     * live updates of that match reach every holder of it.
     */
    protected Match putMatchIfNot(@NonNull Match match) {
        Match cached = matchCache.get(match.getId());
        if (cached == null) {
            matchCache.put(match.getId(), match);
            cached = match;
        }
        return cached;
    }

    /**
     * These calls register observers, so calling this more than once may register them twice.
     */
    public void initSubscriptions() {
        observeMatchUpdates();
        observeJalveDorStakes();
        subscribeMatchUpdates();
        observeConnection();
    }

    public void onFavoriteClick(View view, int matchId) {
        // The new state is the inverse of the view's current selection, so the view itself holds
        // the toggle state.
        boolean isFavorite = !view.isSelected();
        AccountStore.getInstance().postStatus(new Pair<>(isFavorite, matchId));

        this.applyFavorite(isFavorite, matchId);

        // The view is updated last, after the store and cache, so its selection matches the data
        // that was just written.
        view.setSelected(isFavorite);
    }
}
