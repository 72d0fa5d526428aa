/*
 * Loads tournaments for SportTournamentFragment. loadTournaments turns the loading flag on and
 * subscribes to the tournament-info request, passing the session language in both language slots.
 * The response handler turns loading off, then on success with data it appends the batch to an
 * accumulated list and publishes just that batch through LiveData. Both containers are created
 * lazily on first access.
 */
package com.selvetia.totogaming.application.sporttournament;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.selvetia.totogaming.base.viewmodel.BaseViewModel;
import com.selvetia.totogaming.model.rest.data.response.ResponseData;
import com.selvetia.totogaming.model.rest.data.response.account.sportTornament.SportTournamentInfo;

import app.api.ApiProvider;
import app.betting.SessionState;

import java.util.ArrayList;
import java.util.List;

public final class SportTournamentViewModel extends BaseViewModel {

    private List<SportTournamentInfo> tournaments;
    private MutableLiveData<List<SportTournamentInfo>> tournamentsLiveData;

    public SportTournamentViewModel(@NonNull Application application) {
        super(application);
    }

    void loadTournaments(int productId, int gameId, int webSourceId) {
        setLoading(true);

        final String language = SessionState.getInstance().getLanguage();

        subscribe(ApiProvider.getInstance().getTournamentInfo(productId, gameId, webSourceId, language, language), this::onTournamentsResponse);
    }

    private void onTournamentsResponse(@NonNull ResponseData response) {
        // Loading is cleared before success is checked, so a failed response also ends the loading
        // state.
        setLoading(false);

        final List<SportTournamentInfo> tournamentInfos = (List<SportTournamentInfo>) response.getData();

        if (response.isSuccess() && tournamentInfos != null) {
            // The accumulated list grows with every successful load and keeps repeats across
            // loads, while the LiveData only ever carries the latest batch.
            getTournaments().addAll(tournamentInfos);
            getTournamentsLiveData().setValue(tournamentInfos);
        }
    }

    @NonNull
    List<SportTournamentInfo> getTournaments() {
        if (tournaments == null) {
            tournaments = new ArrayList<>();
        }
        return tournaments;
    }

    @NonNull
    MutableLiveData<List<SportTournamentInfo>> getTournamentsLiveData() {
        if (tournamentsLiveData == null) {
            tournamentsLiveData = new MutableLiveData<>();
        }
        return tournamentsLiveData;
    }

    @Override
    public void removeObservers(@NonNull LifecycleOwner owner) {
        super.removeObservers(owner);
        // Also detaches this owner from the tournaments LiveData, on top of what the base class
        // removes.
        getTournamentsLiveData().removeObservers(owner);
    }
}
