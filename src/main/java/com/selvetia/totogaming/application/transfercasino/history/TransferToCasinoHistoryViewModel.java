/*
 * Fetches the user's payment request history for a date range and publishes the deposits, plus a
 * count of pending ones, as LiveData. loadHistory builds a default 16-day request on first use and
 * reuses the saved request afterwards. submitDeposit, called by the period screen, replaces the
 * request and reloads. Only the request's start and end dates reach the API. removeObservers
 * clears the saved request, so the next load starts again from the default.
 */
package com.selvetia.totogaming.application.transfercasino.history;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import app.api.PaymentsApiProvider;
import app.payment.callback.DepositRequestCallback;
import app.betting.AppPreferences;
import app.util.DateFormatter;

import com.selvetia.totogaming.base.viewmodel.BaseViewModel;
import com.selvetia.totogaming.model.rest.data.enums.PaymentStausType;
import com.selvetia.totogaming.model.rest.data.request.account.payment.GetAllUserTransactionRequest;
import com.selvetia.totogaming.model.rest.data.request.account.payment.GetDepositTransactionRequest;
import com.selvetia.totogaming.model.rest.data.request.account.payment.PaymentHistoryRequest;
import com.selvetia.totogaming.model.rest.data.response.ResponseData;
import com.selvetia.totogaming.model.rest.data.response.account.payment.DepositTransaction;
import com.selvetia.totogaming.model.rest.data.response.account.payment.withdrawal.history.PaymentHistoryPartnerResponse;

import java.util.Calendar;
import java.util.List;

public final class TransferToCasinoHistoryViewModel extends BaseViewModel implements DepositRequestCallback {

    private MutableLiveData<List<DepositTransaction>> depositTransactions;

    /**
     * Number of deposits whose partner status is pending in the last successful response.
     */
    private MutableLiveData<Integer> pendingCount;

    /**
     * Current filter; null before the first load and after removeObservers.
     */
    private GetDepositTransactionRequest request;

    public TransferToCasinoHistoryViewModel(@NonNull Application application) {
        super(application);
    }

    private GetAllUserTransactionRequest buildDefaultRequest() {
        // Default range covers the last 16 days
        Calendar end = Calendar.getInstance();
        Calendar start = Calendar.getInstance();
        // Calendar is lenient, so a negative day rolls back into the previous month. On the 5th
        // the day becomes -11, which normalizes to 16 days earlier.
        start.set(Calendar.DATE, end.get(Calendar.DATE) - 16);

        // The 16 sits where the period screen passes its selected period value.
        return new GetAllUserTransactionRequest(
                16,
                DateFormatter.toServerIsoString(start),
                DateFormatter.toServerIsoString(end),
                0
        );
    }

    @NonNull
    private PaymentHistoryRequest toPaymentHistoryRequest(GetDepositTransactionRequest req) {
        PaymentHistoryRequest paymentReq = new PaymentHistoryRequest();
        paymentReq.setStartDate(req.getStartDate());
        paymentReq.setEndDate(req.getEndDate());
        // Only the dates are copied; the type is fixed at 0, and the other request fields are not
        // sent.
        paymentReq.setType(0);
        return paymentReq;
    }

    private int countPending(List<DepositTransaction> deposits) {
        // An empty list gives 0.
        int pending = 0;
        for (DepositTransaction deposit : deposits) {
            if (deposit.getPartnerStatus() == PaymentStausType.PENDING) {
                pending++;
            }
        }
        return pending;
    }

    private void onHistoryLoaded(ResponseData<PaymentHistoryPartnerResponse> response) {
        setLoading(false);
        // Loading is cleared whatever the outcome. Only successful responses post, so on failure
        // observers keep the previous list and count.
        if (response.isSuccessPlatform()) {
            getDepositTransactionsLiveData().postValue(response.getData().getPaymentRequests());
            getPendingCountLiveData().postValue(countPending(response.getData().getPaymentRequests()));
        }
    }

    @NonNull
    MutableLiveData<List<DepositTransaction>> getDepositTransactionsLiveData() {
        if (depositTransactions == null) {
            depositTransactions = new MutableLiveData<>();
        }
        return depositTransactions;
    }

    void loadHistory() {
        if (request == null) {
            request = new GetDepositTransactionRequest(
                    buildDefaultRequest(),
                    0,
                    0,
                    AppPreferences.getLanguageId()
            );
        }

        // Shown here and cleared in onHistoryLoaded.
        setLoading(true);
        subscribe(
                PaymentsApiProvider.getPaymentsApi()
                        .getPaymentRequests(toPaymentHistoryRequest(request)),
                this::onHistoryLoaded
        );
    }

    @NonNull
    MutableLiveData<Integer> getPendingCountLiveData() {
        if (pendingCount == null) {
            pendingCount = new MutableLiveData<>();
        }
        return pendingCount;
    }

    GetDepositTransactionRequest getRequest() {
        return request;
    }

    @Override
    public void submitDeposit(@NonNull GetDepositTransactionRequest req) {
        // The new request is saved first, so loadHistory uses it instead of building the default.
        this.request = req;
        loadHistory();
    }

    @Override
    public void removeObservers(@NonNull LifecycleOwner owner) {
        super.removeObservers(owner);
        getDepositTransactionsLiveData().removeObservers(owner);
        getPendingCountLiveData().removeObservers(owner);
        // Dropping the request makes the next loadHistory rebuild the default range.
        request = null;
    }
}
