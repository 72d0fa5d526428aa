/*
 * Base for the My Bets tabs: each subclass supplies a default order query through
 * loadDefaultPayload, which calls loadPayload on the shared EvtaVioViewModel. The orders the view
 * model publishes are shown in a RecyclerView through OrderAdapter, with a placeholder when the
 * list is empty. The fragment is the listener for every row action: details open a detail screen,
 * and cashout opens a sheet whose result reloads the list. Cheque redact asks the view model and
 * opens the redact screen when an order number comes back, and share loads the order's bets and
 * hands them to ShareBetScreen. selectedOrder carries the order from an action to its async
 * result, and pendingPayload keeps a filter chosen on the history screen for later refreshes.
 */
package com.selvetia.totogaming.application.evtavio;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;

import app.history.BetHistoryFragment;
import app.history.BetHistoryListener;

import orders.CashoutListener;
import orders.ChequeRedactListener;
import orders.OrderDetailsListener;
import orders.OrderInfoListener;
import orders.OrderShareListener;

import redaction.RedactCompleteListener;

import app.account.AccountStore;
import analytics.AnalyticsEvents;
import app.betting.SportTreeRepository;
import app.betting.MessageHelper;
import app.util.ApiResult;
import app.util.DialogHelper;
import app.util.FragmentNavigator;
import app.util.StoragePermissions;

import com.selvetia.totogaming.application.main.MainActivity;
import com.selvetia.totogaming.application.sharebet.ShareBetScreen;
import com.selvetia.totogaming.application.evtavio.details.EvtaVioDetailFragment;
import com.selvetia.totogaming.application.evtavio.cashout.CashoutFragment;
import com.selvetia.totogaming.application.redact.ChequeRedactFragment;
import com.selvetia.totogaming.model.rest.data.request.account.UserOrderPayload;
import com.selvetia.totogaming.model.rest.data.response.ResponseData;
import com.selvetia.totogaming.model.rest.data.response.account.Order;
import com.selvetia.totogaming.model.rest.data.response.account.OrderBet;
import com.selvetia.totogaming.model.rest.data.response.account.cashout.Cashout;

import com.xlivebet.sport.R;

import java.util.List;

import app.dialog2.BaseListFragment;

import app.databinding.EvtaVioChildBinding;

/**
 * Base fragment shared by the My Bets child tabs.
 * Manages order list display, cashout, bet details, share, and cheque redact.
 */
public abstract class BaseEvtaVioFragment extends BaseListFragment<EvtaVioChildBinding>
        implements BetHistoryListener, OrderDetailsListener, CashoutListener, ChequeRedactListener,
        OrderInfoListener, OrderShareListener, RedactCompleteListener {

    /**
     * Request code for the storage permission request made in onShareOrder;
     * onRequestPermissionsResult only loads bets when the result carries this code.
     */
    private static final int REQUEST_CODE = 111;

    /**
     * Created in observeViewModel, so the methods that call it rely on onViewCreated having run
     * first.
     */
    private EvtaVioViewModel viewModel;
    /**
     * Built from the first non-null order list and set back to null in onDestroyView, so a
     * recreated view gets a new adapter.
     */
    private OrderAdapter adapter;
    /**
     * Order last chosen for cheque redact or share; onRedactCompleted, onRequestPermissionsResult
     * and shareBets read it once their async step finishes.
     */
    private Order selectedOrder;
    /**
     * Filter last applied from the history screen; while it is null, refreshes fall back to
     * loadDefaultPayload.
     */
    private UserOrderPayload pendingPayload;

    // ── Abstract contract ──────────────────────────────────────────────

    /**
     * Loads the default order payload for this tab.
     */
    protected abstract void loadDefaultPayload();

    private void setupAdapter(List<Order> orders) {
        // The fragment is passed as all five listeners because it implements each interface.
        adapter = new OrderAdapter(orders, this, this, this, this, this);
        setRecyclerAdapter(adapter);
    }

    // ── UI setup ───────────────────────────────────────────────────────

    private void setupListeners() {
        setupSwipeRefresh(binding.swipeRefresh);

        // The add button opens the history filter screen.
        binding.addButton.setOnClickListener(this::openPayloadScreen);
    }

    // ── Navigation ─────────────────────────────────────────────────────

    private void openPayloadScreen(@NonNull View ignored) {
        final FragmentActivity activity = getActivity();
        if (activity != null) {
            // Hands the current filter, possibly null, to AccountStore before the filter screen
            // opens; the filter chosen there comes back through onHistoryFilterApplied because
            // this fragment is set as its listener.
            AccountStore.getInstance().setOrderPayload(pendingPayload);
            BetHistoryFragment betHistoryFragment = BetHistoryFragment.newInstance();
            betHistoryFragment.setListener(this);
            FragmentNavigator.addFragment(betHistoryFragment,
                    activity.getSupportFragmentManager(),
                    R.id.content_holder_full, true);
        }
    }

    /**
     * Starts the cashout flow for the given order by showing the cashout sheet.
     */
    private void startCashout(Order order) {
        // The sheet gets the order number, cashout amount and stake of the tapped row.
        final CashoutFragment cashoutFragment = CashoutFragment.newInstance(order.getOrderNumber(),
                order.getCashoutAmount(), order.getBetAmount());
        // The sheet's result goes to onCashoutResult, which reloads the tab.
        cashoutFragment.setListener(this::onCashoutResult);
        // Shown with the child fragment manager, so the sheet belongs to this fragment.
        cashoutFragment.showWithManager(getChildFragmentManager());
    }

    private void onRedactRequested(Order ord) {
        // On success the view model posts this order number to its redact result, which the
        // observer passes to showRedactScreen.
        viewModel.redactCheque(ord.getOrderNumber());
    }

    // ── Storage permission ────────────────────────────────────────────

    private void openAppSettings(DialogInterface dialog, int which) {
        // Opens the system app-details screen for the fixed package URI, so the user can grant
        // storage access by hand after a denial.
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.parse("package:com.xlivebet.sport"));
        requireContext().startActivity(intent);
    }

    // ── LiveData observers ─────────────────────────────────────────────

    private void showRedactScreen(FragmentActivity activity, String s) {
        final FragmentManager fragmentManager = activity.getSupportFragmentManager();
        // Null values are ignored, so only a posted order number opens the redact screen.
        if (s != null) {
            ((MainActivity) getActivity()).openFavorites();
            // The redact screen gets the order number and this fragment, and is added on the
            // full-screen holder.
            FragmentNavigator.addFragment(ChequeRedactFragment.newInstance(s, this),
                    fragmentManager,
                    R.id.content_holder_full, true);
        }
    }

    private void onOrdersChanged(List<Order> orders) {
        // Null values are skipped; an empty list still reaches the adapter and shows the
        // placeholder.
        if (orders != null) {
            updateOrders(orders);
            updateEmptyState(orders.isEmpty());
        }
    }

    /**
     * Runs when the cashout sheet reports back; the pair's second value decides whether a back
     * press closes the screen.
     */
    private void onCashoutResult(Pair<ResponseData<Cashout>, Boolean> success) {
        // The tab is reloaded and sport subscriptions resumed before anything else, whatever the
        // result.
        loadDefaultPayload();
        SportTreeRepository.getInstance().resumeSubscriptions();
        // Only a non-null pair whose second value is true triggers the back press.
        if (success != null && success.second) {
            requireActivity().onBackPressed();
        }

        MessageHelper.showMessage(requireActivity(),
                ApiResult.newBuilder()
                        .setStatus(4)
                        .setCode(R.string.text_message_cahsout_success)
                        .setCount(R.string.cashout_label)
                        .build());
    }

    // ── Share ───────────────────────────────────────────────────────────

    private void shareBets(@NonNull List<OrderBet> orderBets) {
        // Uses selectedOrder, which onShareOrder set before the bets were requested.
        ShareBetScreen.shareOrder(binding.loadingContainer, selectedOrder, orderBets);
    }

    // ── Empty state & permission dialog ─────────────────────────────────

    private void updateEmptyState(boolean isEmpty) {
        // The placeholder is a ViewStub inflated on first use, even when the list is not empty, so
        // later calls only toggle its visibility.
        ViewStub viewStub = binding.placeholder.getViewStub();
        if (null != viewStub && !binding.placeholder.isInflated()) {
            viewStub.inflate();
        }
        // Once inflated the stub reference can be null, which is why the check above tests both;
        // isInflated alone decides whether the root can be shown or hidden.
        if (binding.placeholder.isInflated()) {
            View view = binding.placeholder.getRoot();
            // Example: an empty list makes the placeholder VISIBLE, a list of three orders makes
            // it GONE.
            view.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
            ((TextView) view.findViewById(R.id.text_label))
                    .setText(getString(R.string.text_no_bets_found));
        }
    }

    private void showStoragePermissionDialog() {
        // Confirming the dialog calls openAppSettings.
        DialogHelper.showConfirmDialog(requireContext(),
                getString(R.string.storage_permission_required),
                getString(R.string.storage_permission_required_text),
                this::openAppSettings);
    }

    /**
     * Wires all LiveData streams to their UI handlers.
     */
    private void observeViewModel() {
        FragmentActivity activity = getActivity();
        // Without an activity nothing is wired and viewModel stays unset.
        if (null == activity) {
            return;
        }
        // Scoped to this fragment, so the view model lives as long as the fragment.
        viewModel = new ViewModelProvider(this).get(EvtaVioViewModel.class);
        super.observeViewModel(viewModel);

        // Observers are tied to the view lifecycle, so they stop when the view is destroyed.
        viewModel.getRedactResult().observe(getViewLifecycleOwner(), s -> showRedactScreen(activity, s));
        viewModel.getOrders().observe(getViewLifecycleOwner(), this::onOrdersChanged);
        // Each bets list posted after onShareOrder or a granted permission starts the share.
        viewModel.getOrderBets().observe(getViewLifecycleOwner(), this::shareBets);
    }

    private void updateOrders(@NonNull List<Order> orders) {
        // Results that arrive while the fragment is not added are dropped.
        if (isAdded()) {
            // The first list builds the adapter; later lists are applied as a diff.
            if (adapter == null) {
                setupAdapter(orders);
            } else {
                adapter.updateOrders(orders);
            }
            // Checked before stopRefreshing clears the indicator: a pull-to-refresh result scrolls
            // back to the top, while a plain reload keeps the position.
            if (binding.swipeRefresh.isRefreshing()) {
                binding.recyclerView.scrollToPosition(0);
            }

            // Stops refreshing indicator if running.
            stopRefreshing();
        }
    }

    // ── Navigation / payload callbacks ─────────────────────────────────

    void loadPayload(@NonNull UserOrderPayload payload, boolean isCashout) {
        // Called by subclasses from loadDefaultPayload; isCashout tells the view model which
        // orders to filter out.
        viewModel.loadOrders(payload, isCashout);
    }

    @Override
    public void onOrderInfoClick(Order ord) {
    }

    @Override
    public void onOrderDetailsClick(View v, Order ord) {
        final FragmentActivity activity = getActivity();
        if (activity != null) {
            final FragmentManager fragmentManager = activity.getSupportFragmentManager();
            // The detail screen gets the order and this fragment as its bet, detail and cashout
            // listener, so actions taken there come back here.
            final EvtaVioDetailFragment detailFragment = EvtaVioDetailFragment.newInstance();
            detailFragment.setOrder(ord);
            detailFragment.setBetListener(this);
            detailFragment.setDetailListener(this);
            detailFragment.setCashoutListener(this);
            FragmentNavigator.addFragmentWithAnimation(detailFragment,
                    fragmentManager,
                    R.id.content_holder_full,
                    true,
                    2);
        }
    }

    @Override
    public void onRedactCompleted() {
        // Marks the redacted order in memory and redraws all rows, since OrderDiffCallback
        // compares only order number and cashout amount and would not see the bet-plus flag.
        if (selectedOrder != null) {
            selectedOrder.setBetPlus(true);
            adapter.notifyDataSetChanged();
        }
    }

    // ── Permission callback ────────────────────────────────────────────

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                              @NonNull int[] grantResults) {
        // Only results whose first permission is read storage are handled here; any other goes
        // straight to super.
        if (permissions.length > 0 && "android.permission.READ_EXTERNAL_STORAGE".equals(permissions[0])) {
            // An empty grant array, as for a cancelled request, also falls through to super.
            if (grantResults.length > 0) {
                // A grant with the matching code loads the bets of selectedOrder and returns
                // without calling super; any other outcome shows the settings dialog and then
                // calls super.
                if (requestCode == REQUEST_CODE && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    viewModel.loadOrderBets(selectedOrder);
                    return;
                } else {
                    showStoragePermissionDialog();
                }
            }
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onCashoutClick(Order order, boolean isBetPlus) {
        // Opening the sheet is wrapped in runWhenOnline from the base class.
        runWhenOnline(() -> startCashout(order));
    }

    @Override
    public void onChequeRedactClick(@NonNull Order order) {
        // Saved first so onRedactCompleted knows which row to mark.
        this.selectedOrder = order;
        // The analytics event is only logged while the fragment has a context.
        if (getContext() != null) {
            AnalyticsEvents.logEnterChequeRedact();
        }
        runWhenOnline(() -> onRedactRequested(order));
    }

    @Override
    public void onShareOrder(Order order) {
        // Saved so shareBets and the permission callback can use it later.
        selectedOrder = order;
        // From Android 13 (TIRAMISU) no storage check is made; below it, the bets load at once
        // only when the storage permissions are already held.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU || StoragePermissions.hasStoragePermissions(requireContext())) {
            viewModel.loadOrderBets(order);
        } else {
            Activity activity = getActivity();
            if (activity != null) {
                // Both read and write storage are requested with REQUEST_CODE; below API 23 the
                // request goes through ActivityCompat instead.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    activity.requestPermissions(new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"}, REQUEST_CODE);
                } else
                    ActivityCompat.requestPermissions(activity, new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"}, REQUEST_CODE);
            }
        }
    }

    @Override
    protected void setLoading(boolean isLoading) {
        // Loading state is shown on the loading container, which shareBets also uses as its host
        // view.
        this.binding.loadingContainer.setLoading(isLoading);
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        // A refresh repeats the last applied filter if there is one, otherwise the tab's default
        // query.
        if (pendingPayload != null) {
            onHistoryFilterApplied(pendingPayload);
        } else {
            loadDefaultPayload();
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // The result of super is not used; the view returned is this fragment's own binding, which
        // later code reads through binding.
        binding = EvtaVioChildBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        // Cleared only when the fragment itself is destroyed, so a rebuilt view keeps the applied
        // filter.
        pendingPayload = null;
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        // Observers are dropped and the adapter cleared, so the next view starts with a new
        // adapter built from the next list.
        viewModel.removeObservers(this);
        adapter = null;
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupLinearList(binding.recyclerView, true, false);
        setupListeners();
        // observeViewModel must run before loadDefaultPayload, because loadPayload calls viewModel
        // and the view model's orders LiveData is only created by getOrders there.
        observeViewModel();
        loadDefaultPayload();
    }

    @Override
    public void onHistoryFilterApplied(@NonNull UserOrderPayload payload) {
        // Stored for onRefresh and openPayloadScreen; the load always uses isCashout false, so
        // orders with status id 1 are removed whatever the tab.
        pendingPayload = payload;
        viewModel.loadOrders(payload, false);
    }
}
