/*
 * Tells the adapter's diff which rows hold the same order and when a row must be redrawn, using
 * the order number and the cashout amount.
 */
package com.selvetia.totogaming.application.evtavio;

import com.selvetia.totogaming.model.rest.data.response.account.Order;

import java.util.List;

import app.base.BaseDiffCallback;

final class OrderDiffCallback extends BaseDiffCallback<Order> {

    OrderDiffCallback(List<Order> oldList, List<Order> newList) {
        super(oldList, newList);
    }

    /**
     * Rows stand for the same order when their order numbers match.
     */
    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        String orderNumber = oldList.get(oldItemPosition).getOrderNumber();
        // A null order number never matches, so such rows are removed and inserted again rather
        // than moved.
        return orderNumber != null && orderNumber.equals(newList.get(newItemPosition).getOrderNumber());
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        String orderNumber = oldList.get(oldItemPosition).getOrderNumber();
        String newOrderNumber = newList.get(newItemPosition).getOrderNumber();
        float cashoutAmount = oldList.get(oldItemPosition).getCashoutAmount();
        float newCashoutAmount = newList.get(newItemPosition).getCashoutAmount();
        // Only a change in cashout amount, compared exactly as floats, marks the contents changed;
        // e.g. 10.5 to 11.0 rebinds the row, while a change to any other field does not.
        return orderNumber != null && orderNumber.equals(newOrderNumber) &&
                cashoutAmount == newCashoutAmount;
    }
}
