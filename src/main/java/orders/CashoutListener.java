package orders;

import com.selvetia.totogaming.model.rest.data.response.account.Order;

/**
 * Told when the cash-out button of an order row is clicked; isBetPlus tells a "bet plus" (add to
 * the order) request from a plain cash out. The list that handles it also receives the cash out
 * and bet updates of the order's details screen.
 */
public interface CashoutListener extends listeners.CashoutListener, listeners.BetListener {
    void onCashoutClick(Order order, boolean isBetPlus);

    /**
     * A cash out asked for on the details screen runs the same flow as the row's button.
     */
    @Override
    default void onCashout(Order order) {
        onCashoutClick(order, false);
    }

    /**
     * Loads the orders again, as a pull to refresh does.
     */
    void onRefresh();

    /**
     * A bet that changed on the details screen (cashed out there, say) is shown anew: the orders
     * are loaded again, and no cash out is started.
     */
    @Override
    default void onBetUpdated(Order order, boolean isCashedOut) {
        onRefresh();
    }
}
