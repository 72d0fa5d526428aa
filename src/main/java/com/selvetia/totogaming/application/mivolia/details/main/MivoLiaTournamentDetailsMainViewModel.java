/*
 * Loads one tournament's details for the signed-in user in the current language and publishes the
 * result through LiveData. The inherited loading flag stays set while the request is in flight. A
 * failure only clears that flag.
 */
package com.selvetia.totogaming.application.mivolia.details.main;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.selvetia.totogaming.base.viewmodel.BaseViewModel;
import com.selvetia.totogaming.model.rest.data.response.ResponseData;
import com.selvetia.totogaming.model.rest.data.response.mivolia.MivoLiaTournamentDetailsResponse;

import app.betting.AppPreferences;
import app.betting.SessionState;

import app.api.ApiProvider;

public class MivoLiaTournamentDetailsMainViewModel extends BaseViewModel {

    private MutableLiveData<MivoLiaTournamentDetailsResponse> tournamentDetails;

    public MivoLiaTournamentDetailsMainViewModel(@NonNull Application application) {
        super(application);
    }

    private void onDetailsLoaded(final ResponseData response) {
        // Assumes getDetails has already created the LiveData; the response payload is cast to the
        // details type.
        tournamentDetails.postValue((MivoLiaTournamentDetailsResponse) response.getData());
        setLoading(false);
    }

    private void onDetailsError(final Throwable ignored) {
        setLoading(false);
    }

    public void loadDetails(final int tournamentId) {
        setLoading(true);
        // With no user data in the session, the id sent is 0.
        final int userId = (SessionState.getInstance().getUserData() != null)
                ? SessionState.getInstance().getUserData().getId() : 0;

        subscribeWithError(
                ApiProvider.getInstance().getMivoLiaTournamentDetails(
                        tournamentId, userId, 14, AppPreferences.getLanguageId()
                ),
                this::onDetailsLoaded, this::onDetailsError
        );
    }

    @NonNull
    public MutableLiveData<MivoLiaTournamentDetailsResponse> getDetails() {
        // Created lazily on the first call and then reused, so every observer shares one LiveData.
        if (tournamentDetails == null) {
            tournamentDetails = new MutableLiveData<>();
        }
        return tournamentDetails;
    }
}
