/*
 * Loads the championships of one sport from SportTreeRepository, flags favorite tournaments, sorts
 * championships and their tournaments, and publishes a sorted copy through liveChampionships.
 * Because publishing uses postValue, observers receive the list later on the main thread. Favorite
 * toggles take their direction from the tapped view's selected state: a selected view means
 * remove, otherwise add. Each toggle updates both FavoriteManager and the tournament's own flag,
 * and only adding logs an analytics event. The championships field holds the most recent load.
 * onSportUpdate reloads only after a load has produced a list, and removeObservers clears every
 * championship's children.
 */
package com.selvetia.totogaming.application.sports.championships;

import analytics.AnalyticsEvents;
import analytics.EventParams;

import android.app.Application;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.betting.SportTreeRepository;

import com.selvetia.totogaming.base.viewmodel.BaseViewModel;
import com.selvetia.totogaming.model.UpdateEvent;
import com.selvetia.totogaming.model.websocket.data.TreeReferences;
import com.selvetia.totogaming.model.websocket.data.response.Championship;
import com.selvetia.totogaming.model.websocket.data.response.TopTournament;
import com.selvetia.totogaming.model.websocket.data.response.Tournament;

import java.util.ArrayList;
import java.util.List;

import app.util.FavoriteManager;
import app.util.ListSorter;

public final class SportChampionshipsViewModel extends BaseViewModel {

    /**
     * Holds the most recent load from the repository. It is null before the first load or when the
     * repository had nothing for the sport.
     */
    private List<Championship> championships;

    private MutableLiveData<List<Championship>> liveChampionships;

    public SportChampionshipsViewModel(@NonNull Application application) {
        super(application);
    }

    private void addToFavorites(@NonNull View view, Tournament tournament, String sportName) {
        FavoriteManager.addFavoriteTournament(tournament.getId(), tournament.getGId());
        tournament.setFavorite(true);

        // Logs the sport name as the sport gid parameter and the tournament name as the transfer
        // source.
        AnalyticsEvents.logAddToFavorite(EventParams.newBuilder()
                .setSportGid(sportName)
                .setFilterType(0)
                .setTransferFrom(tournament.getName())
                .setIsFavorite(false)
                .build()
        );
    }

    private void clearChildLists() {
        if (championships != null) {
            for (Championship championship : championships) {
                // Sets each championship's child list to null; called from removeObservers when
                // the fragment's view goes away.
                championship.setChildList(null);
            }
        }
    }

    private void loadChampionships(@NonNull String sportGid) {
        championships = SportTreeRepository.getInstance().getChampionshipsForSport(sportGid);
        if (championships != null) {
            // Favorites are marked before sorting. Tournaments and child lists are sorted only for
            // championships whose tournament list is non-null.
            markFavoriteTournaments();
            ListSorter.sortByOrderAndName(championships);
            for (Championship championship : championships) {
                if (championship.getTournaments() != null) {
                    ListSorter.sortByOrderAndName(championship.getTournaments());
                    ListSorter.sortByOrderAndName(championship.getChildList());
                }
            }
        }
    }

    private void removeFromFavorites(@NonNull View view, Tournament tournament) {
        FavoriteManager.removeFavoriteTournament(tournament.getId(), tournament.getGId());
        tournament.setFavorite(false);
    }

    private void markFavoriteTournaments() {
        // Only sets flags to true. Tournaments that are not in FavoriteManager keep whatever flag
        // they already have. Ids are looked up as GId strings, and ids missing from the tree are
        // skipped.
        for (Integer favoriteTournamentId : FavoriteManager.getFavoriteTournamentIds()) {
            TreeReferences refs = SportTreeRepository.getInstance()
                    .getTournamentRefsByGId(String.valueOf(favoriteTournamentId));

            if (refs != null) {
                Tournament tournament = refs.getTournament();
                tournament.setFavorite(true);
            }
        }
    }

    void toggleTopTournamentFavorite(@NonNull View view,
                                     @NonNull TopTournament topTournament,
                                     @NonNull String sportName) {
        TreeReferences refs = SportTreeRepository.getInstance().getTournamentRefsByGId(topTournament.getTournamentId());
        // A top tournament missing from the tree changes neither the favorite store nor its own
        // flag.
        if (refs == null) return;

        Tournament tournament = refs.getTournament();
        if (view.isSelected()) {
            removeFromFavorites(view, tournament);
            topTournament.setFavorite(false);
        } else {
            addToFavorites(view, tournament, sportName);
            topTournament.setFavorite(true);
        }
    }

    void toggleTournamentFavorite(View view, Tournament tournament, String sportName) {
        if (view.isSelected()) {
            removeFromFavorites(view, tournament);
        } else {
            addToFavorites(view, tournament, sportName);
        }
    }

    @NonNull
    MutableLiveData<List<Championship>> getLiveChampionships() {
        // Created lazily and then reused, so the fragment observes and removes observers on the
        // same instance.
        if (liveChampionships == null) {
            liveChampionships = new MutableLiveData<>();
        }
        return liveChampionships;
    }

    public void requestChampionships(@NonNull String sportGid) {
        loadChampionships(sportGid);

        if (championships != null) {
            // The list is sorted again and posted as a new ArrayList, so the list the observer
            // receives is distinct from the championships field.
            getLiveChampionships().postValue(
                    new ArrayList<>(
                            ListSorter.sortByOrderAndName(championships)
                    )
            );
        } else {
            // A missing result posts an empty list rather than nothing, so the fragment still
            // shows its empty placeholder.
            getLiveChampionships().postValue(new ArrayList<>());
        }
    }

    public LiveData<Integer> getSportTypeLiveData() {
        return SportTreeRepository.getInstance().getSportTypeLiveData();
    }

    void onSportUpdate(UpdateEvent updateEvent) {
        // Reloading uses the event's sport id, and is skipped until a previous load has produced a
        // list.
        if (championships == null) {
            return;
        }
        requestChampionships(updateEvent.getSportId());
    }

    @Override
    public void removeObservers(@NonNull LifecycleOwner owner) {
        super.removeObservers(owner);

        // Observers are removed before the child lists are cleared.
        getLiveChampionships().removeObservers(owner);
        clearChildLists();
    }
}
