/*
 * Loads a user's orders and the bets of one order and publishes them through LiveData, on top of
 * the inherited cheque-redact call. loadOrders fetches orders, filters them by the isCashout mode
 * and also refreshes tax rules in TaxCalculator. loadOrderBets runs an Rx chain that groups bets
 * by fill date and keeps the newest group. It then moves the summary rows' odds and bonus into the
 * Order and posts the remaining bets. Both LiveData fields are created lazily by their getters.
 */
package com.selvetia.totogaming.application.evtavio;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import app.api.ApiProvider;
import io.reactivex.Single;
import io.reactivex.flowables.GroupedFlowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import app.util.ApiResult;
import app.util.CollectionUtils;
import app.util.DateFormatter;

import com.selvetia.totogaming.model.rest.data.request.account.GetUserOrderBetsRequest;
import com.selvetia.totogaming.model.rest.data.request.account.UserOrderPayload;
import com.selvetia.totogaming.model.rest.data.response.ResponseData;
import com.selvetia.totogaming.model.rest.data.response.account.Order;
import com.selvetia.totogaming.model.rest.data.response.account.OrderBet;
import com.selvetia.totogaming.model.rest.data.response.account.cashout.OrderBetsWithCashoutHistory;
import com.selvetia.totogaming.model.rest.data.response.bet.tax.BetTax;
import com.xlivebet.sport.R;

import java.util.Comparator;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import app.tax.TaxCalculator;

/**
 * ViewModel for bet history (my bets).
 * <p>
 * Loads user orders and the bets of a single order.
 * Tax rules are fetched and stored in {@link app.tax.TaxCalculator}.
 */
public final class EvtaVioViewModel extends ChequeRedactBaseViewModel {
    /**
     * onOrdersLoaded writes to this field directly, so getOrders must have been called first, as
     * the fragment does in observeViewModel.
     */
    private MutableLiveData<List<Order>> orders;
    private MutableLiveData<List<OrderBet>> orderBets;

    public EvtaVioViewModel(@NonNull Application application) {
        super(application);
    }

    // ── Odds resolution ────────────────────────────────────────────────

    /**
     * Applies the correct odds to the order based on bet count:
     * <ul>
     *   <li><b>1 bet</b> – single odds directly from the bet.</li>
     *   <li><b>2+ bets</b> – entries with sportId == 0 are summary rows: with an empty
     *       event name they carry the total odds, otherwise the bonus data. These
     *       entries are removed from the list.</li>
     * </ul>
     */
    private void applyOddsToOrder(@NonNull Order order, @NonNull List<OrderBet> betList) {
        // A single-bet order takes that bet's factor as its total odds and the list is left
        // unchanged.
        int size = betList.size();

        if (size == 1) {
            order.setTotalOdd(betList.get(0).getFactor());
            return;
        }

        // Walking from the end lets remove(i) drop rows without shifting the indexes still to be
        // visited; e.g. with size 3 and summary rows at 2 and 1, index 2 goes first, then 1. An
        // empty list skips the loop, and null entries and bets with a nonzero sportId are kept.
        for (int i = size - 1; i >= 0; i--) {
            OrderBet bet = betList.get(i);
            if (bet == null || bet.getSportId() != 0) {
                continue;
            }
            // A blank event name after trim marks the total-odds row; any other summary row
            // carries the bonus.
            if (TextUtils.isEmpty(bet.getEventName().trim())) {
                order.setTotalOdd(bet.getFactor());
            } else {
                order.setBonusName(bet.getStakeFullName());
                order.setBonusFactor(bet.getFactor());
                order.setBonusType(bet.getBonusType());
            }
            betList.remove(i);
        }
    }

    private void loadTaxRules() {
        subscribe(ApiProvider.getInstance().getTaxRules(), EvtaVioViewModel::storeTaxRules);
    }

    private static void storeTaxRules(ResponseData<BetTax> response) {
        // Stored only for a successful response with a non-empty rule list, so an empty answer
        // keeps the rules already set.
        if (response.isSuccess() && !response.getData().getTaxRules().isEmpty()) {
            TaxCalculator.getInstance().setTaxRules(response.getData().getTaxRules());
        }
    }

    private void onOrdersLoaded(boolean isCashout, ResponseData<List<Order>> res) {
        // Only a successful response is filtered: outside cashout mode orders with status id 1 are
        // removed, in cashout mode orders whose isCashout is true.
        if (res.isSuccess()) {
            Iterator<Order> iterator = res.getData().iterator();
            while (iterator.hasNext()) {
                Order order = iterator.next();
                if (!isCashout && order.getOrderStatusId() == 1) {
                    iterator.remove();
                } else if (isCashout && order.isCashout()) {
                    iterator.remove();
                }
            }
        }
        // The response data is posted in either case, filtered or not.
        orders.setValue(res.getData());
    }

    private static void ignoreError(Throwable ignored) {
    }

    private static List<OrderBet> extractOrderBets(ResponseData<OrderBetsWithCashoutHistory> response) {
        return response.getData().getOrderBetsList();
    }

    private static Date getBetFillDate(OrderBet bet) {
        return DateFormatter.parseIsoDate(bet.getFillDateTime());
    }

    private static int compareBySportId(OrderBet a, OrderBet b) {
        return Integer.compare(a.getSportId(), b.getSportId());
    }

    private static Single<List<OrderBet>> sortBetsBySport(
            GroupedFlowable<Date, OrderBet> chain) {
        // Within a date group, bets are sorted by ascending sport id, so summary rows with sportId
        // 0 come first.
        return chain.toSortedList((Comparator<OrderBet>) EvtaVioViewModel::compareBySportId);
    }

    private static int compareByFillDateDesc(List<OrderBet> a, List<OrderBet> b) {
        // Compares b to a, so groups sort newest first by the fill date of their first bet.
        return DateFormatter.parseIsoDate(b.get(0).getFillDateTime())
                .compareTo(DateFormatter.parseIsoDate(a.get(0).getFillDateTime()));
    }

    private List<List<OrderBet>> applyBetsIfPresent(Order order, List<List<OrderBet>> sortedBets) {
        // An empty result, as when a failed response was filtered out, skips handling and leaves
        // orderBets unchanged.
        if (!CollectionUtils.isEmptyList(sortedBets)) {
            handleOrderBets(order, sortedBets);
        }
        return sortedBets;
    }

    private void onBetsLoaded(List<List<OrderBet>> ignored) {
        setLoading(false);
    }

    private void fetchOrders(UserOrderPayload payload, boolean isCashout) {
        // Errors go to ignoreError, so a failed request posts nothing and the current list stays.
        subscribeWithError(ApiProvider.getInstance().getUserOrders(payload),
                res -> onOrdersLoaded(isCashout, res),
                EvtaVioViewModel::ignoreError);
    }

    // ── Loading ────────────────────────────────────────────────────────

    private void fetchOrderBets(@NonNull Order order, GetUserOrderBetsRequest req) {
        // Failed responses are filtered out, the bet list is flattened, bets are grouped by parsed
        // fill date and each group is sorted, then the groups are collected newest first. Example:
        // bets filled at 10:00, 10:00 and 09:00 give the groups [10:00, 10:00] then [09:00].
        // Results move to the main thread before LiveData is touched, and onBetsLoaded turns
        // loading off.
        addDisposable(ApiProvider.getInstance().getOrderBetsWithCashoutHistory(req)
                .filter(ResponseData::isSuccess)
                .map(EvtaVioViewModel::extractOrderBets)
                .toFlowable()
                .flatMapIterable(bets -> bets)
                .groupBy(EvtaVioViewModel::getBetFillDate)
                .map(EvtaVioViewModel::sortBetsBySport)
                .flatMapSingle(sortedGroup -> sortedGroup)
                .toSortedList(EvtaVioViewModel::compareByFillDateDesc)
                .observeOn(AndroidSchedulers.mainThread())
                .map(sortedBets -> applyBetsIfPresent(order, sortedBets))
                .subscribe(this::onBetsLoaded));
    }

    private void handleOrderBets(@NonNull Order order,
                                 List<List<OrderBet>> orderBetsList) {
        // Only the newest group is used; bets from older fill dates are not posted.
        List<OrderBet> betList = orderBetsList.get(0);
        applyOddsToOrder(order, betList);
        getOrderBets().setValue(betList);
        setLoading(false);
    }

    public void loadOrders(UserOrderPayload payload, boolean isCashout) {
        fetchOrders(payload, isCashout);
        // Tax rules are requested again with every load.
        loadTaxRules();
    }

    void loadOrderBets(Order order) {
        // A null order is ignored and loading is not started.
        if (order != null) {
            setLoading(true);
            GetUserOrderBetsRequest requestBody =
                    new GetUserOrderBetsRequest(order.getOrderNumber(), order.getGameType(), order.getBetNumber());
            fetchOrderBets(order, requestBody);
        }
    }

    // ── LiveData accessors ─────────────────────────────────────────────

    @NonNull
    MutableLiveData<List<OrderBet>> getOrderBets() {
        if (orderBets == null) {
            orderBets = new MutableLiveData<>();
        }
        return orderBets;
    }

    @NonNull
    MutableLiveData<List<Order>> getOrders() {
        if (orders == null) {
            orders = new MutableLiveData<>();
        }
        return orders;
    }

    @Override
    protected void showError(String message) {
        // Failure messages are built with status 8 and the cashout label.
        showMessage(ApiResult.newBuilder()
                .setCount(R.string.cashout_label)
                .setText(message)
                .setStatus(8)
                .build());
    }

    // ── Lifecycle ──────────────────────────────────────────────────────

    @Override
    public void removeObservers(@NonNull LifecycleOwner owner) {
        // Also removes this owner's observers from the two lists added here.
        super.removeObservers(owner);
        getOrders().removeObservers(owner);
        getOrderBets().removeObservers(owner);
    }
}
