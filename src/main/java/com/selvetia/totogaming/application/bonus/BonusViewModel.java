/*
 * Loads the user's bonuses and cancels a bonus through ApiProvider, publishing results in lazily
 * created LiveData. loadBonuses raises the loading flag; its success callback lowers the flag and
 * posts the response data as a list of Bonus. A successful cancel posts the raw response and then
 * shows a success message built with ApiResult.
 */
package com.selvetia.totogaming.application.bonus;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.selvetia.totogaming.base.viewmodel.BaseViewModel;
import com.selvetia.totogaming.model.rest.data.response.ResponseData;
import com.selvetia.totogaming.model.rest.data.response.account.bonus.Bonus;
import com.selvetia.totogaming.model.rest.data.response.account.bonus.BonusCancelPayload;
import com.selvetia.totogaming.model.rest.data.response.account.bonus.BonusPayload;
import com.xlivebet.sport.R;

import app.api.ApiProvider;

import app.util.ApiResult;

import java.util.List;

public final class BonusViewModel extends BaseViewModel {

    private MutableLiveData<List<Bonus>> bonuses;
    private MutableLiveData<ResponseData> cancelResult;

    public BonusViewModel(@NonNull Application application) {
        super(application);
    }

    private void onCancelSuccess(ResponseData response) {
        // Loading is cleared before the result is posted, so the screen leaves its loading state
        // as the result arrives.
        setLoading(false);
        getCancelResult().setValue(response);
        showCancelledMessage();
    }

    private void onBonusesLoaded(ResponseData response) {
        setLoading(false);
        getBonuses().setValue((List<Bonus>) response.getData());
    }

    private void showCancelledMessage() {
        // The success message uses status 4 with the cancelled-successfully and bonus-bet-system
        // text resources.
        showMessage(ApiResult.newBuilder()
                .setCode(R.string.text_cancelled_successfully)
                .setCount(R.string.bonus_bet_system)
                .setStatus(4)
                .build());
    }

    void cancelBonus(BonusCancelPayload payload) {
        // Unlike loadBonuses, this does not set loading to true, yet onCancelSuccess still clears
        // it.
        subscribe(ApiProvider.getInstance().cancelUserBonus(payload), this::onCancelSuccess);
    }

    @NonNull
    MutableLiveData<ResponseData> getCancelResult() {
        // Created on first access, so callbacks and observers share one instance.
        if (cancelResult == null) {
            cancelResult = new MutableLiveData<>();
        }
        return cancelResult;
    }

    @NonNull
    MutableLiveData<List<Bonus>> getBonuses() {
        if (bonuses == null) {
            bonuses = new MutableLiveData<>();
        }
        return bonuses;
    }

    void loadBonuses(BonusPayload payload) {
        setLoading(true);
        subscribe(ApiProvider.getInstance().getUserBonuses(payload), this::onBonusesLoaded);
    }

    @Override
    public void observe(@NonNull LifecycleOwner owner) {
        // After the base wiring runs, this drops any observers the given owner had on the bonus
        // list and on the cancel result.
        super.observe(owner);
        getBonuses().removeObservers(owner);
        getCancelResult().removeObservers(owner);
    }
}
