/*
 * Loads the bets of a chosen order, splits them into fill-date groups compared with their
 * neighbours, and publishes the newest group for display. openOrder builds the request, and
 * loadOrderBets runs an RxJava chain. The chain stores the raw response, moves the summary rows
 * into order fields, drops sport-less bets, groups and sorts the rest, and marks statuses between
 * adjacent groups. populateItems then posts the first group to displayList, and the remaining
 * groups stay in groupedBets. requestCoupon is a separate call that hands fetched stakes to the
 * callback.
 */
package com.selvetia.totogaming.application.evtavio.details;

import io.reactivex.android.schedulers.AndroidSchedulers;
import android.app.Application;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import app.api.ApiProvider;
import app.api.BettingServiceProvider;
import app.evtavio.JalveDorResponse;
import app.evtavio.OnStakesListener;
import app.util.DateFormatter;

import com.selvetia.totogaming.application.evtavio.ChequeRedactBaseViewModel;
import com.selvetia.totogaming.model.rest.data.request.account.GetUserOrderBetsRequest;
import com.selvetia.totogaming.model.rest.data.request.bet.GetUserCouponRequest;
import com.selvetia.totogaming.model.rest.data.response.BaseResponse;
import com.selvetia.totogaming.model.rest.data.response.ResponseData;
import com.selvetia.totogaming.model.rest.data.response.account.Order;
import com.selvetia.totogaming.model.rest.data.response.account.OrderBet;
import com.selvetia.totogaming.model.rest.data.response.account.OrderBetGroup;
import com.selvetia.totogaming.model.rest.data.response.account.cashout.CashoutHistory;
import com.selvetia.totogaming.model.rest.data.response.account.cashout.OrderBetsWithCashoutHistory;
import com.xlivebet.sport.R;

import io.reactivex.Flowable;
import io.reactivex.Single;

import io.reactivex.flowables.GroupedFlowable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.ListIterator;

public final class EvtaVioDetailViewModel extends ChequeRedactBaseViewModel {

    /**
     * Kept so applyBetPlus can reload the same order.
     */
    @Nullable
    private Order selectedOrder;


    private OnStakesListener callback;

    /**
     * Created lazily by getDisplayList. clearState drops it, so observers of the old instance get
     * no further values.
     */
    @Nullable
    private MutableLiveData<List<BaseResponse>> displayList;


    /**
     * Holds the groups left after the newest one was taken for display. It stays null until a load
     * completes.
     */
    @Nullable
    private List<List<OrderBet>> groupedBets;

    /**
     * Written in doOnSuccess before the later stages run, so populateItems can read it in the same
     * chain.
     */
    @Nullable
    private ResponseData<OrderBetsWithCashoutHistory> cashoutHistory;

    public EvtaVioDetailViewModel(@NonNull Application application) {
        super(application);
    }

    void setCallback(OnStakesListener callback) {
        this.callback = callback;
    }

    @NonNull
    private List<OrderBet> extractSummaryBets(@NonNull Order order, @NonNull List<OrderBet> bets) {
        // A single bet carries the total odd itself
        if (bets.size() == 1) {
            order.setTotalOdd(bets.get(0).getFactor());
            return bets;
        }

        // Extract bonus and odd info, remove special entries
        for (int i = bets.size() - 1; i >= 0; i--) {
            OrderBet bet = bets.get(i);
            if (bet == null || bet.getSportId() != 0) continue;

            if (bet.getEventId() == 0 && bet.getEventName() != null
                    && bet.getEventName().equalsIgnoreCase("Bonus")) {
                order.setBonusName(bet.getStakeTypeName());
                order.setBonusNameRes(bonusTypeToStringRes(bet.getBonusType()));
                order.setBonusFactor(bet.getFactor());
                order.setBonusType(bet.getBonusType());
            } else {
                order.setTotalOdd(bet.getFactor());
            }
            bets.remove(i);
        }
        return bets;
    }

    @NonNull
    private BaseResponse buildCashoutSummary(@NonNull OrderBetsWithCashoutHistory response) {
        List<CashoutHistory> cashouts = response.getCashoutList();
        CashoutHistory summary = new CashoutHistory();

        // With no entries, an empty summary is returned and possibleWinning is never set.
        if (cashouts == null || cashouts.isEmpty()) {
            return summary;
        }

        double totalUsed = 0.0;
        double totalCashout = 0.0;
        // For example, used amounts 10 and 5 with cashouts 12 and 6 give 15 used and 18 cashed
        // out, and the remaining amount comes from the last entry only.
        for (CashoutHistory c : cashouts) {
            totalUsed += c.getUsedAmount();
            totalCashout += c.getCashoutAmount();
        }

        summary.setPossibleWinning(response.getPossibleWin());
        summary.setRemainingOrderAmount(cashouts.get(cashouts.size() - 1).getRemainingOrderAmount());
        summary.setUsedAmount(totalUsed);
        summary.setCashoutAmount(totalCashout);
        summary.setCashoutHistoryList(cashouts);
        return summary;
    }

    private void markChequeStatus(@NonNull List<OrderBet> current,
                                  @NonNull List<OrderBet> previous) {
        // Every bet of the first list gets 3 if the second list has a bet with the same
        // championship id and event name, and 1 otherwise.
        for (OrderBet bet : previous) {
            if (containsEvent(bet.getChampionshipId(), bet.getEventName(), current)) {
                bet.setChequeRedactStatus(3);
            } else {
                bet.setChequeRedactStatus(1);
            }
        }
    }

    @NonNull
    private List<List<OrderBet>> markPairwiseStatuses(
            @NonNull List<List<OrderBet>> groups) {
        // Zero or one group has no neighbour, so it is returned untouched.
        if (groups.size() <= 1) return groups;

        ListIterator<List<OrderBet>> iterator = groups.listIterator();

        while (iterator.hasNext())
        {
            List<OrderBet> previous = iterator.next();
            if (!iterator.hasNext()) {
                break;
            } else {
                // Groups run newest first, so previous is the newer group and current the older
                // one. The newer group's bets get 1 or 3, and older-only bets get 2. A middle
                // group's 2 marks are overwritten when it becomes previous in the next pair.
                List<OrderBet> current = iterator.next();
                markChequeStatus(current, previous);
                // Mark the items of the next group that are not present in the previous one
                markUnmatched(previous, current);
                // Step back so the next pair is (2,3), (3,4), …
                iterator.previous();                      // move cursor back
            }
        }
        return groups;
    }

    private void markUnmatched(@NonNull List<OrderBet> current,
                               @NonNull List<OrderBet> next) {
        for (OrderBet bet : next) {
            if (!containsEvent(bet.getChampionshipId(), bet.getEventName(), current)) {
                bet.setChequeRedactStatus(2);
            }
        }
    }

    private void populateItems(@NonNull List<OrderBet> orderBets, @Nullable ResponseData<OrderBetsWithCashoutHistory> response, @NonNull Order order) {
        List<BaseResponse> items = groupBySport(orderBets);
        // The order header always goes first, and a cashout summary, when present, is inserted
        // right after it.
        items.add(0, order);

        // Repeat bet is available when any bet has order status 1
        order.setRepeatBetEnabled(false);
        for (int i = 0; i < orderBets.size(); i++) {
            if (orderBets.get(i).getOrderStatus() == OrderBet.StatusType.STATUS_TYPE_PENDING) {
                order.setRepeatBetEnabled(true);
                break;
            }
        }

        // Add cashout summary if applicable
        if (response != null && order.isPartialCashout()) {
            items.add(1, buildCashoutSummary(response.getData()));
        }

        // postValue is used because this runs inside a map stage before observeOn, and it can be
        // called off the main thread.
        getDisplayList().postValue(items);
        setLoading(false);
    }


    private int bonusTypeToStringRes(int bonusType) {
        switch (bonusType) {
            case 1:
                return R.string.bet_detail_label_text_multi_bet_benefit;
            case 5:
                return R.string.bet_detail_title_bet_possible_cashback;
            case 7:
                return R.string.bet_detail_label_text_accumulated;
            default:
                // Only bonus types 1, 5 and 7 have their own labels.
                return R.string.bonus_unknown;
        }
    }


    @NonNull
    private List<BaseResponse> groupBySport(@NonNull List<OrderBet> bets) {
        List<BaseResponse> items = new ArrayList<>();
        OrderBetGroup currentGroup = new OrderBetGroup();
        // A new header is added whenever the sport id differs from the previous bet's. One header
        // per sport therefore requires input sorted by sport, which sortBySport provides. For
        // example, sports 1, 1, 4 give header, bet, bet, header, bet.
        for (OrderBet bet : bets) {
            if (currentGroup.getSportId() != bet.getSportId()) {
                currentGroup = new OrderBetGroup();
                currentGroup.setSportId(bet.getSportId());
                currentGroup.setSportName(bet.getSportName());
                items.add(currentGroup);
            }
            items.add(bet);
        }
        return items;
    }

    private boolean containsEvent(
            int championshipId,
            String eventName,
            @NonNull List<OrderBet> bets) {
        for (OrderBet bet : bets) {
            // Matches on championship id plus event name. equals is called on the listed bet's
            // name, so a null name there throws.
            if (bet.getChampionshipId() == championshipId &&
                    bet.getEventName().equals(eventName)) {
                return true;
            }
        }
        return false;
    }

    private void onCouponLoaded(ResponseData<JalveDorResponse> result) {
        setLoading(false);
        if (callback != null) {
            // Assumes a successful result; there is no check that getData is non-null.
            callback.onStakesReceived(result.getData().getStakes());
        }
    }

    private void onOrderBetsLoaded(ResponseData<OrderBetsWithCashoutHistory> response) {
        // The response is stored even when it was not successful; the chain's filter decides what
        // happens next.
        cashoutHistory = response;
        setLoading(false);
    }

    private static List extractOrderBets(ResponseData<OrderBetsWithCashoutHistory> it) {
        return it.getData().getOrderBetsList();
    }

    private void onLoadError(Throwable e) {
        setLoading(false);
    }

    private List applyOrderSummary(Order order, List bets) {
        return extractSummaryBets(order, bets);
    }

    private static boolean hasSport(OrderBet bet) {
        return bet.getSportId() != 0;
    }

    private static Date parseFillDate(OrderBet bet) {
        return DateFormatter.parseIsoDate(bet.getFillDateTime());
    }

    private static int compareSportIds(OrderBet a, OrderBet b) {
        return Integer.compare(a.getSportId(), b.getSportId());
    }

    /**
     * Sorting each date group by sport id lets groupBySport emit one header per sport.
     */
    private static Single sortBySport(GroupedFlowable it) {
        return it.toSortedList((Comparator<OrderBet>) (a, b) -> compareSportIds(a, b));
    }

    private static int compareFillDates(List group1, List group2) {
        // Compares group2 with group1, which orders the groups newest first by the fill date of
        // each group's first bet.
        return DateFormatter.parseIsoDate(((OrderBet) group2.get(0)).getFillDateTime()).compareTo(DateFormatter.parseIsoDate(((OrderBet) group1.get(0)).getFillDateTime()));
    }

    private List prependOrderHeader(Order order, List groups) {
        if (!groups.isEmpty()) {
            List firstGroup = (List) groups.get(0);
            // Only the newest group becomes display rows, and it is then removed so groupedBets
            // holds the older ones.
            populateItems(firstGroup, cashoutHistory, order);
            groups.remove(0);
        }

        return groups;
    }

    private void setGroupedBets(List result) {
        groupedBets = result;
    }

    private void loadOrderBets(GetUserOrderBetsRequest request, Order selectedOrder) {
        // A response that is not successful yields no bets, so toSortedList emits an empty list.
        // In that case displayList is not posted and groupedBets becomes empty. Bets are grouped
        // by their parsed fill date, so bets with the same timestamp form one group. Everything
        // before observeOn runs on the request's scheduler.
        addDisposable(ApiProvider.getInstance().getOrderBetsWithCashoutHistory(request).doOnSuccess(it -> onOrderBetsLoaded(it)).filter(ResponseData::isSuccess).map(
                it -> extractOrderBets(it)).map(bets -> applyOrderSummary(selectedOrder, bets)).toFlowable().flatMap(
                Flowable::fromIterable).filter(bet -> hasSport((OrderBet) bet)).groupBy(bet -> parseFillDate((OrderBet) bet)).map(
                it -> sortBySport((GroupedFlowable) it)).flatMap(it -> ((Single<List<OrderBet>>) it).toFlowable()).toSortedList(
                (group1, group2) -> compareFillDates((List) group1, (List) group2)).map(it -> markPairwiseStatuses((List<List<OrderBet>>) it)).map(
                groups -> prependOrderHeader(selectedOrder, (List) groups)).observeOn(AndroidSchedulers.mainThread()).subscribe(it -> setGroupedBets((List) it), e -> onLoadError((Throwable) e)));
    }

    @NonNull
    public List<List<OrderBet>> getGroupedBets() {
        // Returns an empty list until a load has completed.
        return groupedBets == null ? Collections.emptyList() : groupedBets;
    }

    void requestCoupon(@NonNull Order order) {
        subscribe(
                BettingServiceProvider.getBettingService().getCouponByBetNumber(
                        new GetUserCouponRequest(
                                -Long.parseLong(order.getOrderNumber()),
                                order.getGameType())),
                result -> this.onCouponLoaded(result)
        );
    }

    public void openOrder(@NonNull Order selectedOrder) {
        this.selectedOrder = selectedOrder;
        GetUserOrderBetsRequest request = new GetUserOrderBetsRequest(selectedOrder.getOrderNumber(),
                selectedOrder.getGameType(),
                selectedOrder.getBetNumber());

        loadOrderBets(request, selectedOrder);
    }

    @NonNull
    MutableLiveData<List<BaseResponse>> getDisplayList() {
        if (displayList == null) {
            displayList = new MutableLiveData<>();
        }
        return displayList;
    }

    public void applyBetPlus() {
        if (selectedOrder != null) {
            setLoading(true);
            // The flag is set before reloading, so the reloaded header shows the bet-plus
            // drawable.
            selectedOrder.setBetPlus(true);
            openOrder(selectedOrder);
        }
    }

    public void clearState() {
        // The next getDisplayList call creates a fresh LiveData that the screen has to observe
        // again.
        displayList = null;
        selectedOrder = null;
    }

    @Override
    public void observe(@NonNull LifecycleOwner owner) {
        super.observe(owner);
        // Runs after the base registration and drops every display-list observer tied to this
        // owner.
        getDisplayList().removeObservers(owner);
    }
}
