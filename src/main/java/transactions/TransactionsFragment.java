/*
 * Lists the user's deposit transactions, loaded through WithdrawalViewModel with lastRequest.
 * lastRequest defaults to a one-day "Today" window and is replaced by whatever the filter screen
 * returns through onFilterApplied. The filter screen gets the current request through
 * AccountStore. A row's cancel click sends a cancellation. When the cancelled signal is true, the
 * list reloads and sport subscriptions resume. The pending count is forwarded to an optional
 * BalanceListener. onViewCreated sets up the list, then the view model observers, then the first
 * load.
 */
package transactions;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.selvetia.totogaming.application.withdrawal.WithdrawalViewModel;
import com.selvetia.totogaming.model.rest.data.request.account.payment.GetAllUserTransactionRequest;
import com.selvetia.totogaming.model.rest.data.request.account.payment.GetDepositTransactionRequest;
import com.selvetia.totogaming.model.rest.data.response.account.payment.DepositTransaction;
import com.xlivebet.sport.R;

import app.account.AccountStore;
import app.betting.AppPreferences;
import app.betting.SportTreeRepository;
import app.databinding.WithdrawalHistoryBinding;
import app.filter.BalanceListener;
import app.filter.FilterCallback;
import app.qrcode.QrCodeFragment;
import app.util.DateFormatter;
import app.util.FragmentNavigator;

import deposit.PaymentCompleteListener;

import java.util.Calendar;
import java.util.List;

public class TransactionsFragment extends InjectableBaseFragment<WithdrawalHistoryBinding>
        implements DepositTransactionAdapter.DepositTransactionClickListener,
        FilterCallback, DepositTransactionAdapter.LinkActionListener, PaymentCompleteListener {
    /**
     * Set in onCreateView and used by every view access below, so none of them can run before the
     * view exists.
     */
    private WithdrawalHistoryBinding binding;
    /**
     * Null until the first non-null list arrives, and null again after the view is destroyed.
     * showTransactions uses that to choose between creating and diffing.
     */
    private DepositTransactionAdapter adapter;
    private WithdrawalViewModel viewModel;
    /**
     * Reused for every reload, including the one after a cancellation, so a reload keeps the
     * user's last filter.
     */
    private GetDepositTransactionRequest lastRequest;
    private BalanceListener balanceListener;
    /**
     * Comes from the "is_visa" argument. When true, the filter button is hidden.
     */
    private Boolean isVisa = Boolean.FALSE;

    private void initAdapter(List<DepositTransaction> depositTransactionList) {
        // QR links from rows open through openLink, which shows QrCodeFragment in this fragment's
        // child manager.
        setRecyclerAdapter(adapter = new DepositTransactionAdapter(depositTransactionList, this, this, this::openLink)
        );
    }

    private void openLink(String s) {
        QrCodeFragment.newInstance(getChildFragmentManager(), s);
    }

    private void requestWithdrawal(DepositTransaction transaction) {
        // Integer.parseInt throws NumberFormatException if the transaction code is not a decimal
        // integer.
        viewModel.cancelWithdrawal(
                transaction.getFundId(),
                Integer.parseInt(transaction.getCode()),
                transaction.getPaymentMethod(),
                transaction.getPaymentGatewayType()
        );
    }

    private void onFilterClick(View v) {
        openFilter();
    }

    private void onTransactionsLoaded(List<DepositTransaction> transactions) {
        // Null deliveries are ignored, so the list keeps showing what it had.
        if (transactions != null) {
            showTransactions(transactions);
        }
    }

    private void updateBalance(Integer balance) {
        if (balanceListener != null) {
            // A null pending count is reported as 0.
            balanceListener.onTabProgress(balance != null ? balance : 0);
        }
    }

    @NonNull
    private GetAllUserTransactionRequest buildDefaultRequest() {
        Calendar endDateCalendar = Calendar.getInstance();
        String endDate = DateFormatter.calendarToIsoString(endDateCalendar);

        Calendar startDateCalendar = Calendar.getInstance();
        // The start is one day before the end, as period 1 ("Today") says; Calendar is lenient,
        // so day 0 rolls to the last day of the previous month.
        startDateCalendar.set(Calendar.DAY_OF_MONTH, endDateCalendar.get(Calendar.DAY_OF_MONTH) - 1);
        String startDate = DateFormatter.calendarToIsoString(startDateCalendar);

        return new GetAllUserTransactionRequest(
                1,
                startDate,
                endDate,
                2
        );
    }

    @NonNull
    public static TransactionsFragment newInstance(boolean isFromVisa) {
        Bundle args = new Bundle(1);
        args.putBoolean("is_visa", isFromVisa);
        TransactionsFragment fragment = new TransactionsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private void onRefreshChanged(boolean isCanceled) {
        // Only a true value reloads the list and resumes subscriptions. False deliveries do
        // nothing.
        if (isCanceled) {
            loadTransactions();
            SportTreeRepository.getInstance().resumeSubscriptions();
        }
    }

    private void openFilter() {
        // The filter screen reads this request in setupViews and clears it in onDestroy. It is
        // null only if openFilter runs before loadTransactions has built the default.
        AccountStore.getInstance().setDepositTransactionRequest(lastRequest);
        TransactionFilterFragment filterFragment = TransactionFilterFragment.newInstance();
        filterFragment.setResultCallback(this);
        FragmentActivity activity = getActivity();
        if (activity != null && !activity.isFinishing()) {
            FragmentNavigator.addFragmentWithAnimation(filterFragment,
                    activity.getSupportFragmentManager(),
                    R.id.child_content_holder_left,
                    true,
                    2);
        }
    }

    private void updateEmptyState(boolean noItems) {
        // The stub is inflated on the first call. After that getViewStub returns null and only the
        // visibility is changed.
        ViewStub stub = binding.includedBinding.getViewStub();
        if (stub != null) {
            stub.inflate();
        }

        if (binding.includedBinding.isInflated()) {
            binding.includedBinding.getRoot().setVisibility(noItems ? View.VISIBLE : View.GONE);
        }
    }

    private void setupViewModel() {
        viewModel = new ViewModelProvider(this).get(WithdrawalViewModel.class);
        observeViewModel(viewModel);
        viewModel.getTransactions().observe(getViewLifecycleOwner(), this::onTransactionsLoaded);
        viewModel.getCancelled().observe(getViewLifecycleOwner(), this::onRefreshChanged);
        viewModel.getPendingCount().observe(getViewLifecycleOwner(), this::updateBalance);
    }

    private void showTransactions(List<DepositTransaction> transactions) {
        // Lists that arrive after the fragment has been removed are dropped, so no views are
        // touched while it is detached.
        if (isAdded()) {
            if (adapter == null) {
                initAdapter(transactions);
            } else {
                // Later lists are diffed by transaction code, and the view scrolls back to the top
                // to show the newest results.
                adapter.updateList(transactions);
                binding.historyList.scrollToPosition(0);
            }
            updateEmptyState(transactions.isEmpty());
        }
    }

    @Override
    public void onTransactionClick(DepositTransaction transaction) {
        // The cancellation request is passed through runWhenOnline, not sent directly.
        runWhenOnline(() -> requestWithdrawal(transaction));
    }

    public void loadTransactions() {
        if (viewModel != null) {
            // The default request is built once. After that the same lastRequest is reused until a
            // filter replaces it.
            if (lastRequest == null) {
                lastRequest = new GetDepositTransactionRequest(buildDefaultRequest(), 0, 0, AppPreferences.getLanguageId());
            }
            viewModel.loadDepositHistory(lastRequest);
        }
    }

    public void setBalanceListener(BalanceListener balanceListener) {
        this.balanceListener = balanceListener;
    }

    @NonNull
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        binding = WithdrawalHistoryBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    protected void setLoading(boolean isLoading) {
        binding.loadingContainer.setLoading(isLoading);
    }

    @Override
    public void onFilterApplied(@NonNull GetDepositTransactionRequest request) {
        // If the view model does not exist yet, the filter result is dropped and lastRequest keeps
        // its old value.
        if (viewModel != null) {
            lastRequest = request;
            viewModel.loadDepositHistory(request);
        }
    }

    @Override
    public void onDestroyView() {
        balanceListener = null;
        // Clearing the adapter makes the next view build a fresh one in showTransactions, not diff
        // into an adapter tied to the old list view.
        adapter = null;
        super.onDestroyView();
    }

    @Override
    public void onPaymentComplete() {

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The list must be set up before the observers, and the observers before the first load,
        // so the first result has a list to land in.
        setupLinearList(binding.historyList, false, false);
        setupViewModel();
        loadTransactions();

        if (getArguments() != null) {
            isVisa = getArguments().getBoolean("is_visa");
        }

        // Only the visibility depends on isVisa. The click handler is attached in both cases.
        if (isVisa) {
            binding.floatingButton.setVisibility(View.GONE);
        } else {
            binding.floatingButton.setVisibility(View.VISIBLE);
        }

        binding.floatingButton.setOnClickListener(this::onFilterClick);
    }
}
