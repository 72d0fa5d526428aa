/*
 * Loads one bonus campaign's details and its eligible sports, and sends claim or activate requests
 * for it, exposing each outcome as LiveData. Every request raises the loading flag, and its
 * callback lowers it. Claim and activate both call activateClientBonusCampaign with the bonus id
 * and differ only in which LiveData receives true; a failed platform response shows the error list
 * with status 8 instead. The callbacks write to the fields directly, so the matching getter must
 * have been called once before a response arrives.
 */
package com.selvetia.totogaming.application.bonus;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.selvetia.totogaming.base.viewmodel.BaseViewModel;
import com.selvetia.totogaming.model.rest.data.request.bonus.BonusDetailsRequest;
import com.selvetia.totogaming.model.rest.data.request.bonus.BonusSportsRequest;
import com.selvetia.totogaming.model.rest.data.response.ResponseData;
import com.selvetia.totogaming.model.rest.data.response.bonus.BonusDetailResponse;
import com.selvetia.totogaming.model.rest.data.response.bonus.BonusSportsMainResponse;

import app.api.ClientApiFactory;

import app.api.GatewayServiceProvider;

import app.util.ApiResult;

public final class NewBonusDetailsViewModel extends BaseViewModel {

    /**
     * Created lazily by getDetails; onDetailsLoaded writes to this field directly.
     */
    private MutableLiveData<BonusDetailResponse> details;
    private MutableLiveData<BonusSportsMainResponse> sports;
    private MutableLiveData<Boolean> claimResult;
    private MutableLiveData<Boolean> activateResult;


    public NewBonusDetailsViewModel(@NonNull Application application) {
        super(application);
    }

    private void onClaimResult(ResponseData response) {
        setLoading(false);
        if (response.isSuccessPlatform()) {
            // Only true is ever posted here; a failure is reported through the message instead.
            claimResult.setValue(true);
        }
        else {
            showMessage(ApiResult.newBuilder()
                    .setErrorMessage(response.getErrorMessageList())
                    .setStatus(8).build());
        }
    }

    private void onActivateResult(ResponseData response) {
        setLoading(false);
        if (response.isSuccessPlatform()) {
            activateResult.setValue(true);
        }
        else {
            showMessage(ApiResult.newBuilder()
                    .setErrorMessage(response.getErrorMessageList())
                    .setStatus(8).build());
        }
    }

    private void onDetailsLoaded(ResponseData response) {
        // On failure nothing is posted, so observers keep the previous details.
        if (response.isSuccessPlatform())  {
            details.setValue((BonusDetailResponse) response.getData());
        }
        setLoading(false);
    }

    /**
     * Sports come from the gateway service and are posted without any success check.
     */
    private void onSportsLoaded(BonusSportsMainResponse response) {
        sports.setValue(response);
        setLoading(false);
    }

    void claimBonus(int bonusId) {
        setLoading(true);
        // Sends the same request as activateBonus; only the callback that handles the result
        // differs.
        subscribe(ClientApiFactory.create().activateClientBonusCampaign(new BonusDetailsRequest(bonusId)), this::onClaimResult);
    }

    void activateBonus(int bonusId) {
        setLoading(true);
        subscribe(ClientApiFactory.create().activateClientBonusCampaign(new BonusDetailsRequest(bonusId)), this::onActivateResult);
    }

    void loadBonusDetails(int id) {
        setLoading(true);
        subscribe(ClientApiFactory.create().getClientBonusCampaignDetails(new BonusDetailsRequest(id)), this::onDetailsLoaded);
    }

    @NonNull
    public MutableLiveData<BonusDetailResponse> getDetails() {
        if (details == null) {
            details = new MutableLiveData<>();
        }
        return details;
    }

    void loadSports(int id) {
        setLoading(true);
        // Unlike the other loads, this goes through GatewayServiceProvider, and its callback
        // receives the sports response type directly.
        subscribe(GatewayServiceProvider.getGatewayService().getClientBonusSports(new BonusSportsRequest(id)), this::onSportsLoaded);
    }

    @NonNull
    public LiveData<BonusSportsMainResponse> getSports() {
        if (sports == null) {
            sports = new MutableLiveData<>();
        }
        return sports;
    }

    @NonNull
    public LiveData<Boolean> getClaimResult() {
        // Exposed as read-only LiveData; only onClaimResult updates it.
        if (claimResult == null) {
            claimResult = new MutableLiveData<>();
        }
        return claimResult;
    }

    @NonNull
    public LiveData<Boolean> getActivateResult() {
        if (activateResult == null) {
            activateResult = new MutableLiveData<>();
        }
        return activateResult;
    }
}
