/*
 * Loads sport tournament results from the API and collects them. loadResults turns loading on and
 * subscribes to the request through the base class. handleResponse turns loading off, and on
 * success with data it appends the items to the tournaments list and posts that response's items
 * to resultsLiveData. Both holders are created on first access. observe removes an owner's
 * observers from resultsLiveData after the base class's own handling.
 */
package com.selvetia.totogaming.application.sporttournament.tournmentresult;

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

public final class SportTournamentResultsViewModel extends BaseViewModel {

    /**
     * Grows across loads and is never cleared in this class: two successful loads of 5 items leave
     * 10.
     */
    private List<SportTournamentInfo> tournaments;
    private MutableLiveData<List<SportTournamentInfo>> resultsLiveData;

    public SportTournamentResultsViewModel(@NonNull Application application) {
        super(application);
    }

    private void handleResponse(ResponseData<List<SportTournamentInfo>> response) {
        // Loading is turned off before success is checked, so a failed or empty response still
        // ends the loading state.
        setLoading(false);
        final List<SportTournamentInfo> data = response.getData();
        if (response.isSuccess() && data != null) {
            getTournaments().addAll(data);
            // Posts only this response's items, not the accumulated list. postValue lets the
            // callback run off the main thread.
            getResultsLiveData().postValue(data);
        }
    }

    void loadResults(int tournamentTypeId, int timeLimit, int partnerId) {
        setLoading(true);
        // The same language value is sent as both language arguments.
        final String language = SessionState.getInstance().getLanguage();

        subscribe(
                ApiProvider.getInstance()
                        .getSportTournamentResults(
                                tournamentTypeId,
                                timeLimit,
                                partnerId,
                                language,
                                language
                        ),
                this::handleResponse
        );
    }

    @NonNull
    List<SportTournamentInfo> getTournaments() {
        // Created on first call, so callers never get null.
        if (tournaments == null) {
            tournaments = new ArrayList<>();
        }
        return tournaments;
    }

    @NonNull
    MutableLiveData<List<SportTournamentInfo>> getResultsLiveData() {
        if (resultsLiveData == null) {
            resultsLiveData = new MutableLiveData<>();
        }
        return resultsLiveData;
    }

    @Override
    public void observe(@NonNull LifecycleOwner owner) {
        super.observe(owner);
        getResultsLiveData().removeObservers(owner);
    }
}
