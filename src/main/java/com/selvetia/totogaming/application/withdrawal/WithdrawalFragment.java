/*
 * Shows withdrawal methods in two two-column grids, online methods in the second row and offline
 * methods in the first, fed by WithdrawalViewModel. onViewCreated sets the row titles and calls
 * observeViewModel, which subscribes to four LiveData streams and then calls retryLoad. A whole
 * Withdrawal value rebuilds both adapters, while the separate item lists either build an adapter
 * the first time or diff into the existing one. Picking a method stores it in AccountStore and
 * opens a payment screen, passing on the close listener the parent set.
 */
package com.selvetia.totogaming.application.withdrawal;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.selvetia.totogaming.application.authentication.phone.PhoneVerificationFragment;
import com.selvetia.totogaming.application.withdrawal.withdrawpayment.WithdrawalPaymentFragment;
import com.selvetia.totogaming.model.rest.data.request.account.verification.SendCodeRequest;
import com.selvetia.totogaming.model.rest.data.response.account.UserData;
import com.selvetia.totogaming.model.rest.data.response.account.payment.withdrawal.Withdrawal;
import com.selvetia.totogaming.model.rest.data.response.account.payment.withdrawal.WithdrawalItem;
import com.xlivebet.sport.R;

import app.account.AccountStore;
import app.dialog2.BaseMvvmFragment;
import app.betting.SessionState;
import app.databinding.WithdrawalBinding;
import app.payment.PaymentCloseListener;
import app.util.CollectionUtils;
import app.util.FragmentNavigator;
import app.withdrawal.WithdrawalItemListener;

import java.util.List;

public final class WithdrawalFragment extends HiltBaseFragment<WithdrawalBinding>
        implements WithdrawalItemListener {

    /**
     * Obtained in observeViewModel; onDestroyView uses it, so it relies on onViewCreated having
     * run first.
     */
    private WithdrawalViewModel viewModel;
    /**
     * Stays null until the first online list or Withdrawal arrives; updateOnlineMethods uses the
     * null to choose between building an adapter and diffing into it.
     */
    private WithdrawalMethodAdapter onlineAdapter;
    private OfflineWithdrawalMethodAdapter offlineAdapter;
    /**
     * Set by the parent through setParentListener and forwarded to whichever payment fragment
     * onItemSelected opens; cleared in onDestroy so the parent is not held after that.
     */
    private PaymentCloseListener parentListener;

    @Override
    @NonNull
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        binding = WithdrawalBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        parentListener = null;
        super.onDestroy();
    }

    @Override
    protected void setLoading(boolean isLoading) {
        binding.loadingView.setLoading(isLoading);
    }

    @Override
    public void onDestroyView() {
        // Removes observers registered with this fragment as owner before the base class tears
        // down the view.
        viewModel.removeObservers(this);
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The secondary text labels the online row and the primary text the offline row, matching
        // secondList and firstList below.
        binding.setSecondaryText(getString(R.string.title_online_withdrawal_methods));
        binding.setPrimaryText(getString(R.string.title_offline_withdrawal_methods));
        observeViewModel();
    }

    @NonNull
    public static WithdrawalFragment newInstance() {
        return new WithdrawalFragment();
    }

    private void showWithdrawal(Withdrawal item) {
        // A null Withdrawal leaves both grids as they are; a non-null one replaces both adapters,
        // even if one side's list did not change.
        if (item != null) {
            showOnlineMethods(item.getOnline());
            showOfflineMethods(item.getOffline());
        }
    }

    private void showPhoneVerification(boolean enabled) {
        FragmentActivity activity = getActivity();
        UserData userData = SessionState.getInstance().getUserData();
        // Skips when the fragment is not in the state isAdded() checks, when there is no signed-in user,
        // or when it is detached.
        if (!enabled || !isAdded() || userData == null || activity == null) {
            return;
        }
        // The request carries the signed-in user's id; the verification screen is added to the
        // full-screen holder.
        SendCodeRequest codeRequest = new SendCodeRequest(
                "105",
                userData.getId());

        FragmentNavigator.addFragment(PhoneVerificationFragment
                        .newInstance(codeRequest, null, null, true), activity.getSupportFragmentManager(),
                R.id.content_holder_full, true);
    }

    private void observeViewModel() {
        viewModel = new ViewModelProvider(this)
                .get(WithdrawalViewModel.class);
        super.observeViewModel(viewModel);
        // Each observer is tied to the view lifecycle, so updates stop when the view is destroyed
        // and start again for a recreated view.
        viewModel.getWithdrawal().observe(getViewLifecycleOwner(), this::showWithdrawal);
        viewModel.getCancelEnabled().observe(getViewLifecycleOwner(), this::showPhoneVerification);
        viewModel.getWithdrawalItems().observe(getViewLifecycleOwner(), this::updateOnlineMethods);
        viewModel.getFilteredItems().observe(getViewLifecycleOwner(), this::updateOfflineMethods);

        viewModel.retryLoad();
    }

    private void updateOnlineMethods(List<WithdrawalItem> items) {
        // A null or empty list is ignored, so the row title stays hidden and an existing grid
        // keeps its previous items; isAdded stops updates once the fragment has left its host.
        if (isAdded() && !CollectionUtils.isEmptyList(items)) {
            binding.secondRow.titleLayout.setVisibility(View.VISIBLE);
            if (onlineAdapter == null) {
                showOnlineMethods(items);
            } else {
                // Diffs against the current items through WithdrawalItemDiffCallback instead of
                // rebuilding the grid.
                onlineAdapter.setItems(items);
            }
        }
    }

    private void updateOfflineMethods(List<WithdrawalItem> items) {
        if (isAdded() && !CollectionUtils.isEmptyList(items)) {
            // Same rule as the online list, applied to the first row and the offline adapter.
            binding.firstRow.titleLayout.setVisibility(View.VISIBLE);
            if (offlineAdapter == null) {
                showOfflineMethods(items);
            } else {
                offlineAdapter.setItems(items);
            }
        }
    }

    private void showOnlineMethods(List<WithdrawalItem> items) {
        // Builds a new adapter every time and lays the list out as a two-column grid; nested
        // scrolling is turned off so the list moves with its scrolling parent instead of scrolling
        // on its own.
        onlineAdapter = new WithdrawalMethodAdapter(items, this);
        setupGridList(binding.secondList, 2, false);
        binding.secondList.setNestedScrollingEnabled(false);
        setRecyclerAdapter(onlineAdapter);
    }

    private void showOfflineMethods(List<WithdrawalItem> items) {
        offlineAdapter = new OfflineWithdrawalMethodAdapter(items, this);
        setupGridList(binding.firstList, 2, false);
        binding.firstList.setNestedScrollingEnabled(false);
        setRecyclerAdapter(offlineAdapter);
    }

    void setParentListener(PaymentCloseListener listener) {
        parentListener = listener;
    }

    @Override
    public void onItemSelected(WithdrawalItem item) {
        FragmentActivity activity = getActivity();
        // Taps while detached, or on a holder not yet bound and so carrying a null item, are
        // ignored.
        if (activity == null || item == null) {
            return;
        }
        AccountStore.getInstance().setWithdrawalItem(item);
        BaseMvvmFragment fragment;
        // A present general config chooses WithdrawalPartnerPaymentFragment; otherwise the older payment screen
        // opens. Both pass on the parent close listener.
        if (SessionState.getInstance().getGeneralConfig() != null) {
            WithdrawalPartnerPaymentFragment partnerPaymentFragment = WithdrawalPartnerPaymentFragment.newInstance();
            partnerPaymentFragment.setCloseListener(parentListener);
            fragment = partnerPaymentFragment;
        } else {
            WithdrawalPaymentFragment paymentFragment = WithdrawalPaymentFragment.newInstance();
            paymentFragment.setCloseListener(parentListener);
            fragment = paymentFragment;
        }
        FragmentNavigator.addFragmentWithAnimation(fragment,
                activity.getSupportFragmentManager(),
                R.id.child_content_holder_left,
                true,
                2);
    }
}
