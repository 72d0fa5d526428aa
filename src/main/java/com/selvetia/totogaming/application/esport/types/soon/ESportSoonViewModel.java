/*
 * Holds the other-days e-sport championships for the Soon screen and publishes them through
 * LiveData. loadChampionships copies the repository's list, applies the stake config, gives each
 * championship a child list built from its tournaments, and posts the copy. onSportUpdated marks
 * favourites and re-sorts that same list in place without posting. toggleFavorite adds or removes
 * a tournament in FavoriteManager, depending on the view's selected state. removeObservers
 * detaches an owner and clears the list, so onSportUpdated does nothing until the next load.
 */
package com.selvetia.totogaming.application.esport.types.soon;

import analytics.AnalyticsEvents;
import analytics.EventParams;

import android.app.Application;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import app.betting.SportTreeRepository;
import app.betting.StakeUtils;
import app.util.CollectionUtils;
import app.util.FavoriteManager;
import app.util.ListSorter;

import com.selvetia.totogaming.base.viewmodel.BaseMatchUpdateViewModel;
import com.selvetia.totogaming.model.UpdateEvent;
import com.selvetia.totogaming.model.websocket.data.TreeReferences;
import com.selvetia.totogaming.model.websocket.data.response.Championship;
import com.selvetia.totogaming.model.websocket.data.response.Match;
import com.selvetia.totogaming.model.websocket.data.response.Tournament;
import com.selvetia.totogaming.model.websocket.enams.MessageId;
import com.xlivebet.sport.R;

import androidx.collection.SparseArrayCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * ViewModel for ESport Soon screen.
 */
public final class ESportSoonViewModel extends BaseMatchUpdateViewModel {

    /**
     * Created lazily by getChampionshipsLiveData.
     */
    private MutableLiveData<List<Championship>> championshipsLiveData;
    /**
     * Replaced by a fresh copy on each load, and null after clearChampionships.
     */
    private List<Championship> championships = new ArrayList<>();

    public ESportSoonViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Returns at once when already null. Otherwise it nulls each child list, then empties and
     * drops the list.
     */
    private void clearChampionships() {
        if (this.championships == null) {
            return;
        }

        for (final Championship value : this.championships) {
            value.setChildList(null);
        }
        this.championships.clear();
        this.championships = null;
    }

    /**
     * Copying the list keeps later sorting and clearing off the repository's list, but the
     * Championship objects are shared, so setChildList changes them too. With three championships,
     * one without tournaments, that one keeps its previous child list. An empty list is still
     * posted, so the fragment can show its empty view.
     */
    private void updateChampionships(@NonNull List<Championship> championships) {
        this.championships = new ArrayList<>(championships);
        if (!CollectionUtils.isEmptyList(championships)) {
            applyStakeConfig("ba80e3e7-817c-4d2c-9248-10faf87ba3e0");
            for (int i = 0; i < this.championships.size(); i++) {
                Championship championship = this.championships.get(i);
                if (!CollectionUtils.isEmptyList(championship.getTournaments())) {
                    championship.setChildList(new ArrayList<>(championship.getTournaments()));
                }
            }
        }
        getChampionshipsLiveData().postValue(this.championships);
    }

    /**
     * Sorts championships, and each non-null tournament list, by order and then name. The list is
     * changed in place and not re-posted.
     */
    private void refreshChampionships(@NonNull String sportId) {
        applyStakeConfig(sportId);
        if (this.championships != null) {
            markFavoriteTournaments();
            ListSorter.sortByOrderAndName(this.championships);
            for (Championship championship : this.championships) {
                if (championship.getTournaments() != null) {
                    ListSorter.sortByOrderAndName(championship.getTournaments());
                }
            }
        }
    }

    private void removeFavorite(@NonNull View view, Tournament tournament) {
        FavoriteManager.removeFavoriteTournament(tournament.getId(), tournament.getGId());
        tournament.setFavorite(false);
    }

    /**
     * Each stored favourite id is looked up as a gId string in the repository's tree references,
     * and ids with no reference are skipped. Favourites are only set to true here, never cleared.
     */
    private void markFavoriteTournaments() {
        final List<Integer> favoriteTournamentIds = FavoriteManager.getFavoriteTournamentIds();
        for (Integer favoriteTournamentId : favoriteTournamentIds) {
            final TreeReferences tournamentRefsByGId = SportTreeRepository.getInstance().getTournamentRefsByGId(String.valueOf(favoriteTournamentId));
            if (tournamentRefsByGId != null) {
                tournamentRefsByGId.getTournament().setFavorite(true);
            }
        }
    }

    /**
     * Stores the favourite, then logs an analytics event with position 0 and live false.
     */
    private void addFavorite(@NonNull View view, Tournament tournament, String sportName) {
        FavoriteManager.addFavoriteTournament(tournament.getId(), tournament.getGId());
        tournament.setFavorite(true);
        AnalyticsEvents.logAddToFavorite(EventParams.newBuilder()
                .setSportName(sportName)
                .setPosition(0)
                .setTournamentName(tournament.getName())
                .setLive(false)
                .build());
    }

    @NonNull
    MutableLiveData<List<Championship>> getChampionshipsLiveData() {
        if (championshipsLiveData == null) {
            championshipsLiveData = new MutableLiveData<>();
        }
        return championshipsLiveData;
    }

    void loadChampionships() {
        this.updateChampionships(SportTreeRepository.getInstance().getOtherDaysESportsChampionships());
    }

    @NonNull
    public LiveData<Integer> getSportTypeLiveData() {
        return SportTreeRepository.getInstance().getSportTypeLiveData();
    }

    /**
     * Does nothing while the list is null, such as after removeObservers.
     */
    void onSportUpdated(UpdateEvent updateEvent) {
        if (championships == null) {
            return;
        }

        refreshChampionships(updateEvent.getSportId());
    }

    /**
     * Apply stake configuration.
     */
    @Override
    protected void applyStakeConfig(String sportId) {
        // Configures a single stake type read from R.integer.result, names from the stake_1 array,
        // and the market name for that type.
        final int CORNER;
        CORNER = getContext().getResources().getInteger(R.integer.result);
        stakeTypes = new int[]{CORNER};
        stakeNames = StakeUtils.translateAll(getContext().getResources().getStringArray(R.array.stake_1));
        marketName = StakeUtils.getMarketName(getContext(), CORNER);
    }

    @Override
    protected void handleMatchUpdate(@NonNull SparseArrayCompat<Match> updatedMatchesCache) {
        // Each match update requests the next e-sport match batch and ends loading; the cached
        // matches are not applied here.
        requestMatchUpdates(MessageId.GET_MATCHES_E_SPORT);
        setLoading(false);
    }

    @Override
    public void removeObservers(@NonNull LifecycleOwner lifecycleOwner) {
        // Besides detaching the owner, the championship list is cleared.
        super.removeObservers(lifecycleOwner);
        getChampionshipsLiveData().removeObservers(lifecycleOwner);
        clearChampionships();
    }

    void toggleFavorite(View v, Tournament tournament, String sportName) {
        // A selected view means the tournament is already a favourite, so the click removes it.
        if (v.isSelected()) {
            removeFavorite(v, tournament);
        } else {
            addFavorite(v, tournament, sportName);
        }
    }
}
