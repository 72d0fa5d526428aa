/*
 * Gathers every match with live TV across the sports in AppConstants.guids into a cache keyed by
 * match id, publishes it as a list and keeps the cached Match objects current. loadStreamingGames
 * drives this: it applies a fixed stake config, fills the cache from SportTreeRepository and then
 * opens the update and stake subscriptions. Incoming updates are merged into the cached instances
 * in place rather than posted as a new list.
 */
package com.selvetia.totogaming.application.esport.types.dialog;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.selvetia.totogaming.AppConstants;
import com.selvetia.totogaming.base.viewmodel.BaseMatchUpdateViewModel;
import com.selvetia.totogaming.model.websocket.data.response.Championship;
import com.selvetia.totogaming.model.websocket.data.response.Match;
import com.selvetia.totogaming.model.websocket.data.response.Sport;
import com.selvetia.totogaming.model.websocket.data.response.Tournament;

import app.betting.SportTreeRepository;

import app.util.CollectionUtils;

import java.util.List;

import androidx.collection.SparseArrayCompat;

/**
 * View model behind the streaming games dialog; it keeps only matches that have live TV, drawn
 * from every sport in AppConstants.guids.
 */
public final class StreamingGameListViewModel extends BaseMatchUpdateViewModel {

    /**
     * Created lazily by getLiveMatches, so read it through that getter rather than the field.
     */
    private MutableLiveData<List<Match>> liveMatches;

    public StreamingGameListViewModel(@NonNull Application application) {
        super(application);
        initObservers();
        initSubscriptions();
    }

    /**
     * Match updates are subscribed first, then the stake subscription, then stakes and live
     * stakes.
     */
    private void subscribeChannels() {
        subscribeMatchUpdates();
        loadStakeSubscription();
        loadStakes();
        loadLiveStakes();
    }

    /**
     * The cache is created once and never cleared here, so matches from an earlier load stay in
     * it. A match whose id is already present replaces the earlier entry.
     */
    private void collectLiveTvMatches() {
        if (matchCache == null) {
            matchCache = new SparseArrayCompat<>();
        }

        for (int i = 0; i < AppConstants.guids.length; i++) {
            // A null sport or a null or empty list at any level is skipped and the walk goes on.
            Sport sport = SportTreeRepository.getInstance().getSport(AppConstants.guids[i], true);
            if (sport != null) {
                List<Championship> championshipList = sport.getChampionships();
                if (!CollectionUtils.isEmptyList(championshipList)) {
                    for (Championship championship : championshipList) {
                        List<Tournament> tournaments = championship.getTournaments();
                        if (!CollectionUtils.isEmptyList(tournaments)) {
                            for (Tournament tournament : tournaments) {
                                List<Match> matches = tournament.getMatches();
                                if (!CollectionUtils.isEmptyList(matches)) {
                                    for (Match match : matches) {
                                        if (match != null && match.isHasLiveTv()) {
                                            matchCache.put(match.getId(), match);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // postValue delivers the list to observers on the main thread later, so this call works
        // from any thread.
        getLiveMatches().postValue(CollectionUtils.toList(matchCache));

        // Runs the whole cache through the same merge that incoming updates use.
        handleMatchUpdate(matchCache);
    }

    @NonNull
    MutableLiveData<List<Match>> getLiveMatches() {
        if (liveMatches == null) {
            liveMatches = new MutableLiveData<>();
        }
        return liveMatches;
    }

    @Override
    protected void handleMatchUpdate(SparseArrayCompat<Match> updatedMatches) {
        for (int i = 0; i < updatedMatches.size(); i++) {
            Match match = updatedMatches.valueAt(i);
            if (match != null && match.isHasLiveTv()) {
                if (matchCache != null) {
                    Match cached = matchCache.get(match.getId());
                    if (cached != null) {
                        cached.update(match);
                    }
                }
            }
        }
    }

    @Override
    protected void onMatchUpdated(@NonNull Match updatedMatch) {
        if (matchCache != null) {
            Match cached = matchCache.get(updatedMatch.getId());
            if (cached != null) {
                cached.update(updatedMatch);
            }
        }
    }

    @Override
    public void observe(@NonNull LifecycleOwner owner) {
        // Removes observers only for the given owner, so observers bound to other owners stay
        // attached.
        super.observe(owner);
        getLiveMatches().removeObservers(owner);
        observeMatchUpdates();
    }

    public void loadStreamingGames() {
        applyStakeConfig("ba80e3e7-817c-4d2c-9248-10faf87ba3e0");
        collectLiveTvMatches();
        subscribeChannels();
    }

}
