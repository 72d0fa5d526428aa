/*
 * Shows the user's transaction history with a filter button. On view creation it sets up the list,
 * observes the view model's transaction LiveData and requests one day of transactions. Each
 * delivered list creates the adapter once, is diffed into it afterwards and toggles an empty-state
 * stub. The filter dialog reports a new payload and period through onFilterSelected, which
 * reloads. The payload is kept across view recreation and cleared only in onDestroy.
 */
package com.selvetia.totogaming.application.transaction;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import app.account.AccountStore;
import app.databinding.TransactionHistoryBinding;
import app.dialog2.BaseListFragment;
import app.util.FragmentNavigator;

import filter.TransactionFilterDialogFragment;
import filter.TransactionFilterListener;

import com.selvetia.totogaming.model.rest.data.request.account.payment.UserAllTransactionPayload;
import com.selvetia.totogaming.model.rest.data.response.account.payment.AllTransaction;
import com.xlivebet.sport.R;

import java.util.Calendar;
import java.util.List;

public final class TransactionHistoryFragment extends BaseListFragment<TransactionHistoryBinding>
        implements TransactionFilterListener {

    private static final long    CLICK_DELAY_MS        = 600L;

    /**
     * Static, so the last accepted tap time is shared by every instance of this fragment in the
     * process.
     */
    private static long lastClickTime = 0L;

    private TransactionHistoryViewModel viewModel;

    private TransactionHistoryAdapter adapter;

    /**
     * Payload of the last load or filter choice; built once by buildDefaultPayload and replaced by
     * onFilterSelected.
     */
    private UserAllTransactionPayload payloadRequest;

    private void onBackClicked(View v) {
        requireActivity().onBackPressed();
    }

    private void onTransactionsChanged(List<AllTransaction> transactions) {
        // A null list is ignored, so the current rows stay on screen.
        if (transactions != null) {
            showTransactions(transactions);
        }
    }

    @NonNull
    public static TransactionHistoryFragment newInstance() {
        return new TransactionHistoryFragment();
    }

    private void openFilterDialog() {
        // The current payload is put into the shared AccountStore before the dialog is created.
        AccountStore.getInstance().setAllTransactionPayload(payloadRequest);

        TransactionFilterDialogFragment dialog =
                TransactionFilterDialogFragment.newInstance();
        dialog.setFilterListener(this);
        FragmentActivity activity = getActivity();
        if (activity != null) {
            FragmentNavigator.addFragmentWithAnimation(
                    dialog,
                    activity.getSupportFragmentManager(),
                    R.id.content_holder_full,
                    true,
                    2
            );
        }
    }

    private void setEmptyViewVisible(boolean visible) {
        // getViewStub() is non-null only until the stub is inflated. The first show inflates it,
        // and later shows only make the inflated root visible. Hiding before any inflation does
        // nothing.
        ViewStub stub = binding.stubView.getViewStub();
        if (visible) {
            if (stub != null) {
                stub.inflate();
            } else if (binding.stubView.isInflated()) {
                binding.stubView.getRoot().setVisibility(View.VISIBLE);
            }
        } else {
            if (binding.stubView.isInflated()) {
                binding.stubView.getRoot().setVisibility(View.GONE);
            }
        }
    }

    private void setupViewModel() {
        // Scoped to this fragment, so the same view model survives view recreation. The list is
        // observed with the view lifecycle, so the observer ends with the view.
        viewModel = new ViewModelProvider(this).get(TransactionHistoryViewModel.class);
        super.observeViewModel(viewModel);
        viewModel.getTransactionsLiveData().observe(getViewLifecycleOwner(), this::onTransactionsChanged);
    }

    private void showTransactions(@NonNull List<AllTransaction> newItems) {
        // Skips updates when isAdded() is false, so late results after the view is gone are dropped.
        if (isAdded()) {
            if (adapter == null) {
                createAdapter(newItems);
            } else {
                adapter.updateTransactions(newItems);
            }
            setEmptyViewVisible(newItems.isEmpty());
        }
    }

    @NonNull
    private UserAllTransactionPayload buildDefaultPayload(int transactionType) {
        // The period runs from one day before now up to now; Calendar.add rolls over month and
        // year boundaries.
        Calendar start = Calendar.getInstance();
        start.add(Calendar.DATE, -1);

        Calendar end = Calendar.getInstance();

        viewModel.setPeriod(start, end);

        if (payloadRequest == null) {
            // Epoch milliseconds are cut to whole seconds, for example 90500 ms becomes 90.
            payloadRequest = new UserAllTransactionPayload(
                    start.getTimeInMillis() / 1000L,
                    end.getTimeInMillis() / 1000L,
                    transactionType
            );
        }

        return payloadRequest;
    }

    private void loadInitialTransactions() {
        // The first entry of the transaction types array is the default type, so the array must
        // not be empty.
        int[] defaultTransactionTypes =
                getResources().getIntArray(R.array.transaction_types_values);

        // buildDefaultPayload also sets the view model's period, which the load reads, and it is
        // evaluated before loadTransactions runs.
        viewModel.loadTransactions(buildDefaultPayload(defaultTransactionTypes[0]));
    }

    private void createAdapter(List<AllTransaction> list) {
        adapter = new TransactionHistoryAdapter(list);
        setRecyclerAdapter(adapter);
    }

    private void onFilterClicked(View v) {
        // Ignore repeated taps within the debounce interval
        long currentTime = System.currentTimeMillis();
        // Example: a tap at 1000 ms is accepted, one at 1400 ms is dropped (400 < 600), and one at
        // 1700 ms is accepted. Dropped taps do not move lastClickTime.
        if (currentTime - lastClickTime < CLICK_DELAY_MS) {
            return;
        }
        lastClickTime = currentTime;

        openFilterDialog();
    }

    @Override
    public void onFilterSelected(
            @NonNull UserAllTransactionPayload payload,
            Calendar start,
            Calendar end
    ) {
        // The period is set before loading because the view model builds its request dates from
        // the stored period, not from the payload.
        payloadRequest = payload;
        viewModel.setPeriod(start, end);
        viewModel.loadTransactions(payload);
    }

    @NonNull
    @Override
    public View onCreateView(
            @NonNull LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstance
    ) {
        super.onCreateView(inflater, container, savedInstance);
        binding = TransactionHistoryBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        viewModel.removeObservers(this);
        // Clears the payload, so any later default load builds a fresh one.
        payloadRequest = null;
        super.onDestroy();
    }

    @Override
    protected void setLoading(boolean enable) {
        binding.loadingView.setLoading(enable);
    }

    @Override
    public void onViewCreated(@NonNull View view,
                              Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        setupLinearList(binding.transactionsList, false, false);
        // An adapter kept from an earlier view is reattached to the new list, since
        // showTransactions creates one only when the field is null.
        if (adapter != null) {
            setRecyclerAdapter(adapter);
        }
        setupViewModel();

        binding.fab.setOnClickListener(this::onFilterClicked);
        binding.toolbar.setNavigationOnClickListener(this::onBackClicked);

        // Runs on every view creation. A kept payload and its transaction type are reused, but the
        // period is reset to the last day.
        loadInitialTransactions();
    }
}
