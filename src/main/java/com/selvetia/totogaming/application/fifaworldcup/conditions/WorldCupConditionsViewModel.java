/*
 * Loads the promotion's conditions once, when the view model is built, and exposes them as a list
 * of bet groups through LiveData. The request uses three values: the language-derived config id, a
 * fixed 14, and the session user's sport id, which is 0 when there is no session. On success,
 * WorldCupConditionItems turns the payload into sections. On failure the response is only logged,
 * and the LiveData keeps its previous value.
 */
package com.selvetia.totogaming.application.fifaworldcup.conditions;

import android.app.Application;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.selvetia.totogaming.application.fifaworldcup.WorldCupBaseViewModel;
import com.selvetia.totogaming.model.rest.data.response.ResponseData;
import com.selvetia.totogaming.model.rest.data.response.account.worldcup.condition.WorldCupConditionModel;

import java.util.List;

import app.api.ApiProvider;
import app.championship.model.BetGroup;
import app.worldcup.WorldCupConditionItems;

public final class WorldCupConditionsViewModel extends WorldCupBaseViewModel {

    @NonNull
    private final MutableLiveData<List<BetGroup>> conditions = new MutableLiveData<>();

    public WorldCupConditionsViewModel(@NonNull Application application) {
        super(application);
        loadConditions();
    }

    /**
     * Observers get null until the first successful response, because the MutableLiveData was
     * created without a value.
     */
    @NonNull
    public LiveData<List<BetGroup>> getConditions() {
        return conditions;
    }

    /**
     * Called from the constructor. Each further call sends a new request, and a later success
     * replaces the list.
     */
    void loadConditions() {
        subscribe(ApiProvider.getInstance().getPredictionPromoConditions(getConfigSportId(), 14, getUserSportId()), this::onConditionsResponse);
    }

    private void onConditionsResponse(ResponseData data) {
        if (data.isSuccess()) {
            // The cast expects a successful response for this request to carry a
            // WorldCupConditionModel; any other payload throws ClassCastException here.
            WorldCupConditionModel worldCupConditionModel = (WorldCupConditionModel) data.getData();
            conditions.setValue(WorldCupConditionItems.buildConditionSections(getContext(), worldCupConditionModel));
        } else {
            Log.d("world cup - predictions", "data" + data);
        }
    }
}
