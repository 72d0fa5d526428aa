/*
 * Shows an existing bet slip for editing, keyed by an order number passed in the arguments. The
 * root view stays hidden until the view model publishes stake items. Each stake update rebuilds or
 * refills the stake list and recomputes bet type, possible win and total. Stake amount and order
 * number live in a shared ChequeRedactBetAmount instance that is reset when the fragment is
 * destroyed. Adding or editing a stake opens an events pager whose page entries are relayed back
 * here, and a successful save response notifies the navigator and pops the screen.
 */
package com.selvetia.totogaming.application.redact;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import app.cheque.ChequeRedactAdapter;
import jalvedor.ui.BonusBetFragment;
import app.betting.AppPreferences;
import app.betting.SessionState;
import app.databinding.JalveDorBinding;
import listeners.ChequeRedactCallback;
import redaction.RedactCompleteListener;
import listeners.ChequeStakeListener;
import app.events.PageEntry;
import app.util.FragmentNavigator;

import com.selvetia.totogaming.application.jalvedor.JalveDorViewModel;
import com.selvetia.totogaming.application.events.EventsPagerFragment;
import com.selvetia.totogaming.application.main.MainActivity;
import com.selvetia.totogaming.model.rest.data.response.ResponseData;
import com.selvetia.totogaming.model.rest.data.response.bet.redact.ChequeRedactStakeItem;
import com.xlivebet.sport.R;

import java.util.List;

/**
 * Serves both as the row listener for its stake adapter and as the navigation callback for the
 * events pager it opens.
 */
public final class ChequeRedactFragment extends BonusBetFragment implements ChequeStakeListener, ChequeRedactCallback {

    /**
     * Set only when the events pager is opened; until then page entries and acceptance changes are
     * ignored.
     */
    private EventsPagerFragment eventsListener;
    private ChequeRedactViewModel viewModel;
    private ChequeRedactAdapter stakeAdapter;
    private RedactCompleteListener navigator;

    /**
     * Shared singleton holding the order number and stake amount; getTotalAmount, refreshStakes
     * and submitRedact read it, and onDestroy resets it.
     */
    @NonNull
    private final ChequeRedactBetAmount redactState = ChequeRedactBetAmount.getRedactInstance();

    @NonNull
    private final Observer<PageEntry> eventObserver = this::onRedactEvent;

    @NonNull
    private final Observer<Boolean> connectionObserver = this::onAcceptedChanged;

    /**
     * Decides, through refreshStakes, whether the save button gets its click handler; true only
     * from onStartEditing until the next edit click.
     */
    private boolean isEditing = false;

    @NonNull
    public static ChequeRedactFragment newInstance(@NonNull final String betNumber, final RedactCompleteListener navigator) {
        final var args = new Bundle(1);
        // loadArguments reads the order number back under this same key.
        args.putString("chequeRedactOrderNumberKey", betNumber);
        final var fragment = new ChequeRedactFragment();
        // The navigator is a plain field, not in the arguments bundle, so a fragment recreated by
        // the system has a null navigator and closeScreen then skips onRedactCompleted.
        fragment.navigator = navigator;
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void bindViews(final JalveDorBinding binding) {
        super.bindViews(binding);
        binding.setBetAmount(AppPreferences.getLastBet());
        binding.setIsRedact(true);
        binding.setShowBonus(false);
        binding.setShowSystem(false);
        binding.headerLayout.headerContainer.setVisibility(View.GONE);
        binding.saveButton.setText(R.string.button_label_save);
        binding.actionsLayout.editButton.setOnClickListener(this::onEditClicked);
        binding.actionsLayout.closeButton.setOnClickListener(this::onCloseClicked);
        binding.summaryLayout.extraInfoView.setVisibility(View.GONE);
    }

    @NonNull
    @Override
    public View onCreateView(@NonNull final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // Kept hidden until showStakes receives a non-null list.
        binding.getRoot().setVisibility(View.GONE);
        return this.binding.getRoot();
    }

    @Override
    protected void setLoading(final boolean loading) {
        final var safeBinding = this.binding;
        // Calls that arrive while there is no binding are ignored.
        if (safeBinding != null) {
            safeBinding.loadingView.setLoading(loading);
        }
    }

    @Override
    public void onViewCreated(@NonNull final View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        bindViews(binding);
        // The field must be assigned before bindViewModel and loadArguments, since both read it
        // rather than a parameter.
        viewModel = new ViewModelProvider(this).get(ChequeRedactViewModel.class);
        bindViewModel(viewModel);
        observeViewModel(viewModel);
        viewModel.getSaveEnabledLiveData().observe(getViewLifecycleOwner(), this::updateSubmitEnabled);
        // Loading starts before the order itself is requested in loadArguments.
        ChequeRedactManager.getInstance().loadAll(viewModel.hashCode());
        loadArguments();
        observeBets(this, eventObserver);
        observeToggle(this, connectionObserver);
    }

    @Override
    public void onDestroyView() {
        viewModel.removeObservers(this);
        ((MainActivity) requireActivity()).consumeOpenEvents();
        removeEventObserver(eventObserver);
        removeToggleObserver(connectionObserver);
        super.onDestroyView();
    }

    protected void loadArguments() {
        final var arguments = getArguments();
        if (arguments != null && viewModel != null) {
            final var betKey = arguments.getString("chequeRedactOrderNumberKey");
            // No load is requested when the key is null or empty.
            if (!TextUtils.isEmpty(betKey)) {
                redactState.setOrderNumber(betKey);
                viewModel.loadOrder(betKey);
                viewModel.refreshData();
            }
        }
    }

    @Override
    protected void setBetEnabled(boolean enabled) {
        // The parent always receives true; the flag only decides whether a click on save submits,
        // so with false the button stays but its click does nothing.
        super.setBetEnabled(true);
        binding.saveButton.setOnClickListener(enabled ? this::onSaveClicked : null);
    }

    @Override
    protected double getTotalAmount() {
        // The total comes from the shared state rather than from summing the stake list.
        return redactState.getStakeAmount();
    }

    @Override
    public void bindViewModel(@NonNull final JalveDorViewModel viewModel) {
        super.bindViewModel(viewModel);
        this.viewModel.getStakeItemsLiveData().observe(this.getViewLifecycleOwner(), this::showStakes);
        this.viewModel.getStakeCountLiveData().observe(this.getViewLifecycleOwner(), ChequeRedactFragment.this::showRedactCount);
        this.viewModel.getResponseLiveData().observe(this.getViewLifecycleOwner(), ChequeRedactFragment.this::onRedactResponse);
        // Drops observers of the passed view model's stakes that were registered with the fragment
        // itself as owner; stake rows arrive through getStakeItemsLiveData instead.
        viewModel.getStakes().removeObservers(this);
    }

    @Override
    public void onDestroy() {
        redactState.reset();
        super.onDestroy();
    }

    private void updateSubmitEnabled(final Boolean accepted) {
        // Save is enabled when the view model reports acceptance, or whenever the guest session is
        // logged out.
        binding.saveButton.setEnabled(accepted || SessionState.getInstance().isGuestLoggedOut());
    }

    private void showStakes(final List<ChequeRedactStakeItem> stakes) {
        if (stakes != null) {
            binding.getRoot().setVisibility(View.VISIBLE);
            updateStakes(stakes);
        }
    }

    private void showRedactCount(final Integer count) {
        if (count != null) {
            binding.setRedactCount(count);
        }
    }

    private void onSaveClicked(final View view) {
        submitRedact();
    }

    private void onEditClicked(final View view) {
        // Leaves edit mode: the save handler is detached and the order is reloaded, so a later
        // stake update calls refreshStakes with isEditing false.
        isEditing = false;
        setBetEnabled(false);
        viewModel.reloadOrder();
    }

    private void onCloseClicked(final View view) {
        closeScreen(false);
    }

    /**
     * Entries come from observeBets; a non-null entry is passed to the pager by index and
     * fragment, and a null entry makes the pager go back.
     */
    private void onRedactEvent(final PageEntry entry) {
        if (eventsListener != null) {
            if (entry != null) {
                eventsListener.applyFragmentAction(entry.getIndex(), entry.getFragment());
            } else {
                eventsListener.handleBackPress();
            }
        }
    }

    private void onRedactResponse(final ResponseData data) {
        if (data != null && data.isSuccess()) {
            closeScreen(true);
        }
    }

    private void onAcceptedChanged(final Boolean accepted) {
        // A null value counts as not accepted.
        if (accepted != null && accepted) {
            if (eventsListener != null) {
                eventsListener.refreshEvents();
            }
        }
    }

    private void closeScreen(final boolean checkRedact) {
        // Only a successful save response passes true; the close button pops the screen without
        // notifying the navigator.
        if (navigator != null && checkRedact) {
            navigator.onRedactCompleted();
        }
        requireActivity().onBackPressed();
    }

    private void initStakeAdapter(final List<ChequeRedactStakeItem> stakes) {
        setupLinearList(binding.stakesRecyclerView, false, false);
        stakeAdapter = new ChequeRedactAdapter(stakes, this);
        setRecyclerAdapter(stakeAdapter);
    }

    private void refreshStakes(@NonNull final List<ChequeRedactStakeItem> stakes) {
        // 0 for a single stake, 1 for several
        binding.setBetType(stakes.size() == 1 ? 0 : 1);
        // An empty list also gives bet type 1, as only a size of exactly one gives 0. Possible win
        // and total are then recomputed from the shared stake amount, and the save handler is
        // re-applied for the current editing state.
        updatePossibleWin(redactState.getStakeAmount());
        viewModel.updateTotalSum();
        binding.setBetAmount(redactState);
        setBetEnabled(isEditing);
    }

    @Override
    public void onAddStake() {
        showEventsFragment();
    }

    @Override
    public void onStakeEdit(@NonNull final ChequeRedactStakeItem item) {
        showEventsFragment();
    }

    @Override
    public void onRemoveStake(@NonNull final ChequeRedactStakeItem item, final int position) {
        viewModel.removeStake(item);
    }

    private void showEventsFragment() {
        // A new pager is created on every call, replacing the previous eventsListener reference.
        ChequeRedactManager.getInstance().refreshCounters();
        final var fm = requireActivity().getSupportFragmentManager();
        eventsListener = EventsPagerFragment.newInstance();
        eventsListener.setNavigationListener(this);
        FragmentNavigator.addFragment(eventsListener, fm, R.id.content_holder_full, true);
    }

    private void submitRedact() {
        viewModel.submitRedact(redactState);
    }

    private void updateStakes(final List<ChequeRedactStakeItem> stakes) {
        // While detached the adapter is left untouched, but totals and save state are still
        // refreshed below.
        if (isAdded()) {
            if (stakeAdapter == null) {
                initStakeAdapter(stakes);
            } else {
                stakeAdapter.replaceItems(stakes);
            }
        }
        refreshStakes(stakes);
    }

    @Override
    public void onStartEditing() {
        // Entering edit mode attaches the save handler, and refreshStakes keeps it attached on
        // later updates while isEditing stays true.
        viewModel.resetAndCheck();
        isEditing = true;
        setBetEnabled(true);
    }
}
