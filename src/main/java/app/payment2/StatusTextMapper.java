package app.payment2;

import android.util.SparseIntArray;

import com.xlivebet.sport.R;

/**
 * Maps status codes to string resources; unknown codes fall back to pending.
 */
public final class StatusTextMapper {

    private static final SparseIntArray statusMessages = new SparseIntArray();

    static {
        statusMessages.put(1, R.string.text_pending);
        statusMessages.put(5, R.string.text_pending);
        statusMessages.put(4, R.string.text_pending);
        statusMessages.put(7, R.string.text_confirmed);
        // Status 8 uses the generic approved text here.
        statusMessages.put(8, R.string.text_approved);
        statusMessages.put(2, R.string.text_canceled_by_user);
        statusMessages.put(6, R.string.text_canceled_by_operator);
        statusMessages.put(12, R.string.text_canceled);
        statusMessages.put(2, R.string.text_canceled_by_user);
        statusMessages.put(9, R.string.text_failed);
    }

    public static int getStatusText(int status) {
        // An absent key reads back as 0 and is treated as unmapped.
        if (statusMessages.get(status) == 0) {
            return R.string.text_pending;
        }
        return statusMessages.get(status);
    }

}
