/*
 * Single callback carrying the order to share.
 */
package orders;

import com.selvetia.totogaming.model.rest.data.response.account.Order;

/**
 * Told when an order is to be shared.
 */
public interface OrderShareListener {
    void onShareOrder(Order order);
}
