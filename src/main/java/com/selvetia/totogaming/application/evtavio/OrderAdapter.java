/*
 * RecyclerView adapter for the order rows: it inflates an OrderItemBinding per row and builds a
 * holder that wires the row's buttons to the listeners given at construction. bind stores the
 * order in the holder, so each click reports the order currently shown in that row. updateOrders
 * replaces the list through a diff computed by OrderDiffCallback.
 */
package com.selvetia.totogaming.application.evtavio;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import orders.CashoutListener;
import orders.ChequeRedactListener;
import orders.OrderDetailsListener;
import orders.OrderInfoListener;
import orders.OrderShareListener;

import com.selvetia.totogaming.model.rest.data.response.account.Order;
import com.selvetia.totogaming.model.rest.data.response.account.UserData;
import com.selvetia.totogaming.model.rest.data.response.account.UserSettings;
import com.xlivebet.sport.R;

import app.betting.SessionState;
import app.databinding.OrderItemBinding;

import java.util.List;

import app.base.BaseViewHolder;
import app.base.BaseAdapter;

public final class OrderAdapter extends BaseAdapter<Order> {

    private final OrderDetailsListener detailsListener;
    private final CashoutListener betPlusListener;
    private final ChequeRedactListener chequeRedactListener;
    private final OrderInfoListener infoListener;
    private final OrderShareListener shareListener;
    /**
     * Static, so it is shared by all holders and adapters and the 600 ms debounce in
     * onBetPlusClick spans every cashout button.
     */
    private static long lastClickTime = 0;

    OrderAdapter(
            @NonNull List<Order> orders,
            OrderDetailsListener detailsListener,
            CashoutListener betPlusListener,
            ChequeRedactListener chequeRedactListener,
            OrderInfoListener infoListener,
            OrderShareListener shareListener
    ) {
        super(orders);
        this.detailsListener = detailsListener;
        this.betPlusListener = betPlusListener;
        this.chequeRedactListener = chequeRedactListener;
        this.infoListener = infoListener;
        this.shareListener = shareListener;
    }

    @NonNull
    @Override
    public BaseViewHolder<Order> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        OrderItemBinding binding = OrderItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        // Every holder gets the same listener instances.
        return new OrderViewHolder(binding, this.detailsListener, this.betPlusListener, this.chequeRedactListener, this.infoListener, this.shareListener);
    }

    void updateOrders(List<Order> newOrders) {
        // The current items and the new list are compared; rows are matched by order number.
        super.applyDiff(new OrderDiffCallback(items, newOrders));
    }

    private final static class OrderViewHolder extends BaseViewHolder<Order> {

        @NonNull
        private final OrderItemBinding binding;

        private Order currentOrder;

        OrderViewHolder(
                OrderItemBinding binding,
                OrderDetailsListener detailsListener,
                CashoutListener betPlusListener,
                ChequeRedactListener chequeRedactListener,
                OrderInfoListener infoListener,
                OrderShareListener shareListener
        ) {
            super(binding.getRoot());
            this.binding = binding;
            // A null listener leaves its button without a click handler.
            if (betPlusListener != null)
                this.binding.cashoutButton.setOnClickListener(v -> onBetPlusClick(betPlusListener, v));
            if (detailsListener != null)
                this.binding.getRoot().setOnClickListener(v -> onDetailsClick(detailsListener, v));
            if (chequeRedactListener != null)
                this.binding.chequeRedactButton.setOnClickListener(v -> onChequeRedactClick(chequeRedactListener, v));
            if (infoListener != null)
                this.binding.infoButton.setOnClickListener(v -> onInfoClick(infoListener, v));
        }

        private void onBetPlusClick(CashoutListener listener, View v) {
            long now = System.currentTimeMillis();
            // Example: a click at t=1000 is accepted, one at 1400 (400 ms later) is ignored, and
            // one at 1700 (700 ms after the last accepted) is accepted.
            if (now - lastClickTime < 600) return;
            lastClickTime = now;
            // The bet-plus flag is always passed as false.
            listener.onCashoutClick(this.currentOrder, false);
        }

        private void onDetailsClick(OrderDetailsListener listener, View v) {
            listener.onOrderDetailsClick(v, this.currentOrder);
        }

        private void onChequeRedactClick(ChequeRedactListener listener, View v) {
            listener.onChequeRedactClick(this.currentOrder);
        }

        private void onInfoClick(OrderInfoListener listener, View view) {
            listener.onOrderInfoClick(this.currentOrder);
        }

        @Override
        public void bind(@NonNull Order order) {
            // Stored so the click handlers report this row's order.
            this.currentOrder = order;
            this.binding.setOrder(order);
            // Tournament orders show no currency code.
            if (currentOrder.isTournament()) {
                binding.setCurrency("");
            } else {
                binding.setCurrency(SessionState.getCurrencyCode());
            }

            // The title icon is only set when user data exists: the edited-cheque icon appears
            // when the order is bet-plus and the user's settings enable cheque redact, otherwise
            // the compound drawables are cleared.
            UserData userData = SessionState.getInstance().getUserData();
            if (userData != null) {
                UserSettings userSettings = userData.getUserSettings();
                if (order.isBetPlus() && userSettings != null && userSettings.isChequeRedact()) {
                    this.binding.orderHeader.titleText.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_cheque_redact_edited, 0);
                    this.binding.orderHeader.titleText.setCompoundDrawablePadding(16);
                } else {
                    this.binding.orderHeader.titleText.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
                }
            }

            // The order supplies a color resource that tints the status indicator's background.
            int color = ContextCompat.getColor(itemView.getContext(), order.getStatusIndicatorColor());
            DrawableCompat.setTint(binding.orderHeader.statusIndicator.getBackground(), color);
            // Applies the pending binding changes now instead of on the next frame, so the row is
            // up to date when RecyclerView measures it.
            binding.executePendingBindings();
        }
    }
}
