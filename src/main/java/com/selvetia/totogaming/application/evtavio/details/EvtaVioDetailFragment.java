/*
 * Shows the details of one bet order as a list and acts as the listener for every adapter
 * callback, handling some actions itself and passing others to listeners set by the host. The host
 * calls setOrder and the setters before the view exists. onViewCreated then builds the ViewModel,
 * subscribes to its display list and redact result, and opens the cached order. The ViewModel's
 * display list feeds showBets, a redact result opens the cheque redact screen, and stakes handed
 * back through onStakesReceived go to the bet slip. Any emission from AppLiveData's update stream
 * removes this fragment.
 */
package com.selvetia.totogaming.application.evtavio.details;

import analytics.AnalyticsEvents;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.account.AccountStore;
import app.dialog2.BaseMvvmFragment;
import app.bets.OrderBetsFragment;
import app.obnetro.JalveDorManager;
import app.betting.AppLiveData;
import app.betting.SportTreeRepository;
import app.cashout.ui.CashoutHistoryFragment;
import app.databinding.EvtaVioDetailBinding;
import app.evtavio.JalveDorFragment;
import app.evtavio.BetStake;
import app.evtavio.OnStakesListener;
import app.util.FragmentNavigator;

import listeners.BetListener;
import listeners.CashoutHistoryListener;
import listeners.CashoutListener;
import listeners.DetailListener;
import listeners.PrimaryActionListener;

import com.selvetia.totogaming.application.details.MatchDetailsFragment;
import com.selvetia.totogaming.application.main.MainActivity;
import com.selvetia.totogaming.application.redact.ChequeRedactFragment;
import com.selvetia.totogaming.model.rest.data.response.BaseResponse;
import com.selvetia.totogaming.model.rest.data.response.account.Order;
import com.selvetia.totogaming.model.rest.data.response.account.OrderBet;
import com.selvetia.totogaming.model.rest.data.response.account.cashout.CashoutHistory;
import com.selvetia.totogaming.model.websocket.data.response.Match;
import com.xlivebet.sport.R;

import redact.ChequeRedactNavigator;

import java.util.List;

public final class EvtaVioDetailFragment extends BaseMvvmFragment<EvtaVioDetailBinding> implements BetListener,
        PrimaryActionListener,
        DetailListener,
        BetsDetailAdapter.OnBetClickListener,
        CashoutHistoryListener,
        OnStakesListener,
        CashoutListener,
        ChequeRedactNavigator {

    /**
     * Created in setupObservers, so it is null until onViewCreated runs; onDestroyView and every
     * click handler rely on it being set.
     */
    private EvtaVioDetailViewModel viewModel;
    private BetListener betListener;
    private DetailListener detailListener;
    private CashoutListener cashoutListener;

    /**
     * Set through setOrder before the view is created, then read in onViewCreated for the button's
     * visibility and to open the order in the ViewModel.
     */
    private Order order;

    @Override
    public void onDestroyView() {
        // The ViewModel outlives the view, so its observers and state are dropped here; a
        // recreated view reloads everything from the cached order.
        viewModel.removeObservers(this);
        viewModel.clearState();
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        // Once these listeners are cleared, the forwarding callbacks below do nothing, because
        // each one checks for null first.
        betListener = null;
        detailListener = null;
        cashoutListener = null;

        order = null;

        super.onDestroy();
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupObservers();

        binding.betDetails.setHomeAsUpEnabled(true);
        binding.betDetails.setTitle(getString(R.string.label_bet_details));

        // The bet-plus button is shown only when an order was set and that order reports
        // isBetPlus.
        binding.button.setVisibility(order != null && order.isBetPlus() ? View.VISIBLE : View.GONE);
        binding.button.setOnClickListener(this::onBetPlusClick);
        binding.betDetails.backButton.setOnClickListener(this::onBackClick);
        viewModel.setCallback(this);
    }

    private void setupObservers() {
        AppLiveData.getInstance()
                .getHasUpdate()
                .observe(getViewLifecycleOwner(), this::onAuthStateChanged);

        // Scoped to this fragment, so the same ViewModel instance survives view recreation.
        viewModel = new ViewModelProvider(this).get(EvtaVioDetailViewModel.class);

        observeViewModel(viewModel);

        viewModel.getDisplayList().observe(getViewLifecycleOwner(), this::onBetsLoaded);

        //open cached orders
        if (order != null) {
            viewModel.openOrder(order);
        }

        viewModel.getRedactResult()
                .observe(getViewLifecycleOwner(), this::showRedactScreen);
    }

    /**
     * The first call creates the layout manager and an adapter that gets this fragment for all six
     * listener roles. Later calls keep that adapter and only replace its items.
     */
    private void showBets(@NonNull List<BaseResponse> responses) {
        if (binding.recyclerView.getAdapter() == null) {
            binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            binding.recyclerView.setAdapter(new BetsDetailAdapter<>(responses, this, this, this, this, this, this));
        } else {
            BetsDetailAdapter adapter = (BetsDetailAdapter) binding.recyclerView.getAdapter();
            adapter.replaceItems(responses);
        }
    }

    public void setCashoutListener(CashoutListener cashoutListener) {
        this.cashoutListener = cashoutListener;
    }

    private void loadOrderDetails(Order order) {
        viewModel.redactCheque(order.getOrderNumber());
    }

    private void onBetPlusClick(View view) {
        openCashoutHistory();
    }

    private void onBackClick(View view) {
        if (getActivity() != null) {
            hideKeyboard();
            getActivity().onBackPressed();
        }
    }

    /**
     * The emitted value is ignored, so true, false and null all remove this fragment, but only
     * when it is hosted by MainActivity.
     */
    private void onAuthStateChanged(Boolean hasUpdate) {
        if (getActivity() instanceof MainActivity) {
            FragmentNavigator.removeFragment(this, getActivity().getSupportFragmentManager(), false);
        }
    }

    private void onBetsLoaded(List dataList) {
        if (dataList != null) {
            showBets(dataList);
        }
    }

    /**
     * A null order number is ignored. Otherwise MainActivity switches to favorites first, and the
     * redact screen is then added on top with this fragment as its navigator.
     */
    private void showRedactScreen(String orderNumber) {
        if (orderNumber != null) {
            if (getActivity() instanceof MainActivity) {
                ((MainActivity) getActivity()).openFavorites();
                FragmentNavigator.addFragment(ChequeRedactFragment.newInstance(orderNumber, this),
                        getParentFragmentManager(),
                        R.id.content_holder_full,
                        true);
            }
        }
    }

    @NonNull
    public static EvtaVioDetailFragment newInstance() {
        return new EvtaVioDetailFragment();
    }

    /**
     * Passes the ViewModel's grouped bets to OrderBetsFragment and adds it with back-stack entry
     * and animation mode 2.
     */
    private void openCashoutHistory() {
        FragmentNavigator.addFragmentWithAnimation(
                OrderBetsFragment.newInstance(viewModel.getGroupedBets()),
                requireActivity().getSupportFragmentManager(),
                R.id.content_holder_full,
                true,
                2);
    }

    public void setOrder(Order order) {
        this.order = order;
    }

    public void setBetListener(BetListener betListener) {
        this.betListener = betListener;
    }

    public void setDetailListener(DetailListener detailListener) {
        this.detailListener = detailListener;
    }

    @Override
    public void onPrimaryAction(@NonNull Order order) {
        if (getContext() != null) {
            AnalyticsEvents.logEnterChequeRedact();
        }

        runWhenOnline(() -> loadOrderDetails(order));
    }

    @Override
    public void onStakesReceived(List<BetStake> stakes) {
        if (JalveDorManager.getInstance().getBetCount() == 0) {
            for (int i = 0; i < stakes.size(); i++) {
                BetStake betStake = stakes.get(i);
                if (!betStake.isDeleted()) {
                    JalveDorManager.getInstance().addStake(betStake.toStake());
                }
            }

            if (getActivity() instanceof MainActivity) {
                FragmentNavigator.clearBackStack(getActivity().getSupportFragmentManager());
                ((MainActivity) getActivity()).openJalveDor();
            }
        } else {
            // With bets already in the slip the stakes are stored instead and a JalveDorFragment
            // lets the user decide, so existing selections are not overwritten.
            AccountStore.getInstance().setMatchesList(stakes);
            new JalveDorFragment().showWithManager(getChildFragmentManager());
        }
    }

    @NonNull
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The base view is discarded; the layout is inflated without attaching, because the
        // fragment manager attaches it.
        super.onCreateView(inflater, container, savedInstanceState);
        binding = EvtaVioDetailBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onBetUpdated(Order order, boolean isCashedOut) {
        if (betListener != null) {
            betListener.onBetUpdated(order, isCashedOut);
        }
    }

    @Override
    public void onBetClick(View view, @NonNull OrderBet orderBet) {
        // If the event is not in the sport tree, the click does nothing. Team names and score from
        // the bet overwrite the fields of the cached match before its details open by id.
        Match match = SportTreeRepository.getInstance().getMatch(orderBet.getEventId());
        if (match != null) {
            match.setAwayCompetitorName(orderBet.getAwayTeamName());
            match.setHomeCompetitorName(orderBet.getHomeTeamName());
            match.setMatchScore(orderBet.getScoreOfParts());

            FragmentNavigator.addFragmentWithAnimation(MatchDetailsFragment.newInstance(match.getId()),
                    getParentFragmentManager(),
                    R.id.content_holder_full,
                    true,
                    2);
        }
    }

    @Override
    public void onDetailClick(Order order) {
        // The coupon request goes through the ViewModel; its reply comes back through the observed
        // streams or the callback set in onViewCreated.
        viewModel.requestCoupon(order);
    }

    @Override
    public void onBetPlus() {
        viewModel.applyBetPlus();
    }

    @Override
    public void onCashoutHistory(CashoutHistory cashoutHistory) {
        // Null history is ignored. CashoutHistoryFragment.newInstance takes no arguments, so the
        // history is passed through the AccountStore singleton.
        if (cashoutHistory != null) {
            AccountStore.getInstance().setCashoutHistory(cashoutHistory);
            FragmentNavigator.addFragmentWithAnimation(
                    CashoutHistoryFragment.newInstance(),
                    requireActivity().getSupportFragmentManager(),
                    R.id.content_holder_full,
                    true,
                    2);
        }
    }

    @Override
    public void onCashout(Order order) {
        // Forwarded only while a listener is set; after onDestroy the cashout is dropped.
        if (cashoutListener != null) {
            cashoutListener.onCashout(order);
        }
    }
}
