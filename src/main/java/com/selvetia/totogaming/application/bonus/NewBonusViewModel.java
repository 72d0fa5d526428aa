/*
 * Drives the bonus campaign list and bonus history screens through ClientApiFactory. loadEntries
 * stores its filter in pagination and fetches the campaign entries; loadHistory fetches history
 * with the same kind of id and date filter. claimBonus sends an activate request and activateBonus
 * sends a cancel request, both for a bonus id. A success posts true to operationResult, while a
 * failure shows the error list with status 8 and refetches the entries with the stored pagination,
 * without the loading flag.
 */
package com.selvetia.totogaming.application.bonus;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.selvetia.totogaming.base.viewmodel.BaseViewModel;
import com.selvetia.totogaming.model.rest.data.request.account.PaginationPayload;
import com.selvetia.totogaming.model.rest.data.request.bonus.BonusDetailsRequest;
import com.selvetia.totogaming.model.rest.data.request.bonus.BonusHistoryRequest;
import com.selvetia.totogaming.model.rest.data.response.ResponseData;
import com.selvetia.totogaming.model.rest.data.response.bonus.BonusDataResponseItem;
import com.selvetia.totogaming.model.rest.data.response.bonus.BonusEntriesResponse;
import com.selvetia.totogaming.model.rest.data.response.bonus.BonusHistoryItem;
import com.selvetia.totogaming.model.rest.data.response.bonus.BonusHistoryMainResponse;

import app.api.ClientApiFactory;

import app.util.ApiResult;

import java.util.List;

public final class NewBonusViewModel extends BaseViewModel {

    private MutableLiveData<List<BonusHistoryItem>> bonusHistory;
    private MutableLiveData<List<BonusDataResponseItem>> bonusEntries;
    private MutableLiveData<Boolean> operationResult;
    /**
     * Filter from the last loadEntries call, reused by refetches after a failed operation; null
     * until loadEntries runs.
     */
    private PaginationPayload pagination;

    public NewBonusViewModel(@NonNull Application application) {
        super(application);
    }

    private void fetchEntries(PaginationPayload pagination) {
        // Does nothing before loadEntries has stored a filter.
        if (pagination != null)
            subscribe(ClientApiFactory.create().getClientBonusCampaigns(this.pagination), this::onEntriesRefreshed);
    }

    private void onClaimResult(ResponseData response) {
        setLoading(false);
        if (response.isSuccessPlatform()) {
            getOperationResult().setValue(true);
        }
        else {
            fetchEntries(pagination);
            showMessage(ApiResult.newBuilder()
                    .setErrorMessage(response.getErrorMessageList())
                    .setStatus(8).build());
        }
    }

    private void onActivateResult(ResponseData response) {
        setLoading(false);
        if (response.isSuccessPlatform()) {
            getOperationResult().setValue(true);
        }
        else {
            fetchEntries(pagination);
            showMessage(ApiResult.newBuilder()
                    .setErrorMessage(response.getErrorMessageList())
                    .setStatus(8).build());
        }
    }

    private void onHistoryLoaded(ResponseData response) {
        setLoading(false);
        // Expects the data to be a BonusHistoryMainResponse and posts only its items.
        getHistory().setValue(((BonusHistoryMainResponse) response.getData()).getItems());
    }

    private void onEntriesLoaded(ResponseData response) {
        setLoading(false);
        getBonusEntries().setValue(((BonusEntriesResponse) response.getData()).getEntries());
    }

    private void onEntriesRefreshed(ResponseData response) {
        // Same as onEntriesLoaded but leaves the loading flag alone, since fetchEntries never
        // raises it.
        getBonusEntries().setValue(((BonusEntriesResponse) response.getData()).getEntries());
    }

    void claimBonus(int bonusId) {
        setLoading(true);
        subscribe(ClientApiFactory.create().activateClientBonusCampaign(new BonusDetailsRequest(bonusId)), this::onClaimResult);
    }

    void activateBonus(int bonusId) {
        setLoading(true);
        // Sends cancelClientBonusCampaign for the given id, and onActivateResult handles the
        // result.
        subscribe(ClientApiFactory.create().cancelClientBonusCampaign(new BonusDetailsRequest(bonusId)), this::onActivateResult);
    }

    void loadHistory(int bonusId, String dateFrom, String dateTo) {
        setLoading(true);
        // An id of 0 means no bonus filter and is sent as null; for example, bonusId 0 with two
        // dates requests the history of all bonuses in that range.
        BonusHistoryRequest request = bonusId == 0 ? new BonusHistoryRequest(null, dateFrom, dateTo)
                : new BonusHistoryRequest(bonusId, dateFrom, dateTo);
        subscribe(ClientApiFactory.create().getClientBonusesHistory(request), this::onHistoryLoaded);
    }

    @NonNull
    public MutableLiveData<List<BonusHistoryItem>> getHistory() {
        if (bonusHistory == null) {
            bonusHistory = new MutableLiveData<>();
        }
        return bonusHistory;
    }

    void loadEntries(int bonusId, String dateFrom, String dateTo) {
        // As in loadHistory, an id of 0 is sent as null, meaning no bonus filter.
        if (bonusId == 0) {
            pagination = new PaginationPayload(null, dateFrom, dateTo);
        } else {
            pagination = new PaginationPayload(bonusId, dateFrom, dateTo);
        }
        setLoading(true);
        subscribe(ClientApiFactory.create().getClientBonusCampaigns(pagination), this::onEntriesLoaded);
    }

    @NonNull
    public MutableLiveData<List<BonusDataResponseItem>> getBonusEntries() {
        if (bonusEntries == null) {
            bonusEntries = new MutableLiveData<>();
        }
        return bonusEntries;
    }

    @NonNull
    public MutableLiveData<Boolean> getOperationResult() {
        if (operationResult == null) {
            operationResult = new MutableLiveData<>();
        }
        return operationResult;
    }
}
