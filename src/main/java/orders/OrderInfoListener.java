/*
 * A default method routes the generic detail callback into onOrderInfoClick, so implementers write
 * one handler for both sources.
 */
package orders;

import com.selvetia.totogaming.model.rest.data.response.account.Order;

/**
 * Told when the info button of an order row is clicked; the details screen's detail action ends
 * up here as well.
 */
public interface OrderInfoListener extends listeners.DetailListener {
    void onOrderInfoClick(Order order);

    @Override
    default void onDetailClick(Order order) {
        onOrderInfoClick(order);
    }
}
