/*
 * Single-method callback through which a transaction filter choice reaches its screen, as a
 * request payload plus the start and end calendars of the range.
 */
package filter;

import androidx.annotation.NonNull;

import com.selvetia.totogaming.model.rest.data.request.account.payment.UserAllTransactionPayload;

import java.util.Calendar;

/**
 * Receives the filter chosen on {@link TransactionFilterDialogFragment}: the payload (period,
 * dates in seconds, transaction type) and the chosen range as calendars.
 */
public interface TransactionFilterListener {
    void onFilterSelected(@NonNull UserAllTransactionPayload payload, Calendar start, Calendar end);
}
