/*
 * Single callback that gives both the clicked row's view and its order.
 */
package orders;

import android.view.View;

import com.selvetia.totogaming.model.rest.data.response.account.Order;

/**
 * Told when an order row is clicked, to open the order's details.
 */
public interface OrderDetailsListener {
    void onOrderDetailsClick(View view, Order order);
}
