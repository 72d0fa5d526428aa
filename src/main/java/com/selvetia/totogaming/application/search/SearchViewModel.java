/*
 * Turns text typed in a SearchView into two lists of result rows, one for live matches and one for
 * pre-match matches. A query that passes a 300 ms debounce and a three-character minimum is sent
 * to the match feed API, and a newer query replaces the request in flight. Result items are mapped
 * to matches known to SportTreeRepository, subscribed for updates, and grouped into sport, market,
 * tournament and match rows. These are posted with the keyword to the live and pre-match LiveData
 * the fragment observes. A failed search sets noResults, and the fragment then cancels and
 * rebinds.
 */
package com.selvetia.totogaming.application.search;

import android.app.Application;
import android.util.Pair;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SearchView;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.selvetia.totogaming.application.home.viewmodel.HomeBaseViewModel;
import com.selvetia.totogaming.model.rest.data.response.ResponseData;
import com.selvetia.totogaming.model.rest.data.response.search.SearchResponse;
import com.selvetia.totogaming.model.rest.data.response.search.SearchResponseItem;
import com.selvetia.totogaming.model.websocket.data.response.BaseData;
import com.selvetia.totogaming.model.websocket.data.response.Championship;
import com.selvetia.totogaming.model.websocket.data.response.Market;
import com.selvetia.totogaming.model.websocket.data.response.Match;
import com.selvetia.totogaming.model.websocket.data.response.Sport;
import com.selvetia.totogaming.model.websocket.data.response.Tournament;

import app.betting.AppPreferences;
import app.betting.SportTreeRepository;
import app.betting.StakeUtils;

import app.util.ListSorter;
import app.util.FavoriteManager;

import analytics.AnalyticsEvents;
import analytics.EventParams;

import app.api.MatchFeedApiProvider;

import matches.MatchListUtils;

import peltalix.ListUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

public final class SearchViewModel extends HomeBaseViewModel {

    /**
     * Read once when the class is loaded and used for every search in the process.
     */
    private final static int LANGUAGE_ID = AppPreferences.getLanguageId();
    private MutableLiveData<Pair<String, List<BaseData>>> liveResults;
    private MutableLiveData<Pair<String, List<BaseData>>> preMatchResults;
    private MutableLiveData<Boolean> noResults;
    private Disposable searchDisposable;
    /**
     * The keyword of the latest request sent; each posted result pair carries it.
     */
    private String keyword;

    public SearchViewModel(@NonNull Application application) {
        super(application);
    }

    private void clearResults() {
        // Posting empty lists clears both tabs, and each post still passes through toMatches,
        // which also turns loading off.
        showPreMatchResults(Collections.emptyList());
        showLiveResults(Collections.emptyList());
    }

    @NonNull
    private Observable<ResponseData<SearchResponse>> search(String keyword) {
        this.keyword = keyword;
        // Loading is turned on here and turned off in toMatches, onSearchError and
        // onSearchSuccess.
        setLoading(true);
        return Observable.fromPublisher(MatchFeedApiProvider.getMatchFeedApi().searchEvents(keyword, LANGUAGE_ID, 14).toFlowable());
    }

    /**
     * Null items and ids missing from SportTreeRepository add no match. The instance returned by
     * putMatchIfNot, not the looked-up one, gets the favourite flag and goes into the list.
     */
    private List<Match> toMatches(@NonNull List<SearchResponseItem> items) {

        final List<Match> matches = new ArrayList<>();

        for (SearchResponseItem item : items) {

            if (item == null) {
                continue;
            }

            final Match match = SportTreeRepository.getInstance().getMatch(item.getId());
            if (match != null) {

                final BaseData sport = SportTreeRepository.getInstance().getSportOfMatch(item.getId());
                if (sport != null) {
                    // The match's default stake type becomes a one-item list holding the first
                    // identifier for its sport.
                    match.setDefaultStakeType(ListUtils.singletonList(StakeUtils.getFirstIdentifier(getContext(), sport.getGId())));
                }
                match.setHeadToHeadId(item.getmeadToHeadId());
                final Match eventMatch = putMatchIfNot(match);
                eventMatch.setFavorite(FavoriteManager.isFavoriteMatch(eventMatch.getId()));
                matches.add(eventMatch);
            }
        }

        // Runs for every list, including an empty one.
        subscribeMatches(matches, 145, true, true, true, true);
        setLoading(false);
        return matches;
    }

    @NonNull
    private List<BaseData> buildResultList(@NonNull List<Match> matches) {

        final List<BaseData> resultList = new ArrayList<>();

        final List<Sport> sports = MatchListUtils.extractSports(matches);
        final List<Tournament> tournaments = MatchListUtils.extractTournaments(matches);

        for (Sport sport : sports) {

            resultList.add(sport);

            final Market market = MatchListUtils.createMarketForSport(getContext(), sport);
            resultList.add(market);

            for (Tournament tournament : tournaments) {

                final BaseData sportOfTournament = SportTreeRepository.getInstance().getSportByTournamentId(tournament.getGId());

                // A tournament belongs to a sport when the repository's sport for that tournament
                // has the same GId; a sport with a null GId gets no tournaments.
                if (sportOfTournament != null && sport.getGId() != null && sport.getGId().equals(sportOfTournament.getGId())) {

                    resultList.add(tournament);
                    final List<Match> filteredMatches = getMatchesOfTournament(matches, tournament);

                    // The championship of the tournament's first match is given this sport's
                    // market row.
                    Championship championship = SportTreeRepository.getInstance().getChampionshipOfMatch(filteredMatches.get(0).getId());
                    if(championship != null){
                        championship.setMarket(market);
                    }

                    resultList.addAll(filteredMatches);
                }
            }
        }
        return resultList;
    }

    @NonNull
    private List<Match> getMatchesOfTournament(@NonNull List<Match> liveMatches,
                                               @NonNull Tournament tournament) {

        final List<Match> matches = new ArrayList<>();

        for (int i = 0; i < liveMatches.size(); i++) {

            final Match match = liveMatches.get(i);

            if (match != null) {

                final String tournamentId = match.getTournamentId();
                if (tournamentId != null && tournamentId.equals(tournament.getGId())) {
                    matches.add(match);
                }
            }
        }

        // The matches come back in the order ListSorter.sortByOrder gives them.
        return ListSorter.sortByOrder(matches);
    }

    private boolean isQueryValid(String s) {
        // Example: "ab" clears both tabs and is filtered out, while "abc" goes on to search. This
        // runs on the debounced stream, so it happens 300 ms after typing stops.
        boolean isInvalid = s.length() < 3;
        if (isInvalid) {
            clearResults();
        }
        return !isInvalid;
    }

    private void onSearchError(Throwable t) {
        // Writes the field directly, so it relies on getNoResults having been called first, as the
        // fragment's setupViewModel does before bindSearchView.
        noResults.setValue(true);
        setLoading(false);
    }

    private void showResults(SearchResponse response) {

        List<SearchResponseItem> preMatchItems = response.getPreMatchResults();
        // A null list becomes empty, so a tab with no hits is cleared rather than left showing
        // earlier rows.
        if (preMatchItems == null) {
            preMatchItems = Collections.emptyList();
        }
        showPreMatchResults(preMatchItems);


        List<SearchResponseItem> liveItems = response.getLiveResults();
        if (liveItems == null) {
            liveItems = Collections.emptyList();
        }
        showLiveResults(liveItems);
    }

    private void showLiveResults(@NonNull List<SearchResponseItem> items) {
        // postValue can be called from any thread; if it is posted several times before the main
        // thread runs, only the last value is delivered.
        getLiveResults().postValue(new Pair<>(keyword, buildResultList(toMatches(items))));
    }

    private void showPreMatchResults(@NonNull List<SearchResponseItem> items) {
        getPreMatchResults().postValue(new Pair<>(keyword, buildResultList(toMatches(items))));
    }

    private void onSearchSuccess(SearchView searchView, ResponseData<SearchResponse> data) {
        // A null or unsuccessful response leaves the results unchanged and logs nothing.
        if (data != null && data.isSuccess()) {
            setLoading(false);
            showResults(data.getData());

            //analytics
            AnalyticsEvents.logSearchKey(EventParams.newBuilder()
                    .setSelectedStatus(searchView.getQuery().toString())
                    .build());
        }
    }

    void cancelSearch() {
        // Does nothing when no subscription exists or it is already disposed.
        if (searchDisposable != null && !searchDisposable.isDisposed()) {
            searchDisposable.dispose();
        }
    }

    @NonNull
    MutableLiveData<Pair<String, List<BaseData>>> getLiveResults() {
        if (liveResults == null) {
            liveResults = new MutableLiveData<>();
        }
        return liveResults;
    }

    @NonNull
    MutableLiveData<Pair<String, List<BaseData>>> getPreMatchResults() {
        if (preMatchResults == null) {
            preMatchResults = new MutableLiveData<>();
        }
        return preMatchResults;
    }

    MutableLiveData<Boolean> getNoResults() {
        if (noResults == null) {
            noResults = new MutableLiveData<>();
        }
        return noResults;
    }

    void bindSearchView(SearchView searchView) {
        // The debounce waits for 300 ms without a change, the filter drops short queries, and
        // switchMap drops the previous request when a new query arrives. Each call sets a fresh
        // listener on the SearchView and replaces searchDisposable.
        searchDisposable = SearchViewQueryBinder.observeQueries(searchView)
                .debounce(300, TimeUnit.MILLISECONDS)
                .filter(this::isQueryValid)
                .switchMap(this::search)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> onSearchSuccess(searchView, result), this::onSearchError);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Stops the search subscription when the view model is cleared.
        cancelSearch();
    }

    @Override
    public void removeObservers(@NonNull LifecycleOwner lifecycleOwner) {
        super.removeObservers(lifecycleOwner);
        // The owner's result observers are removed in addition to those the base class removes.
        getPreMatchResults().removeObservers(lifecycleOwner);
        getLiveResults().removeObservers(lifecycleOwner);
    }
}
