/*
 * Loads an expert's favorite picks for one sport, subscribes to live updates of those matches, and
 * turns each update into tournament headers followed by single-stake match copies.
 * loadExpertMatches stores the live flag and resolves the sport through selectSport before it
 * calls the feed API. A successful, non-empty response is kept in favoriteMatches and handed to
 * subscribeToMatches, which refills the shared matchCache. handleMatchUpdate then pairs
 * favoriteMatches with that cache and posts the built list to getItems, so the two lists must
 * describe the same load.
 */
package com.selvetia.totogaming.application.home.expert;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selvetia.totogaming.application.home.base.BaseHomeSportViewModel;
import com.selvetia.totogaming.model.rest.data.request.matches.ExpertFavoriteMatchesPayload;
import com.selvetia.totogaming.model.rest.data.response.ResponseData;
import com.selvetia.totogaming.model.rest.data.response.home.ExpertFavoriteMatch;
import com.selvetia.totogaming.model.rest.data.response.home.ExpertStakeItem;
import com.selvetia.totogaming.model.websocket.data.response.BaseData;
import com.selvetia.totogaming.model.websocket.data.response.Market;
import com.selvetia.totogaming.model.websocket.data.response.Match;
import com.selvetia.totogaming.model.websocket.data.response.Sport;
import com.selvetia.totogaming.model.websocket.data.response.Stake;
import com.selvetia.totogaming.model.websocket.data.response.Tournament;
import com.selvetia.totogaming.model.websocket.enams.MessageId;

import matches.MatchListUtils;

import app.util.ListSorter;
import app.util.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

import androidx.collection.SparseArrayCompat;

import app.api.MatchFeedApiProvider;

public final class HomeExpertSportsViewModel extends BaseHomeSportViewModel<ExpertFavoriteMatch> {

    /**
     * Holds the favorites from the last successful, non-empty load in API order; handleMatchUpdate
     * walks this list, so a favorite that is listed here but absent from the cache is simply
     * dropped.
     */
    @NonNull
    private List<ExpertFavoriteMatch> favoriteMatches = new ArrayList<>();

    public HomeExpertSportsViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Finds stake info that matches expert selection.
     */
    private Stake findStake(ExpertStakeItem stakeItem, List<Stake> stakes) {
        // A null or empty stake list yields null, and handleMatchUpdate treats that as a reason to
        // skip the match.
        if (CollectionUtils.isEmptyList(stakes)) return null;

        for (int i = 0; i < stakes.size(); i++) {
            // The comparison uses the stake's own id, not its type id, so the exact outcome the
            // expert picked is found; the first equal id wins.
            if (stakes.get(i).getId() == stakeItem.getStakeId()) {
                return stakes.get(i);
            }
        }
        return null;
    }

    /**
     * Called when FAVORITE expert matches are loaded.
     */
    private void onFavoritesLoaded(@Nullable ResponseData responseData) {
        // A null response is ignored, and no error is shown.
        if (responseData == null) return;

        if (responseData.isSuccess()) {
            List<ExpertFavoriteMatch> data = (List<ExpertFavoriteMatch>) responseData.getData();
            // An empty result returns before the assignment, so the previous favorites and
            // subscription stay in place.
            if (data == null || data.isEmpty()) return;

            // The favorites are stored before subscribing, so updates from the new subscription
            // are matched against this list and not against the old one.
            favoriteMatches = data;
            subscribeToMatches(data);

        } else {
            showError(responseData.getMessage());
        }
    }

    /**
     * Called if request fails.
     */
    private void onError(@NonNull Throwable throwable) {
        showError(throwable.getMessage());
    }

    /**
     * Builds tournament headers with their sorted matches.
     */
    @Override
    protected @NonNull List<BaseData> buildListItems(
            @NonNull List<Match> matches,
            @NonNull Sport sport
    ) {
        // Unlike the base layout, no market header is added and no championship gets a market;
        // each match here carries its own single-stake market instead.
        final List<BaseData> container = new ArrayList<>();
        final List<Tournament> tournaments = MatchListUtils.extractTournaments(matches);

        for (Tournament tournament : tournaments) {
            container.add(tournament);

            final List<Match> filtered = MatchListUtils.filterMatchesByTournament(matches, tournament);

            // Only the tournament's sublist is sorted, so matches are ordered within a tournament,
            // while tournament order still follows extractTournaments.
            ListSorter.sortMatches(filtered);

            container.addAll(filtered);
        }

        return container;
    }

    /**
     * Subscribes to updates of the first ten expert matches with their stake types.
     */
    protected void subscribeToMatches(List<ExpertFavoriteMatch> data) {
        if (matchCache == null) {
            matchCache = new SparseArrayCompat<>();
        }
        // Clearing the cache stops matches from an earlier sport or load from showing up in the
        // next update.
        matchCache.clear();

        // At most ten favorites are subscribed: for example, with 14 favorites only indexes 0 to 9
        // are sent, although favoriteMatches still holds all 14.
        final int max = Math.min(data.size(), 10);
        final List<Integer> matchIds = new ArrayList<>(max);
        final List<Integer> stakeIds = new ArrayList<>(max);

        for (int i = 0; i < max; i++) {
            ExpertFavoriteMatch match = data.get(i);
            if (match != null) {

                // matchIds and stakeIds are parallel lists with one pair per stake, so match 7
                // with stake types 1 and 3 gives [7, 7] and [1, 3].
                for(ExpertStakeItem stakeItem : data.get(i).getStakes()) {
                    matchIds.add(match.getId());
                    stakeIds.add(stakeItem.getStakeTypeId());
                }
            }
        }

        subscribeMatchesWithStakes(matchIds, stakeIds, 150, false, true, true, false);
    }

    /**
     * Loads FAVORITE expert bets from API.
     */
    public void loadExpertMatches(int sportId, boolean isLive) {
        // The live flag is stored even when the sport lookup below fails.
        this.isLive = isLive;

        // If sportId is not in the sport tree, nothing is requested and currentSport keeps its
        // earlier value.
        if(selectSport(sportId)) {
            subscribeWithError(
                    MatchFeedApiProvider.getMatchFeedApi().getFavoriteStakes(new ExpertFavoriteMatchesPayload(sportId)),
                    this::onFavoritesLoaded,
                    this::onError
            );
        }
    }

    @Override
    protected void handleMatchUpdate(SparseArrayCompat<Match> matchCache) {
        requestMatchUpdates(MessageId.GET_MATCHES_EXPERT);

        final List<Match> matches = new ArrayList<>();
        for (ExpertFavoriteMatch selection : favoriteMatches) {
            // Favorites that are not yet in the cache are left out of this update.
            Match match = matchCache.get(selection.getId());
            if(match != null) {
                // Only the selection's first stake is searched for, and a match whose current
                // stakes lack it is skipped.
                Stake stake = findStake(selection.getStakes().get(0), match.getStakes());
                if (stake == null) continue;

                String[] arr = { stake.getName() };

                // The setters all go to a new Match that receives the cached data through
                // updateFull, so the cached match keeps its own stake list and market for later
                // updates.
                Match m = new Match();

                m.updateFull(match);
                m.setId(match.getId());
                m.setTournamentId(match.getTournamentId());
                m.setMarket(new Market(arr, stake.getStakeTypeName()));
                m.setHomeCompetitorName(match.getHomeCompetitorName());
                m.setAwayCompetitorName(match.getAwayCompetitorName());
                m.setExpert(true);
                List<Stake> stakes = new ArrayList<>();
                stakes.add(stake);
                m.setStakes(stakes);

                matches.add(m);
            }
        }

        final List<BaseData> response = buildListItems(
                matches,
                currentSport
        );

        getItems().postValue(response);
    }
}
