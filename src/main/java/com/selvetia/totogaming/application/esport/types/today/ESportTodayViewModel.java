/*
 * Keeps today's e-sport championships ordered as match updates arrive, building on the live
 * e-sport view model. handleMatchUpdate sorts each tournament's matches, applies updated matches
 * by id, and gives the tournament the order and ordering pair of its first match. It then sorts
 * the tournaments, rebuilds each child list, gives each championship its first tournament's pair,
 * requests more updates and posts the sorted championships. Nothing happens while the list is
 * null, and removeObservers clears it.
 */
package com.selvetia.totogaming.application.esport.types.today;

import android.app.Application;
import android.util.Pair;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import app.util.CollectionUtils;
import app.util.ListSorter;

import com.selvetia.totogaming.application.esport.types.live.ESportLiveViewModel;
import com.selvetia.totogaming.model.websocket.data.response.Championship;
import com.selvetia.totogaming.model.websocket.data.response.Match;
import com.selvetia.totogaming.model.websocket.data.response.Tournament;
import com.selvetia.totogaming.model.websocket.enams.MessageId;

import androidx.collection.SparseArrayCompat;

import java.util.List;

public final class ESportTodayViewModel extends ESportLiveViewModel {

    private List<Championship> championships;
    private MutableLiveData<List<Championship>> championshipsLiveData;

    public ESportTodayViewModel(@NonNull Application application) {
        super(application);
    }

    @NonNull
    MutableLiveData<List<Championship>> getChampionshipsLiveData() {
        if (championshipsLiveData == null) {
            championshipsLiveData = new MutableLiveData<>();
        }
        return championshipsLiveData;
    }

    @Override
    protected void handleMatchUpdate(@NonNull SparseArrayCompat<Match> updatedMatchesCache) {
        Match match;
        // With no list, no update is requested either.
        if (championships != null) {
            for (Championship championship : championships) {
                List<Tournament> tournaments = championship.getTournaments();
                if (tournaments != null) {
                    for (int j = tournaments.size() - 1; j >= 0; j--) {
                        Tournament tournament = tournaments.get(j);
                        if (tournament != null) {
                            List<Match> matches = tournament.getMatches();
                            if (matches != null) {
                                ListSorter.sortMatches(matches);
                                // Matches are looked up by id in the cache, and those missing from
                                // it stay unchanged.
                                for (Match localMatch : matches) {
                                    Match updateMatch = updatedMatchesCache.get(localMatch.getId());
                                    if (updateMatch != null) {
                                        tournament.updateMatch(updateMatch);
                                    }
                                }
                                // The first match follows the sort order made before the updates.
                                // A first match with order 5 gives the tournament order 5 and its
                                // (start date, home competitor) pair.
                                match = tournament.getMatches().get(0);
                                tournament.setOrder(match.getOrder());
                                tournament.setOrderingPair(new Pair<>(match.getStartDate(), match.getHomeCompetitorName()));
                            }
                        }
                    }
                    // Tournaments are sorted only after every one has its new order and pair.
                    ListSorter.sortTournaments(tournaments);
                }
                championship.updateChildList();
                if (!CollectionUtils.isEmptyList(tournaments)) {
                    // After sorting, the first tournament's pair becomes the championship's, and
                    // sortChampionships uses it for the posted order.
                    championship.setOrderingPair(tournaments.get(0).getOrderingPair());
                }
            }
            requestMatchUpdates(MessageId.GET_MATCHES_E_SPORT_TODAY);
            getChampionshipsLiveData().postValue(ListSorter.sortChampionships(championships));
        }
    }

    @Override
    public void removeObservers(@NonNull LifecycleOwner lifecycleOwner) {
        // The list is also cleared, so later match updates are skipped until it is set again.
        super.removeObservers(lifecycleOwner);
        getChampionshipsLiveData().removeObservers(lifecycleOwner);
        getChampionshipsResult().removeObservers(lifecycleOwner);
        if (championships != null) {
            championships.clear();
            championships = null;
        }
    }
}
