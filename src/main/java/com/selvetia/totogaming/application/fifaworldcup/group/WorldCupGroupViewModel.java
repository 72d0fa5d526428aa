/*
 * Loads the prediction-promo groups and the user's predictions when the view model is built or
 * when load() is called. Groups are mapped to ChampionshipGroup objects, stored in the shared
 * SelectionRepository singleton and then published to the groups LiveData. A failed groups request
 * is passed to showError. The predictions response is only logged and changes no state.
 */
package com.selvetia.totogaming.application.fifaworldcup.group;

import android.app.Application;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import app.selection.SelectionRepository;

import app.worldcup.WorldCupGroupMapper;

import com.selvetia.totogaming.application.fifaworldcup.WorldCupBaseViewModel;
import com.selvetia.totogaming.model.rest.data.response.ResponseData;

import java.util.ArrayList;
import java.util.List;

import app.api.ApiProvider;
import app.championship.model.ChampionshipGroup;

public final class WorldCupGroupViewModel extends WorldCupBaseViewModel {

    @NonNull
    private final MutableLiveData<List<ChampionshipGroup>> groups = new MutableLiveData<>();
    @NonNull
    private final SelectionRepository predictionStore = SelectionRepository.getInstance();

    public WorldCupGroupViewModel(@NonNull Application application) {
        super(application);
        load();
    }

    /**
     * Both requests are sent on every call, including the call from the constructor.
     */
    public void load() {
        loadGroups();
        loadPredictions();
    }

    private void loadGroups() {
        subscribe(ApiProvider.getInstance().getPredictionPromoGroups(getConfigSportId(), 14), this::onGroupsResponse);
    }

    private void onGroupsResponse(@NonNull ResponseData data) {
        if (data.isSuccess()) {
            // This is an unchecked raw-List cast, so it relies on a successful response carrying a
            // list that the mapper accepts.
            ArrayList<ChampionshipGroup> groupsData = WorldCupGroupMapper.mapGroups((List) data.getData());
            // The repository is filled before setValue, so anything that reads it from an observer
            // callback already sees the new groups.
            predictionStore.setItems(groupsData);
            this.groups.setValue(groupsData);
        } else {
            showError(data.getErrorMessage());
        }
    }

    private void loadPredictions() {
        // This request is keyed by the user's sport id (0 without a session), while the groups
        // request uses the config id. The handler is static because it touches no instance state.
        subscribe(ApiProvider.getInstance().getPredictionPromoPredictions(getUserSportId(), 14), WorldCupGroupViewModel::onPredictionsResponse);
    }

    private static void onPredictionsResponse(ResponseData data) {
        Log.d("world cup - predictions", "data" + data.toString());
    }
}
