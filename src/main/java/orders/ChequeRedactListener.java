/*
 * Single callback carrying the non-null order whose edit button was clicked.
 */
package orders;

import androidx.annotation.NonNull;

import com.selvetia.totogaming.model.rest.data.response.account.Order;

/**
 * Told when the edit (cheque redact) button of an order row is clicked.
 */
public interface ChequeRedactListener {
    void onChequeRedactClick(@NonNull Order order);
}
