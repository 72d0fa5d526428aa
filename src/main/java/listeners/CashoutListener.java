/*
 * Single callback carrying the order to cash out.
 */
package listeners;

import com.selvetia.totogaming.model.rest.data.response.account.Order;

/**
 * Told when a placed bet is to be cashed out.
 */
public interface CashoutListener {
    void onCashout(Order order);
}
