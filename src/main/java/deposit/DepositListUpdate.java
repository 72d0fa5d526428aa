/*
 * Diff callback for deposit lists that matches rows by id, using the old and new lists kept by the
 * base class.
 */
package deposit;

import com.selvetia.totogaming.model.rest.data.response.account.payment.deposit.DepositItem;

import java.util.List;

import app.base.BaseDiffCallback;

public final class DepositListUpdate extends BaseDiffCallback<DepositItem> {

    public DepositListUpdate(List<DepositItem> prevItems, List<DepositItem> newItems) {
        super(prevItems, newItems);
    }

    @Override
    public boolean areItemsTheSame(int previousItemPosition, int newItemPosition) {
        DepositItem prevItem = oldList.get(previousItemPosition);
        DepositItem newItem = newList.get(newItemPosition);
        // Unboxes both ids, so separate id objects holding the same number still match.
        return prevItem.getId().longValue() == newItem.getId().longValue();
    }
}
