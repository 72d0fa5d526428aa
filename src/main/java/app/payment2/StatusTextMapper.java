/*
 * Turns a payment status into the string resource id to display, with unmapped statuses shown as
 * pending; the table matches PendingStatusMapper's except for APPROVED.
 */
package app.payment2;

import android.util.SparseIntArray;

import com.selvetia.totogaming.model.rest.data.enums.PaymentStausType;
import com.xlivebet.sport.R;

public final class StatusTextMapper {

    private static final SparseIntArray statusMessages = new SparseIntArray();

    static {
        statusMessages.put(PaymentStausType.PENDING, R.string.text_pending);
        statusMessages.put(PaymentStausType.WAITING_FOR_KYC, R.string.text_pending);
        statusMessages.put(PaymentStausType.FROZEN, R.string.text_pending);
        statusMessages.put(PaymentStausType.ALLOWED, R.string.text_confirmed);
        // APPROVED shows the plain text_approved text, the one entry that differs from
        // PendingStatusMapper.
        statusMessages.put(PaymentStausType.APPROVED, R.string.text_approved);
        statusMessages.put(PaymentStausType.CANCELED_BY_CLIENT, R.string.text_canceled_by_user);
        statusMessages.put(6, R.string.text_canceled_by_operator);
        statusMessages.put(PaymentStausType.CANCEL_APPROVED, R.string.text_canceled);
        statusMessages.put(PaymentStausType.CANCELED_BY_CLIENT, R.string.text_canceled_by_user);
        statusMessages.put(PaymentStausType.FAILED, R.string.text_failed);
    }

    public static int getStatusText(int status) {
        // A missing key reads as 0 from SparseIntArray, never a real resource id, so it selects
        // the pending text.
        if (statusMessages.get(status) == 0) {
            return R.string.text_pending;
        }
        return statusMessages.get(status);
    }

}
