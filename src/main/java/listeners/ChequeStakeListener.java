/*
 * Three callbacks for stake edits; only removal also receives the position of the row being
 * removed.
 */
package listeners;

import androidx.annotation.NonNull;

import com.selvetia.totogaming.model.rest.data.response.bet.redact.ChequeRedactStakeItem;

/**
 * Actions on the stakes of a bet being edited (cheque redact): add a stake, replace one, remove
 * one.
 */
public interface ChequeStakeListener {
    void onAddStake();

    void onStakeEdit(@NonNull ChequeRedactStakeItem item);

    void onRemoveStake(@NonNull ChequeRedactStakeItem item, int position);
}
