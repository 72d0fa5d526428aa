/*
 * Loads results and sports from the match feed API and publishes them through two lazily created
 * LiveData fields that the results fragment observes. Each load first sets loading to true and
 * subscribes to the API call. The matching callback sets loading back to false and posts a value
 * only when the response succeeds. Result responses are flattened by buildResult into one list in
 * which each championship's name header is followed by its finished events, and the first stake
 * names found become the market that sets the rows' placeholder stake count.
 */
package com.selvetia.totogaming.application.results;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.selvetia.totogaming.base.viewmodel.BaseViewModel;
import com.selvetia.totogaming.model.rest.data.request.matches.GetResultsRequest;
import com.selvetia.totogaming.model.rest.data.response.ResponseData;
import com.selvetia.totogaming.model.rest.data.response.matches.SportForResults;
import com.selvetia.totogaming.model.rest.data.response.matches.results.ChampionshipEvent;
import com.selvetia.totogaming.model.rest.data.response.matches.results.ChampionshipResult;
import com.selvetia.totogaming.model.rest.data.response.matches.results.EventStake;
import com.selvetia.totogaming.model.rest.data.response.matches.results.FinishedEvent;
import com.selvetia.totogaming.model.rest.data.response.matches.results.Result;
import com.selvetia.totogaming.model.websocket.data.response.BaseData;
import com.selvetia.totogaming.model.websocket.data.response.Market;
import com.selvetia.totogaming.model.websocket.data.response.Tournament;

import app.api.MatchFeedApiProvider;
import app.betting.SessionState;
import app.util.CollectionUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ResultsViewModel extends BaseViewModel {

    private MutableLiveData<SportForResults> sportsLiveData;
    private MutableLiveData<Result> resultsLiveData;

    public ResultsViewModel(@NonNull Application application) {
        super(application);
    }

    @NonNull
    private static Result buildResult(@NonNull List<ChampionshipResult> resultList) {
        Result result = new Result();

        if (!resultList.isEmpty()) {
            List<BaseData> eventList = new ArrayList<>();

            Tournament tournament;
            for (ChampionshipResult championshipResult : resultList) {
                if (championshipResult != null) {
                    tournament = new Tournament();
                    tournament.setName(championshipResult.getEventName());
                    eventList.add(tournament);

                    for (ChampionshipEvent championshipEvent : championshipResult.getChampionshipEvents()) {
                        if (championshipEvent != null) {
                            List<FinishedEvent> finishedEvents = championshipEvent.getFinishedEvents();

                            if (!finishedEvents.isEmpty()) {
                                FinishedEvent finishedEvent = finishedEvents.get(0);
                                final List<EventStake> eventStakes = finishedEvent.getEventStakes();

                                // Only the first finished event of each group is inspected, and
                                // the market is set once, from the first such event that has
                                // stakes. Its stake names are translated through SessionState and
                                // paired with that event's stake types.
                                if (result.getMarket() == null &&
                                        !CollectionUtils.isEmptyList(eventStakes)) {
                                    String[] marketStakeTypes = new String[eventStakes.size()];

                                    EventStake eventStake;
                                    for (int pos = 0; pos < eventStakes.size(); pos++) {
                                        eventStake = eventStakes.get(pos);
                                        marketStakeTypes[pos] = SessionState.getInstance()
                                                .getTranslation(eventStake.getName());
                                    }
                                    result.setMarket(new Market(marketStakeTypes,
                                            finishedEvent.getEventsStakeTypes()));
                                }
                            }

                            // Every event of the group is added, not just the first one inspected.
                            eventList.addAll(finishedEvents);
                        }
                    }
                }
            }

            result.setEventList(eventList);
        }

        return result;
    }

    /**
     * Load Results data.
     *
     * @param data Result details.
     */
    private void onResultsLoaded(final ResponseData data) {
        setLoading(false);
        // On failure or a null response nothing is posted, so the screen keeps its previous
        // results.
        if (data != null && data.isSuccess()) {
            // The raw cast assumes a successful payload is a list of ChampionshipResult.
            final Result result = buildResult((List) data.getData());
            // An empty response leaves the event list null. It is swapped for an empty list so
            // that the fragment shows its placeholder instead of ignoring the result.
            if (result.getEventList() == null) {
                result.setEventList(Collections.emptyList());
            }
            getResultsLiveData().postValue(result);
        }
    }

    /**
     * Load Sports data.
     *
     * @param data Result details.
     */
    private void onSportsLoaded(final ResponseData data) {
        setLoading(false);
        if (data.isSuccess() && !CollectionUtils.isEmptyList((List) data.getData())) {
            for (final SportForResults sportForResults :
                    (List<SportForResults>) data.getData()) {
                // Only a sport with id 1 is posted. If several match before the main thread runs,
                // postValue delivers only the last one.
                if (sportForResults != null && sportForResults.getId() == 1) {
                    getSportsLiveData().postValue(sportForResults);
                }
            }
        }
    }

    /**
     * Call Results Api to load Results data.
     *
     * @param getResultsRequest Filters details.
     */
    public void loadResults(@NonNull final GetResultsRequest getResultsRequest) {
        setLoading(true);

        subscribe(MatchFeedApiProvider.getMatchFeedApi().getResults(getResultsRequest),
                this::onResultsLoaded);
    }

    /**
     * Call Api to load sports.
     *
     * @param liveContextId live result contentId.
     * @param lngId         language Id
     */
    void loadSports(final int liveContextId,
                    final int lngId) {
        setLoading(true);
        subscribe(MatchFeedApiProvider.getMatchFeedApi().getSports(liveContextId, lngId),
                this::onSportsLoaded);
    }

    @NonNull
    MutableLiveData<SportForResults> getSportsLiveData() {
        // Created on first access, so the fragment's observers and the load callbacks share one
        // instance, whichever calls first.
        return sportsLiveData == null ? sportsLiveData = new MutableLiveData<>() : sportsLiveData;
    }

    @NonNull
    MutableLiveData<Result> getResultsLiveData() {
        return resultsLiveData == null ? resultsLiveData = new MutableLiveData<>() : resultsLiveData;
    }

    @Override
    public void removeObservers(@NonNull final LifecycleOwner owner) {
        // After the base class has run, also detaches this owner's observers from both LiveData
        // fields.
        super.removeObservers(owner);

        getResultsLiveData().removeObservers(owner);
        getSportsLiveData().removeObservers(owner);
    }
}
