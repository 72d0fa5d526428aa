/*
 * Shows the transfer-to-casino deposit history and opens a period filter screen. The view model is
 * created and observed in onCreate with the fragment as owner. History is reloaded on every
 * onResume. The filter screen reports its choice straight to the view model. Each delivered list
 * creates the adapter once, is diffed in afterwards and toggles an empty-state stub.
 */
package com.selvetia.totogaming.application.transfercasino.history;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import app.databinding.FragmentTransferCasinoTransactionHistoryBinding;
import app.dialog2.BaseListFragment;
import app.util.FragmentNavigator;

import com.selvetia.totogaming.model.rest.data.response.account.payment.DepositTransaction;
import com.xlivebet.sport.R;

import java.util.List;

public final class TransferToCasinoHistoryFragment extends BaseListFragment<FragmentTransferCasinoTransactionHistoryBinding> {

    private TransferToCasinoHistoryViewModel viewModel;

    private TransferToCasinoHistoryAdapter adapter;

    private void openFilterScreen() {
        TransferToCasinoPeriodFragment filter =
                TransferToCasinoPeriodFragment.newInstance();

        // The view model is handed over before the screen is added. This gives the screen the
        // callback and the current request it reads when its view is created.
        filter.attachViewModel(viewModel);

        FragmentActivity activity = getActivity();
        // Skipped while the activity is finishing, so no fragment transaction starts on a closing
        // activity.
        if (activity != null && !activity.isFinishing()) {
            FragmentNavigator.addFragmentWithAnimation(
                    filter,
                    activity.getSupportFragmentManager(),
                    R.id.content_holder_full,
                    true,
                    2
            );
        }
    }

    private void setEmptyViewVisible(boolean visible) {
        // The stub is inflated on the first call whatever the flag is; for example, a first
        // non-empty list inflates it and then hides it. getViewStub() returns null afterwards.
        ViewStub stub = binding.stateView.getViewStub();
        if (stub != null) {
            stub.inflate();
        }
        if (binding.stateView.isInflated()) {
            binding.stateView.getRoot().setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    private void setupViewModel() {
        viewModel = new ViewModelProvider(this).get(TransferToCasinoHistoryViewModel.class);
        super.observeViewModel(viewModel);
        // Observed with the fragment itself, so the observer is removed in onDestroyView.
        viewModel.getDepositTransactionsLiveData().observe(this, this::showDeposits);
    }

    private void showDeposits(@NonNull List<DepositTransaction> newItems) {
        // Skips updates when isAdded() is false, so results after the view is gone are dropped.
        if (isAdded()) {
            if (adapter == null) {
                createAdapter(newItems);
            } else {
                adapter.updateDeposits(newItems);
            }
            setEmptyViewVisible(newItems.isEmpty());
        }
    }

    private void createAdapter(List<DepositTransaction> list) {
        adapter = new TransferToCasinoHistoryAdapter(list);
        setRecyclerAdapter(adapter);
    }

    private void setupFilterButton() {
        binding.addButton.setOnClickListener(this::onFilterClicked);
    }

    private void onFilterClicked(View view) {
        openFilterScreen();
    }

    @NonNull
    public static TransferToCasinoHistoryFragment newInstance() {
        return new TransferToCasinoHistoryFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupViewModel();
    }

    @NonNull
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        binding = FragmentTransferCasinoTransactionHistoryBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    protected void setLoading(boolean loading) {
        binding.loadingContainer.setLoading(loading);
    }

    @Override
    public void onDestroyView() {
        if (viewModel != null) {
            // Removing observers also clears the view model's saved request, so the next load
            // falls back to the default 16-day range.
            viewModel.removeObservers(this);
        }
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // loadHistory shows the loading view and fetches again with the view model's current
        // request.
        reloadDeposits();
    }

    public void reloadDeposits() {
        // The guard covers calls made before onCreate has created the view model.
        if (viewModel != null) {
            viewModel.loadHistory();
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Only the list and button are set up here; data arrives through the observer registered
        // in onCreate.
        setupLinearList(binding.historyList, false, false);
        setupFilterButton();
    }
}
