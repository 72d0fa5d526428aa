/*
 * Holds state for the rebuy screen: it fetches a tournament's rebuy info, submits a rebuy amount
 * and reports results through three lazily created LiveData values. The loaded info is kept in a
 * field for range checks and in LiveData for the screen. A submit shows loading until the response
 * arrives, then either posts the response data as a message string or shows the error.
 */
package com.selvetia.totogaming.application.sporttournament.rebuy;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.selvetia.totogaming.base.viewmodel.BaseViewModel;
import com.selvetia.totogaming.model.rest.data.response.ResponseData;
import com.selvetia.totogaming.model.rest.data.response.account.sportTornament.SportTournamentRebuyInfo;

import app.api.ApiProvider;
import app.betting.SportTreeRepository;

import java.util.HashMap;

public final class SportTournamentRebuyViewModel extends BaseViewModel {

    public enum RebuyMode {
        MIN, MAX
    }

    /**
     * Last loaded info; while it is null, every amount counts as out of range.
     */
    private SportTournamentRebuyInfo rebuyInfo;

    private MutableLiveData<SportTournamentRebuyInfo> rebuyInfoLive;
    private MutableLiveData<RebuyMode> statusLive;
    private MutableLiveData<String> messageLive;

    public SportTournamentRebuyViewModel(@NonNull Application application) {
        super(application);
    }

    private void onRebuyInfoLoaded(ResponseData data) {
        this.rebuyInfo = (SportTournamentRebuyInfo) data.getData();
        getRebuyInfo().postValue(rebuyInfo);
    }

    private void onRebuyResponse(ResponseData data) {
        setLoading(false);
        // A response counts as success only when it has data, a success flag and no error message.
        // This relies on getMessage having created messageLive, which the fragment does before any
        // submit.
        if (data.getData() != null && data.isSuccess() && data.getErrorMessage() == null) {
            SportTreeRepository.getInstance().refreshIfEmpty();
            messageLive.postValue(data.getData().toString());
        } else {
            showError(data.getErrorMessage());
        }
    }

    public void loadRebuyInfo(int tournamentId) {
        subscribe(ApiProvider.getInstance().getRebuyInfo(tournamentId),
                this::onRebuyInfoLoaded);
    }

    public MutableLiveData<SportTournamentRebuyInfo> getRebuyInfo() {
        if (rebuyInfoLive == null) {
            rebuyInfoLive = new MutableLiveData<>();
        }
        return rebuyInfoLive;
    }

    public MutableLiveData<RebuyMode> getStatus() {
        if (statusLive == null) {
            // Starts at MIN, so the screen opens on the minimum.
            statusLive = new MutableLiveData<>(RebuyMode.MIN);
        }
        return statusLive;
    }

    public MutableLiveData<String> getMessage() {
        if (messageLive == null) {
            messageLive = new MutableLiveData<>("");
        }
        return messageLive;
    }

    public void submitRebuy(int amount) {
        setLoading(true);
        subscribe(ApiProvider.getInstance().tournamentRebuy(amount, new HashMap<>()),
                this::onRebuyResponse);

    }

    public boolean isAmountOutOfRange(double amount) {
        if (rebuyInfo == null) {
            return true;
        }
        // Bounds are inclusive: with min 10 and max 100, 10 and 100 pass, while 9 and 101 fail.
        // The negated form also rejects NaN.
        return !(amount >= rebuyInfo.getMinCoinsAmount()) || !(amount <= rebuyInfo.getMaxCoinsAmount());
    }
}
