/*
 * Loads the partner transaction history for a period and publishes it as LiveData. The fragment
 * first stores the period with setPeriod and then calls loadTransactions. The request dates come
 * from that stored period, and only the transaction type comes from the payload. Each result is
 * unwrapped to its transaction list and posted to the lazily created LiveData.
 */
package com.selvetia.totogaming.application.transaction;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import app.api.PaymentsApiProvider;
import app.util.DateFormatter;
import app.util.StakeTypeGroups;

import com.selvetia.totogaming.base.viewmodel.BaseViewModel;
import com.selvetia.totogaming.model.rest.data.request.account.payment.PartnerAllTransactionPayload;
import com.selvetia.totogaming.model.rest.data.request.account.payment.UserAllTransactionPayload;
import com.selvetia.totogaming.model.rest.data.response.ResponseData;
import com.selvetia.totogaming.model.rest.data.response.account.payment.AllTransaction;
import com.selvetia.totogaming.model.rest.data.response.account.payment.PartnerTransaction;

import java.util.Calendar;
import java.util.List;

public final class TransactionHistoryViewModel extends BaseViewModel {

    private MutableLiveData<List<AllTransaction>> transactions;

    /**
     * Set by setPeriod; null until then, and read each time a request is built.
     */
    private Calendar startCalendar;

    private Calendar endCalendar;

    public TransactionHistoryViewModel(@NonNull Application application) {
        super(application);
    }

    private static List<AllTransaction> extractTransactions(ResponseData<PartnerTransaction> responseData) {
        return responseData.getData().getAllTransactions();
    }

    private void onTransactionsLoaded(List<AllTransaction> result) {
        setLoading(false);
        // A null list is not posted, so observers keep the previous value; postValue delivers it
        // on the main thread.
        if (result != null) {
            getTransactionsLiveData().postValue(result);
        }
    }

    private void fetchTransactions(UserAllTransactionPayload payload) {
        // Converts the stored calendars to server ISO strings and the payload's transaction type
        // to stake type ids.
        PartnerAllTransactionPayload partnerPayload = new PartnerAllTransactionPayload(
                DateFormatter.toServerIsoString(startCalendar),
                DateFormatter.toServerIsoString(endCalendar),
                StakeTypeGroups.getStakeTypeIds(payload.getTransactionType())
        );

        // On error only the stack trace is printed and nothing is posted, so the shown list stays
        // as it was.
        subscribeWithError(
                PaymentsApiProvider.getPaymentsApi()
                        .getTransactionHistory(partnerPayload)
                        .map(TransactionHistoryViewModel::extractTransactions),
                this::onTransactionsLoaded,
                Throwable::printStackTrace
        );
    }

    public void loadTransactions(UserAllTransactionPayload payload) {
        fetchTransactions(payload);
    }

    @NonNull
    MutableLiveData<List<AllTransaction>> getTransactionsLiveData() {
        if (transactions == null) {
            transactions = new MutableLiveData<>();
        }
        return transactions;
    }

    public void setPeriod(Calendar start, Calendar end) {
        this.startCalendar = start;
        this.endCalendar = end;
    }

    @Override
    public void removeObservers(@NonNull LifecycleOwner owner) {
        super.removeObservers(owner);
        // Also detaches the owner from this view model's transaction LiveData.
        getTransactionsLiveData().removeObservers(owner);
    }
}
