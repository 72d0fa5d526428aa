/*
 * Loads the top prematch events of one sport and publishes them as a flat list of rows.
 * loadTopPrematches first asks the base class to select the sport, and only if that succeeds does
 * it fetch the top events over REST. onTopPrematchesLoaded then passes at most 100 of their ids to
 * requestEventIds, which clears matchCache and subscribes them under GET_MATCHES_HOME_SPORT. Each
 * match update that arrives through handleMatchUpdate rebuilds the whole list from currentSport
 * and sets it on the LiveData that getItems creates lazily.
 */
package com.selvetia.totogaming.application.home.sport;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.selvetia.totogaming.application.home.base.BaseHomeSportViewModel;
import com.selvetia.totogaming.model.rest.data.request.matches.GetTopPrematchesRequest;
import com.selvetia.totogaming.model.rest.data.response.ResponseData;
import com.selvetia.totogaming.model.rest.data.response.home.HomeEvent;
import com.selvetia.totogaming.model.websocket.data.response.BaseData;
import com.selvetia.totogaming.model.websocket.data.response.Championship;
import com.selvetia.totogaming.model.websocket.data.response.Market;
import com.selvetia.totogaming.model.websocket.data.response.Match;
import com.selvetia.totogaming.model.websocket.data.response.Sport;
import com.selvetia.totogaming.model.websocket.data.response.Tournament;
import com.selvetia.totogaming.model.websocket.enams.MessageId;

import matches.MatchListUtils;

import app.betting.SportTreeRepository;

import app.util.ListSorter;
import app.util.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

import androidx.collection.SparseArrayCompat;

import app.api.MatchFeedApiProvider;

/**
 * ViewModel that loads top prematches for a specific sport and maps them into UI items.
 */
public final class HomeSportViewModel extends BaseHomeSportViewModel<HomeEvent> {

    /**
     * Created on the first getItems call; every later call returns the same instance, so observers
     * and handleMatchUpdate share one stream.
     */
    private MutableLiveData<List<BaseData>> topMatchesData;

    private boolean liveMode;

    public HomeSportViewModel(@NonNull Application application) {
        super(application);
        setupBaseLiveData();
        initSubscriptions();
    }

    /**
     * A null, failed or data-less response requests nothing, so the list keeps whatever value it
     * last had.
     */
    private void onTopPrematchesLoaded(final ResponseData<List<HomeEvent>> response) {
        if (response == null || !response.isSuccess() || response.getData() == null) {
            return;
        }

        // Only the first 100 events are subscribed
        final List<HomeEvent> events = response.getData().size() > 100
                ? response.getData().subList(0, 100)
                : response.getData();

        requestEventIds(events);
    }

    @NonNull
    @Override
    protected List<BaseData> buildListItems(@NonNull List<Match> matches, @NonNull Sport sport) {
        // Row order is one Market first, then for each tournament its row followed by its sorted
        // matches, e.g. [market, t1, m1, m3, t2, m2] for m1 and m3 in t1 and m2 in t2.
        final List<BaseData> result = new ArrayList<>();

        final List<Tournament> tournaments = MatchListUtils.extractTournaments(matches);
        final Market market = MatchListUtils.createMarketForSport(getContext(), sport);

        result.add(market);

        for (Tournament tournament : tournaments) {
            result.add(tournament);

            final List<Match> tournamentMatches = MatchListUtils.filterMatchesByTournament(matches, tournament);
            // Reads the first match of the tournament, so each extracted tournament must have at
            // least one match in the list.
            final Championship championship = SportTreeRepository.getInstance().getChampionshipOfMatch(tournamentMatches.get(0).getId());

            if (championship != null) {
                // Every championship of this sport gets the same Market instance as the list's
                // header row.
                championship.setMarket(market);
            }

            // Sorts the filtered list in place before its matches are appended.
            ListSorter.sortMatches(tournamentMatches);
            result.addAll(tournamentMatches);
        }

        return result;
    }

    @Override
    public void onCleared() {
        super.onCleared();
        // Runs after the base cleanup, dropping the sport that list rebuilds read.
        currentSport = null;
    }

    @NonNull
    @Override
    public MutableLiveData<List<BaseData>> getItems() {
        if (topMatchesData == null) {
            topMatchesData = new MutableLiveData<>();
        }
        return topMatchesData;
    }

    protected void requestEventIds(final List<HomeEvent> homeEvents) {
        // Clearing drops matches cached from an earlier sport or load before the new ids are
        // subscribed.
        if (matchCache == null) {
            matchCache = new SparseArrayCompat<>();
        }
        matchCache.clear();

        final List<Integer> eventIdList = new ArrayList<>(homeEvents.size());

        for (HomeEvent event : homeEvents) {
            // Null events are skipped, so the id list can be shorter than the event list.
            if (event != null) {
                eventIdList.add(event.getId());
            }
        }

        subscribeByIds(eventIdList, MessageId.GET_MATCHES_HOME_SPORT, true, true, true, true);
    }

    public void loadTopPrematches(int sportId, boolean isLive) {
        liveMode = isLive;

        // When selectSport returns false nothing is fetched, though liveMode has already been
        // stored.
        if (selectSport(sportId)) {
            subscribe(MatchFeedApiProvider.getMatchFeedApi()
                            .getPrematchTopEvents(new GetTopPrematchesRequest(sportId)),
                    this::onTopPrematchesLoaded);
        }
    }

    @Override
    protected void handleMatchUpdate(final SparseArrayCompat<Match> matchData) {
        // Updates are requested again under the same message id before the list is rebuilt.
        requestMatchUpdates(MessageId.GET_MATCHES_HOME_SPORT);

        // The list is rebuilt from every match in matchData, not only the changed ones; setValue
        // is LiveData's main-thread setter.
        final List<BaseData> baseDataList = buildListItems(CollectionUtils.toList(matchData), currentSport);
        getItems().setValue(baseDataList);
    }

    @Override
    public void observe(@NonNull LifecycleOwner observer) {
        super.observe(observer);
        // The owner's observers of the items are removed (the base class registers none); HomeFragment
        // calls this as it is destroyed, and observes the items with its view's lifecycle.
        getItems().removeObservers(observer);
    }
}
