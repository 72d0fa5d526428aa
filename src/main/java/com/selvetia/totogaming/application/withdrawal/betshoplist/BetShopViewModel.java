/*
 * Loads bet shops from the API and publishes successful results to a LiveData the list screen
 * observes, setting loading on before each request and off when the response arrives.
 */
package com.selvetia.totogaming.application.withdrawal.betshoplist;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.selvetia.totogaming.base.viewmodel.BaseViewModel;
import com.selvetia.totogaming.model.rest.data.response.ResponseData;
import com.selvetia.totogaming.model.rest.data.response.api.BetShop;

import java.util.List;

import app.api.ApiProvider;

public final class BetShopViewModel extends BaseViewModel {
    /**
     * Static, so every BetShopViewModel instance shares one LiveData, and a new observer first
     * receives the last list any screen loaded.
     */
    private static MutableLiveData<List<BetShop>> shopsLiveData;

    public BetShopViewModel(@NonNull Application application) {
        super(application);
    }

    private void handleResponse(ResponseData response) {
        setLoading(false);
        // A failed response only clears loading; the last published list stays in place.
        if (response.isSuccess()) {
            // postValue lets the result be delivered from whatever thread the response arrives on.
            getShops().postValue((List<BetShop>) response.getData());
        }
    }

    void loadBetShops(int languageId, int countryId, boolean isTerminal) {
        setLoading(true);
        subscribe(
                ApiProvider.getInstance()
                        .getWithdrawOffices(languageId, countryId, isTerminal),
                this::handleResponse
        );
    }

    @NonNull
    MutableLiveData<List<BetShop>> getShops() {
        if (shopsLiveData == null) {
            shopsLiveData = new MutableLiveData<>();
        }
        return shopsLiveData;
    }

    @Override
    public void removeObservers(@NonNull LifecycleOwner owner) {
        super.removeObservers(owner);
        // The static LiveData outlives any single ViewModel, so observers tied to owner are
        // removed here explicitly.
        getShops().removeObservers(owner);
    }
}
