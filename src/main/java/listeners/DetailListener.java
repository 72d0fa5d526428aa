/*
 * Single callback that hands over the order whose details action was chosen.
 */
package listeners;

import com.selvetia.totogaming.model.rest.data.response.account.Order;

/**
 * Told when the details action of a placed bet (repeat it from its coupon) is chosen.
 */
public interface DetailListener {
    void onDetailClick(Order order);
}
