package com.selvetia.totogaming.application.fifaworldcup.standings;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import app.worldcup.WorldCupStandingsMapper;

import com.selvetia.totogaming.application.fifaworldcup.WorldCupBaseViewModel;
import com.selvetia.totogaming.model.rest.data.response.account.worldcup.standings.StandingsResponse;

import java.util.List;

import app.api.ApiProvider;

import app.championship.model.JalveDor;

/**
 * ViewModel for the World Cup Standings tab.
 *
 * <p>Fetches group standings ({@code Schedule/GroupsInfo}) and converts the response
 * into a list of {@link JalveDor} display objects via {@link WorldCupStandingsMapper}.</p>
 */
public final class WorldCupStandingsViewModel extends WorldCupBaseViewModel {

    /**
     * Stays unset until the first response is mapped.
     */
    @NonNull
    private final MutableLiveData<List<JalveDor>> standings = new MutableLiveData<>();

    public WorldCupStandingsViewModel(@NonNull Application application) {
        super(application);
        // Loading starts at construction, so the tab gets data without calling loadStandings
        // itself.
        loadStandings();
    }

    // --- Data Loading ------------------------------------------------------------------------------

    /** Triggers a fresh network request for the standings. */
    public void loadStandings() {
        // The request goes to a fixed absolute URL rather than one built from a base address, so
        // it is unaffected by any base URL change.
        subscribe(
                ApiProvider.getInstance().getStandings(
                        "https://sports.example/Schedule/GroupsInfo",
                        getConfigSportId(),
                        14,
                        getUserSportId()
                ),
                this::applyStandings
        );
    }

    // --- Mapping -----------------------------------------------------------------------------------

    /**
     * Maps the standings response to display-ready {@link JalveDor} objects and
     * pushes them to the {@link MutableLiveData}.
     */
    private void applyStandings(@NonNull StandingsResponse response) {
        // Unlike the leaderboard, there is no success check here; every response that arrives is
        // mapped and pushed.
        standings.postValue(WorldCupStandingsMapper.mapStandings(response));
    }
}
