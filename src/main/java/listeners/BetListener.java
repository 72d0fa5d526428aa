/*
 * Single-callback contract that reports a changed bet and whether it was cashed out.
 */
package listeners;

import com.selvetia.totogaming.model.rest.data.response.account.Order;

/**
 * Told when a placed bet changed, e.g. after it was cashed out.
 */
public interface BetListener {
    void onBetUpdated(Order order, boolean isCashedOut);
}
