/*
 * Turns the app-wide list of PeltaLix matches into one flat list of sport, market, tournament and
 * match items, and keeps match favorites in sync. superTips maps each source emission through
 * buildItems. Favorite events from FavoriteStakeTracker and taps through onFavoriteClick both end
 * in setFavorite, which stores the change through FavoriteManager and updates the cached Match if
 * one exists. The tracker observer is registered forever in the constructor and removed in
 * onCleared.
 */
package com.selvetia.totogaming.application.sports.peltalix;

import analytics.AnalyticsEvents;
import analytics.EventParams;

import android.app.Application;
import android.util.Pair;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.Transformations;

import com.selvetia.totogaming.application.favorites.FavoriteStakeTracker;
import com.selvetia.totogaming.base.viewmodel.BaseMatchUpdateViewModel;
import com.selvetia.totogaming.model.rest.data.response.peltalix.PeltaLixMatch;
import com.selvetia.totogaming.model.websocket.data.response.BaseData;
import com.selvetia.totogaming.model.websocket.data.response.Match;

import app.betting.AppLiveData;
import app.betting.SportTreeRepository;
import app.betting.StakeUtils;

import app.util.CollectionUtils;
import app.util.FavoriteManager;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import peltalix.ListUtils;

import androidx.collection.SparseArrayCompat;

public class PeltaLixViewModel extends BaseMatchUpdateViewModel {

    private final LiveData<List<BaseData>> superTips;
    /**
     * Stored so the same instance can be removed in onCleared; field initializers run before the
     * constructor body, so it is set when subscribeFavorites runs.
     */
    private final Observer<Pair<Integer, Boolean>> favoriteObserver = this::onFavoriteEvent;

    public PeltaLixViewModel(@NonNull Application application) {
        super(application);
        subscribeFavorites();
        // Transformations.map rebuilds the list for each new source value, and only while
        // superTips has active observers.
        superTips = Transformations.map(AppLiveData.getInstance().getPeltaLixMatches(), this::buildItems);
    }

    private void addFavorite(int matchId) {
        // The analytics event is logged only when the match's sport is in the tree; the favorite
        // is stored either way.
        final BaseData sport = SportTreeRepository.getInstance().getSportOfMatch(matchId);
        if (sport != null) {
            AnalyticsEvents.logAddToFavorite(
                    EventParams.newBuilder()
                    .setSportName(sport.getName())
                    .setTournamentId(matchId)
                    .setTransferFrom("").setIsTournament(true)
                    .build()
            );
        }
        FavoriteManager.addFavoriteMatch(matchId);
    }

    private void onFavoriteEvent(Pair<Integer, Boolean> pair) {
        // pair.first is the match id and pair.second the new favorite state.
        setFavorite(pair.second, pair.first);
    }

    /**
     * Groups by sport, then by tournament, then flattens: each sport's sport and market items,
     * then each tournament's item followed by its matches. For A(sport 1, tournament 10), B(1,
     * 11), C(1, 10) the result is sport 1, market 1, tournament 10, A, C, tournament 11, B, with
     * tournament order following the HashSet.
     */
    private List<BaseData> buildItems(List<PeltaLixMatch> items) {
        List<BaseData> resultItems = new ArrayList<>();
        SparseArrayCompat<Pair<BaseData, BaseData>> supers = new SparseArrayCompat<>();
        SparseArrayCompat<Pair<BaseData, List<Match>>> matches = new SparseArrayCompat<>();
        SparseArrayCompat<Set<Integer>> tournaments = new SparseArrayCompat<>();
        for (PeltaLixMatch item : items) {
            //Create temporary container for matches.
            Set<Integer> tournamentIds = tournaments.get(item.getSportId());
            if (tournamentIds != null) {
                tournamentIds.add(item.getTournamentId());
            } else {
                tournamentIds = new HashSet<>();
                tournamentIds.add(item.getTournamentId());
                tournaments.put(item.getSportId(), tournamentIds);
                // Sport and market items come from the first item seen for each sport.
                supers.put(item.getSportId(), new Pair<>(item.asSport(), item.asMarket()));
            }
            // Looked up before the sport check, so a tournament whose matches are all skipped
            // keeps its id in the set but gets no entry, and the second loop leaves it out.
            Pair<BaseData, List<Match>> pair = matches.get(item.getTournamentId());
            // Matches whose sport is not in the sport tree are skipped. The sport's id selects the
            // first stake identifier attached to the match.
            BaseData sport = SportTreeRepository.getInstance().getSportOfMatch(item.getId());
            if (sport == null) {
                continue;
            }
            String sportType = sport.getGId();
            Match match = item.asMatch(ListUtils.singletonList(StakeUtils.getFirstIdentifier(getApplication(), sportType)));
            // Later matches of a tournament are appended in input order.
            if (pair != null) {
                pair.second.add(match);
            } else {
                List<Match> tempMatches = new ArrayList<>();
                tempMatches.add(match);
                pair = new Pair<>(item.asTournament(), tempMatches);
                matches.put(item.getTournamentId(), pair);
            }
        }
        // SparseArrayCompat keeps keys in ascending order, so sports appear sorted by id.
        for (int i = 0; i < tournaments.size(); i++) {
            //Finalize into results container.
            int sportId = tournaments.keyAt(i);
            Set<Integer> tournamentIds = tournaments.get(sportId);
            Pair<BaseData, BaseData> superPair = supers.get(sportId);
            if (superPair != null) {
                resultItems.add(superPair.first);
                resultItems.add(superPair.second);
            }
            if (!CollectionUtils.isEmptySet(tournamentIds)) {
                for (Integer id : tournamentIds) {
                    Pair<BaseData, List<Match>> matchPair = matches.get(id);
                    if (matchPair != null) {
                        resultItems.add(matchPair.first);
                        resultItems.addAll(matchPair.second);
                    }
                }
            }
        }
        return resultItems;
    }

    private void removeFavorite(int matchId) {
        FavoriteManager.removeFavoriteMatch(matchId);
    }

    public void onFavoriteClick(View sender, int position) {
        // The new state is the opposite of the view's current selection; the view is updated after
        // the change is stored.
        boolean selected = !sender.isSelected();
        setFavorite(selected, position);
        sender.setSelected(selected);
    }

    /**
     * matchId is the key for both FavoriteManager and the matchCache lookup; a match missing from
     * the cache is not updated.
     */
    public void setFavorite(boolean isFavorite, int matchId) {
        if (isFavorite) {
            addFavorite(matchId);
        } else {
            removeFavorite(matchId);
        }
        if (matchCache != null) {
            final Match match = matchCache.get(matchId);
            if (match != null) {
                match.setFavorite(isFavorite);
            }
        }
    }

    private void subscribeFavorites() {
        // observeForever is needed because the view model has no lifecycle owner; without the
        // removal in onCleared the tracker would keep this instance alive.
        FavoriteStakeTracker.getSelectionChanges().observeForever(this.favoriteObserver);
    }

    public LiveData<List<BaseData>> getSuperTips() {
        return superTips;
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        FavoriteStakeTracker.getSelectionChanges().removeObserver(this.favoriteObserver);
    }
}
