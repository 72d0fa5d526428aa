/*
 * Loads deposit transactions for a request from the payment repository and publishes them as
 * LiveData, together with a count of those whose partner status is 1. The loading flag is set
 * before the request and cleared on both success and error.
 */
package com.selvetia.totogaming.application.deposit.history;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.selvetia.totogaming.base.viewmodel.BaseViewModel;
import com.selvetia.totogaming.model.rest.data.request.account.payment.GetDepositTransactionRequest;
import com.selvetia.totogaming.model.rest.data.response.FinalResponse;
import com.selvetia.totogaming.model.rest.data.response.account.payment.DepositTransaction;

import app.remote.PaymentRepository;

import java.util.List;

public final class DepositHistoryViewModel extends BaseViewModel {

	@NonNull
	private final PaymentRepository repository;

	// ================= LiveData =================
	private MutableLiveData<List<DepositTransaction>> transactionsLiveData;

	private MutableLiveData<Integer> depositCountLiveData;

	public DepositHistoryViewModel(@NonNull Application application,
								   @NonNull PaymentRepository repository) {
		super(application);
		this.repository = repository;
	}

	// ================= Observers =================

	@Override
	public void removeObservers(@NonNull LifecycleOwner lifecycleOwner) {
		super.removeObservers(lifecycleOwner);
		getTransactions().removeObservers(lifecycleOwner);
		getDepositCount().removeObservers(lifecycleOwner);
	}

	// ================= Transactions =================

	@NonNull
	MutableLiveData<List<DepositTransaction>> getTransactions() {
		// Created lazily on first access, so the fragment's observe and removeObservers calls
		// share one instance.
		if (transactionsLiveData == null) {
			transactionsLiveData = new MutableLiveData<>();
		}
		return transactionsLiveData;
	}

	void loadTransactions(@NonNull GetDepositTransactionRequest request) {
		setLoading(true);

		subscribeWithError(
			repository.getDepositTransactions(request),
			this::onTransactionsResponse,
			this::onTransactionsError
		);
	}

	private void onTransactionsResponse(FinalResponse<List<DepositTransaction>> response) {
		setLoading(false);
		// An unsuccessful response only clears loading; the last posted list and count stay as
		// they were.
		if (response.isSuccess()) {
			// postValue lets the response callback run off the main thread; the list is posted
			// before its count.
			getTransactions().postValue(response.getData());
			getDepositCount().postValue(countConfirmed(response.getData()));
		}
	}

	private void onTransactionsError(Throwable error) {
		setLoading(false);
		// Errors are only logged, so observers see no change.
		error.printStackTrace();
	}

	// ================= Counter =================

	@NonNull
	MutableLiveData<Integer> getDepositCount() {
		if (depositCountLiveData == null) {
			depositCountLiveData = new MutableLiveData<>();
		}
		return depositCountLiveData;
	}

	// Counts the transactions whose partner status is 1
	private int countConfirmed(List<DepositTransaction> transactions) {
		int count = 0;
		// Example: partner statuses 1, 2, 1 give a count of 2.
		for (DepositTransaction item : transactions) {
			if (item.getPartnerStatus() == 1) {
				count++;
			}
		}
		return count;
	}
}
