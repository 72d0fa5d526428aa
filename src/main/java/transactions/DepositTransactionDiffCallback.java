/*
 * Tells RecyclerView's diff which old and new DepositTransaction rows are the same entry,
 * comparing their code strings. Content comparison is left to BaseDiffCallback.
 */
package transactions;

import com.selvetia.totogaming.model.rest.data.response.account.payment.DepositTransaction;

import java.util.List;

import app.base.BaseDiffCallback;

public final class DepositTransactionDiffCallback extends BaseDiffCallback<DepositTransaction> {

    DepositTransactionDiffCallback(List<DepositTransaction> oldList, List<DepositTransaction> newList) {
        super(oldList, newList);
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {

        String oldItemCode = oldList.get(oldItemPosition).getCode();
        String newItemCode = newList.get(newItemPosition).getCode();

        // A null old code never matches, even against a null new code, so rows without a code are
        // always treated as removed and re-added.
        return oldItemCode != null && oldItemCode.equals(newItemCode);
    }

}
