package com.selvetia.totogaming.application.fifaworldcup.leaderboard;

import android.app.Application;
import android.util.Pair;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import app.worldcup.WorldCupLeaderBoardMapper;

import com.selvetia.totogaming.application.fifaworldcup.WorldCupBaseViewModel;
import com.selvetia.totogaming.model.rest.data.response.ResponseData;
import com.selvetia.totogaming.model.rest.data.response.account.worldcup.leaderboard.WorldCupLeaderBoardModel;

import java.util.List;

import app.api.ApiProvider;

import app.championship.model.StakeInfo;

/**
 * ViewModel for the World Cup Leaderboard tab.
 *
 * <p>Loads the leaderboard when created and exposes its two row lists and the
 * participant count as separate {@link MutableLiveData} fields.</p>
 */
public final class WorldCupLeaderboardViewModel extends WorldCupBaseViewModel {

    /**
     * Receives the mapper's second list; the first list goes to secondaryRows.
     */
    @NonNull
    private final MutableLiveData<List<StakeInfo>> primaryRows = new MutableLiveData<>();

    @NonNull
    private final MutableLiveData<List<StakeInfo>> secondaryRows = new MutableLiveData<>();

    /**
     * Holds the participant count of the last successful response; stays unset until one arrives.
     */
    @NonNull
    private final MutableLiveData<Integer> participantCount = new MutableLiveData<>();

    public WorldCupLeaderboardViewModel(@NonNull Application application) {
        super(application);
        // Loading starts at construction, so observers get data without calling loadLeaderboard
        // themselves.
        loadLeaderboard();
    }

    // --- Data Loading ------------------------------------------------------------------------------

    /** Triggers a fresh network request for the leaderboard data. */
    public void loadLeaderboard() {
        // Each call issues a new request; the fields are overwritten by whichever response arrives
        // last.
        subscribe(
                ApiProvider.getInstance().getPredictionPromoLeaderboard(getConfigSportId(), 14, getUserSportId()),
                this::applyLeaderboard
        );
    }

    // --- Mapping -----------------------------------------------------------------------------------

    /**
     * On success, maps the API response to two display row lists and a participant count,
     * then pushes them to the {@link MutableLiveData} fields.
     */
    private void applyLeaderboard(@NonNull ResponseData responseData) {
        // A failed response leaves all three fields at their previous values and shows nothing to
        // the user.
        if (responseData.isSuccess()) {
            Pair<List<StakeInfo>, List<StakeInfo>> pair =
                    WorldCupLeaderBoardMapper.mapLeaderBoard((WorldCupLeaderBoardModel) responseData.getData());
            // The pair is crossed over: first goes to secondaryRows and second to primaryRows, so
            // swapping these lines swaps the two lists on screen.
            secondaryRows.postValue(pair.first);
            primaryRows.postValue(pair.second);
            participantCount.postValue(((WorldCupLeaderBoardModel) responseData.getData()).getParticipantCount());
        }
    }
}
