/*
 * Lists the user's deposit transactions and lets the user filter them. After the view is created,
 * it attaches the list and observes the view model's transactions and confirmed count. It then
 * loads with a request that defaults to the last day. The filter fragment reports a new request
 * through submitDeposit, which keeps it and reloads. The adapter and request outlive the view, so
 * a recreated view reuses both, and onDestroy drops the request and the count listener.
 */
package com.selvetia.totogaming.application.deposit.history;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.selvetia.totogaming.model.rest.data.request.account.payment.GetAllUserTransactionRequest;
import com.selvetia.totogaming.model.rest.data.request.account.payment.GetDepositTransactionRequest;
import com.selvetia.totogaming.model.rest.data.response.account.payment.DepositTransaction;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.xlivebet.sport.R;

import app.betting.AppPreferences;
import app.deposit.history.DepositHistoryFilterFragment;
import app.databinding.DepositHistoryBinding;
import callback.CountListener;
import app.payment.callback.DepositRequestCallback;
import app.qrcode.QrCodeFragment;
import app.util.DateFormatter;
import app.util.FragmentNavigator;
import app.account.AccountStore;

import java.util.Calendar;
import java.util.List;

public final class DepositHistoryFragment extends BaseHiltFragment<DepositHistoryBinding> implements DepositRequestCallback {

	private DepositHistoryViewModel viewModel;

	private GetDepositTransactionRequest request;
	private CountListener countListener;
	private DepositHistoryAdapter adapter;

	@NonNull
	public static DepositHistoryFragment newInstance() {
		return new DepositHistoryFragment();
	}

	// Covers the period from one day ago until now
	private GetAllUserTransactionRequest buildDefaultRequest() {
		Calendar calendar = Calendar.getInstance();
		Calendar fromCalendar = Calendar.getInstance();

		// Calendar is lenient by default, so on the 1st the day becomes 0 and rolls back to the
		// previous month's last day: 1 March gives 28 or 29 February, with the time of day kept.
		fromCalendar.set(
			Calendar.DAY_OF_MONTH,
			calendar.get(Calendar.DAY_OF_MONTH) - 1
		);

		String dateTo = DateFormatter.toServerIsoString(calendar);
		String dateFrom = DateFormatter.toServerIsoString(fromCalendar);

		return new GetAllUserTransactionRequest(
			1,
			dateFrom,
			dateTo,
			1
		);
	}

	@Override
	protected void setLoading(boolean isLoading) {
		binding.loadingContainer.setLoading(isLoading);
	}

	private void setupAdapter(List<DepositTransaction> items) {
		adapter = new DepositHistoryAdapter(items, this::openQrLink);
		setRecyclerAdapter(adapter);
	}

	private void setupViewModel() {
		// The provider uses the default factory from the base class, which routes creation through
		// Hilt so the repository can be supplied.
		viewModel = new ViewModelProvider(this).get(DepositHistoryViewModel.class);
		observeViewModel(viewModel);

		// Bound to the view lifecycle so these observers end with the view, not with the fragment.
		viewModel.getTransactions().observe(getViewLifecycleOwner(), this::onTransactionsChanged);
		viewModel.getDepositCount().observe(getViewLifecycleOwner(), this::notifyCount);
	}

	private void setupFilterButton() {
		binding.coordinatorLayout.<FloatingActionButton>findViewById(R.id.fab_deposit_filter)
			.setOnClickListener(this::onFilterClick);
	}

	private void onFilterClick(View view) {
		showFilterDialog();
	}

	private void setEmptyVisible(boolean isVisible) {
		// The stub is inflated on the first call even when hiding; after that only the visibility
		// of the inflated root changes.
		if (binding.includedBinding.getViewStub() != null) {
			binding.includedBinding.getViewStub().inflate();
		}
		if (binding.includedBinding.isInflated()) {
			binding.includedBinding.getRoot().setVisibility(isVisible ? View.VISIBLE : View.GONE);
		}
	}

	private void openQrLink(String url) {
		QrCodeFragment.newInstance(getChildFragmentManager(), url);
	}

	public void setCountListener(CountListener listener) {
		this.countListener = listener;
	}

	private void notifyCount(Integer count) {
		if (countListener != null) {
			// A null count is reported as 0.
			countListener.onCountChanged(count != null ? count : 0);
		}
	}

	private void onTransactionsChanged(@NonNull List<DepositTransaction> items) {
		// Updates that arrive while the fragment is not added are dropped.
		if (!isAdded()) {
			return;
		}

		// The first list creates the adapter; later lists are diffed into it.
		if (adapter == null) {
			setupAdapter(items);
		} else {
			adapter.updateList(items);
		}

		setEmptyVisible(items.isEmpty());
	}

	@NonNull
	@Override
	public View onCreateView(@NonNull LayoutInflater inflater,
							 ViewGroup container,
							 Bundle savedInstanceState) {
		// The base result is ignored; this screen's own binding root is returned.
		super.onCreateView(inflater, container, savedInstanceState);
		binding = DepositHistoryBinding.inflate(inflater, container, false);
		return binding.getRoot();
	}

	@Override
	public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);

		setupLinearList(binding.recyclerView, false, false);
		// An adapter kept from an earlier view is reattached to the new RecyclerView.
		if (adapter != null) {
			setRecyclerAdapter(adapter);
		}
		setupViewModel();
		setupFilterButton();
		// Must follow setupViewModel, because loadTransactions does nothing while viewModel is
		// null.
		loadTransactions();
	}

	public void loadTransactions() {
		if (viewModel != null) {
			// The default request is built only once and then reused, so an earlier filter choice
			// survives view recreation until onDestroy clears it.
			if (request == null) {
				request = new GetDepositTransactionRequest(
					buildDefaultRequest(),
					0,
					0,
					AppPreferences.getLanguageId()
				);
			}
			viewModel.loadTransactions(request);
		}
	}

	private void showFilterDialog() {
		// The current request is placed in the shared AccountStore before the filter opens.
		AccountStore.getInstance().setDepositTransactionRequest(request);

		DepositHistoryFilterFragment f = DepositHistoryFilterFragment.newInstance();
		f.setFilterListener(this);
		FragmentActivity activity = getActivity();

		// The filter is added only when the activity exists and is not finishing.
		if (activity != null && !activity.isFinishing()) {
			FragmentNavigator.addFragmentWithAnimation(
				f,
				activity.getSupportFragmentManager(),
				R.id.content_holder_full,
				true,
				2
			);
		}
	}

	@Override
	public void onDestroyView() {
		if (viewModel != null) {
			viewModel.removeObservers(this);
		}
		super.onDestroyView();
	}

	@Override
	public void onDestroy() {
		countListener = null;
		request = null;
		super.onDestroy();
	}

	@Override
	public void submitDeposit(@NonNull GetDepositTransactionRequest request) {
		// A request that arrives before the view model exists is ignored and not stored.
		if (viewModel != null) {
			this.request = request;
			viewModel.loadTransactions(request);
		}
	}
}
