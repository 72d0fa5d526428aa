/*
 * Deletes a saved card through the API and reports which list position to remove. deleteCard turns
 * loading on and sends the request through the base class subscribe. onDeleteResponse then turns
 * loading off and posts the result to deleteResult.
 */
package com.selvetia.totogaming.application.withdrawal.withdrawpayment.payments.idram;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.api.ApiProvider;

import com.selvetia.totogaming.base.viewmodel.BaseViewModel;
import com.selvetia.totogaming.model.rest.data.request.api.DeleteFundDetailRequest;
import com.selvetia.totogaming.model.rest.data.response.ResponseData;

public final class CardListViewModel extends BaseViewModel {
    private MutableLiveData<Integer> deleteResult;

    public CardListViewModel(@NonNull Application application) {
        super(application);
    }

    private void onDeleteResponse(int position, ResponseData data) {
        setLoading(false);
        // A null or failed response posts NO_POSITION, which the fragment ignores; success posts
        // the position the delete started from. postValue lets this run off the main thread.
        getDeleteResult().postValue(data == null || !data.isSuccess() ? RecyclerView.NO_POSITION : position);
    }

    @NonNull
    MutableLiveData<Integer> getDeleteResult() {
        // Created on first use, so every caller gets the same LiveData instance.
        if (deleteResult == null) {
            deleteResult = new MutableLiveData<>();
        }
        return deleteResult;
    }

    void deleteCard(long userId, String cardNumber, int position) {
        final DeleteFundDetailRequest request = new DeleteFundDetailRequest(userId, cardNumber);
        setLoading(true);
        subscribe(ApiProvider.getInstance().deleteUserTransactionDetail(request),
                data -> onDeleteResponse(position, data));
    }

    @Override
    public void observe(@NonNull LifecycleOwner owner) {
        super.observe(owner);
        // After the base class handles the owner, the deleteResult observers for that owner are
        // also removed.
        getDeleteResult().removeObservers(owner);
    }
}
