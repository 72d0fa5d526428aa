/*
 * Loads a tournament's leaderboard for a filter in the app's current language and publishes it
 * through LiveData. The inherited loading flag is set before the request starts. The request runs
 * via subscribeWithError, and both success and failure clear the flag.
 */
package com.selvetia.totogaming.application.mivolia.details.leaderboard;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.selvetia.totogaming.base.viewmodel.BaseViewModel;
import com.selvetia.totogaming.model.rest.data.response.ResponseData;
import com.selvetia.totogaming.model.rest.data.response.mivolia.MivoLiaLeaderboardResponse;

import app.betting.AppPreferences;

import app.api.ApiProvider;

public class MivoLiaTournamentDetailsLeaderBoardViewModel extends BaseViewModel {

    private MutableLiveData<MivoLiaLeaderboardResponse> leaderboard;

    public MivoLiaTournamentDetailsLeaderBoardViewModel(@NonNull Application application) {
        super(application);
    }

    private void onLeaderboardLoaded(final ResponseData response) {
        // The field is created only in getLeaderboard, so that getter must have been called before
        // a response arrives; postValue lets the result arrive from a background thread.
        leaderboard.postValue((MivoLiaLeaderboardResponse) response.getData());
        setLoading(false);
    }

    private void onLeaderboardError(final Throwable ignored) {
        // The error is dropped, so observers keep the last leaderboard they had.
        setLoading(false);
    }

    public void loadLeaderboard(final int tournamentId, final String filter) {
        setLoading(true);

        subscribeWithError(
                ApiProvider.getInstance().getMivoLiaLeaderboard(
                        tournamentId, AppPreferences.getLanguageId(), filter
                ),
                this::onLeaderboardLoaded,
                this::onLeaderboardError
        );
    }

    @NonNull
    public MutableLiveData<MivoLiaLeaderboardResponse> getLeaderboard() {
        if (leaderboard == null) {
            leaderboard = new MutableLiveData<>();
        }
        return leaderboard;
    }
}
