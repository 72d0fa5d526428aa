package deposit;

import com.selvetia.totogaming.model.rest.data.response.account.payment.deposit.DepositItem;

import java.util.List;

import diff.BaseDiffCallback;

public final class DepositListUpdate extends BaseDiffCallback<DepositItem> {

    public DepositListUpdate(List<DepositItem> prevItems, List<DepositItem> newItems) {
        super(prevItems, newItems);
    }

    @Override
    public boolean b(int previousItemPosition, int newItemPosition) {
        DepositItem prevItem = oldItems.get(previousItemPosition);
        DepositItem newItem = newItems.get(newItemPosition);
        // Compares the values through longValue, because == on boxed ids would compare references.
        // A null id throws.
        return prevItem.getId().longValue() == newItem.getId().longValue();
    }
}
