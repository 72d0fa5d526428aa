/*
 * Shows deposit methods in two grid lists and opens the screen for the method the user picks.
 * onViewCreated sets the tab titles, connects three LiveData streams from DepositViewModel to
 * handlers and asks the view model to load methods. Filtered items fill the online list and
 * deposit items fill the offline list; each tab becomes visible and gets its adapter on the first
 * non-empty data, and later data updates that adapter. Taps arrive in onDepositItemSelected, which
 * stores the item in AccountStore and pushes a matching screen, handing on the
 * PaymentCompleteListener given through setListener.
 */
package com.selvetia.totogaming.application.deposit.methods;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;

import com.selvetia.totogaming.application.authentication.phone.PhoneVerificationFragment;
import com.selvetia.totogaming.application.deposit.DepositFragment;
import com.selvetia.totogaming.application.deposit.DepositPartnerPaymentFragment;
import com.selvetia.totogaming.application.deposit.arca.ArcaDepositFragment;
import com.selvetia.totogaming.model.enums.PaymentMethod;
import com.selvetia.totogaming.model.rest.data.request.account.verification.SendCodeRequest;
import com.selvetia.totogaming.model.rest.data.response.account.UserData;
import com.selvetia.totogaming.model.rest.data.response.account.payment.deposit.DepositItem;
import com.xlivebet.sport.R;

import app.betting.SessionState;
import app.databinding.DepositMethodsFragmentBinding;
import app.deposit.DepositAdapter;
import app.deposit.barcode.BarcodeDepositFragment;
import app.deposit.online.OnlineDepositAdapter;
import app.dialog2.BaseMvvmFragment;
import app.account.AccountStore;
import app.util.CollectionUtils;
import app.util.FragmentNavigator;
import deposit.DepositItemListener;
import deposit.PaymentCompleteListener;

import java.util.List;

public final class DepositMethodFragment extends BaseHiltFragment<DepositMethodsFragmentBinding> implements DepositItemListener {

    private DepositViewModel viewModel;
    /**
     * Both adapters stay null until their first non-empty list and are reset in onDestroyView, so
     * a recreated view builds new ones for its new RecyclerViews.
     */
    private OnlineDepositAdapter onlineAdapter;
    private DepositAdapter offlineAdapter;
    /**
     * Handed only to the partner and generic deposit screens, and cleared in onDestroy.
     */
    private PaymentCompleteListener listener;

    /**
     * Runs once per view, on the first non-empty online list, laying methodsList out as a
     * two-column grid before the adapter is set.
     */
    private void initOnlineList(List<DepositItem> deposits) {
        onlineAdapter = new OnlineDepositAdapter(deposits, this);
        setupGridList(binding.methodsList, 2, false);
        setRecyclerAdapter(onlineAdapter);
    }

    /**
     * Same as initOnlineList, but for depositList and the offline adapter.
     */
    private void initOfflineList(List<DepositItem> deposits) {
        offlineAdapter = new DepositAdapter(deposits, this);
        setupGridList(binding.depositList, 2, false);
        setRecyclerAdapter(offlineAdapter);
    }

    @NonNull
    public static DepositMethodFragment newInstance() {
        return new DepositMethodFragment();
    }

    /**
     * Pushes the verification screen into the full-screen holder for the current user. Nothing
     * happens when the fragment is detached, no user data is in the session, or there is no
     * activity.
     */
    private void showPhoneVerification(boolean verificationRequired) {
        FragmentActivity activity = getActivity();
        UserData userData = SessionState.getInstance().getUserData();
        if (isAdded() && userData != null && activity != null) {
            FragmentNavigator.addFragment(
                    PhoneVerificationFragment.newInstance(
                            new SendCodeRequest(
                                    "105",
                                    userData.getId()),
                            null,
                            null,
                            true
                    ),
                    activity.getSupportFragmentManager(),
                    R.id.content_holder_full,
                    true
            );
        }
    }

    /**
     * Registers the view model with the base class first, then subscribes with the view lifecycle
     * so the observers stop with the view. It must run before loadMethods so the first emissions
     * reach these handlers.
     */
    private void setupViewModel() {
        super.observeViewModel(viewModel = new ViewModelProvider(this).get(DepositViewModel.class));
        viewModel.getIdentificationRequired().observe(getViewLifecycleOwner(),  this::showPhoneVerification);
        viewModel.getDepositItems().observe(getViewLifecycleOwner(), this::showOfflineMethods);
        viewModel.getFilteredItems().observe(getViewLifecycleOwner(), this::showOnlineMethods);
    }

    /**
     * A null or empty list is ignored, which leaves the tab hidden or the last list on screen. The
     * first non-empty list creates the adapter, and later lists replace its data.
     */
    private void showOnlineMethods(List<DepositItem> items) {
        if (isAdded() && !CollectionUtils.isEmptyList(items)) {
            binding.firstTab.tabView.setVisibility(View.VISIBLE);
            if (onlineAdapter == null) {
                initOnlineList(items);
            } else {
                onlineAdapter.setDeposits(items);
            }
        }
    }

    /**
     * Mirrors showOnlineMethods for the offline tab and adapter.
     */
    private void showOfflineMethods(List<DepositItem> items) {
        if (isAdded() && !CollectionUtils.isEmptyList(items)) {
            binding.secondTab.tabView.setVisibility(View.VISIBLE);
            if (offlineAdapter == null) {
                initOfflineList(items);
            } else {
                offlineAdapter.setDeposits(items);
            }
        }
    }

    @Override
    public void onDepositItemSelected(DepositItem item) {
        FragmentActivity activity = getActivity();
        // Nothing happens without an activity or an item. The item is stored before a screen is
        // chosen, so it is recorded even for the arca and barcode screens, which are created
        // without any reference to it.
        if (activity != null && item != null) {
            FragmentManager fragmentManager = activity.getSupportFragmentManager();
            BaseMvvmFragment newFragmentForNavigation;
            AccountStore.getInstance().setDepositItem(item);
            // Arca and barcode items open their own screens; any other item goes to the partner
            // screen when a general config exists.
            if (item.getId() == PaymentMethod.VISA_MASTER_METHOD) {
                newFragmentForNavigation = ArcaDepositFragment.newInstance();
            } else if (item.getId() == 16) {
                newFragmentForNavigation = BarcodeDepositFragment.newInstance();
            } else if (SessionState.getInstance().getGeneralConfig() != null) {
                DepositPartnerPaymentFragment depositPartnerFragment = DepositPartnerPaymentFragment.newInstance();
                depositPartnerFragment.setPaymentCallback(listener);
                newFragmentForNavigation = depositPartnerFragment;
            } else {
                DepositFragment depositFragment = DepositFragment.newInstance();
                depositFragment.setCallback(listener);
                newFragmentForNavigation = depositFragment;
            }
            // Pushed into R.id.content_holder, whereas phone verification uses
            // R.id.content_holder_full.
            FragmentNavigator.addFragmentWithAnimation(newFragmentForNavigation, fragmentManager, R.id.content_holder, true, 2);
        }
    }

    public void setListener(PaymentCompleteListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The superclass call runs for its side effects only; its returned view is discarded in
        // favour of the root of this binding.
        super.onCreateView(inflater, container, savedInstanceState);
        binding = DepositMethodsFragmentBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        // Dropped so the fragment stops referencing the caller's listener once it is destroyed.
        listener = null;
        super.onDestroy();
    }

    @Override
    protected void setLoading(boolean isLoading) {
        binding.loadingContainer.setLoading(isLoading);
    }

    @Override
    public void onDestroyView() {
        // viewModel is only assigned in onViewCreated, hence the null check.
        if (viewModel != null) {
            viewModel.removeObservers(DepositMethodFragment.this);
        }
        // Cleared so the next view creates new adapters for its own lists instead of updating
        // adapters tied to destroyed views.
        onlineAdapter = null;
        offlineAdapter = null;
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.setSecondaryText(getString(R.string.title_online_deposit));
        binding.setPrimaryText(getString(R.string.title_offline_deposit));
        setupViewModel();
        // loadMethods runs on every view creation, so coming back to this screen reloads both
        // lists.
        if (viewModel != null) {
            viewModel.loadMethods();
        }
    }
}
