/*
 * Maps numeric error codes to message strings through a static SparseArray that is filled once
 * when the class loads. Some values are key-like identifiers and others are ready-made text.
 */
package app.util;

import android.util.SparseArray;

public final class ErrorMessages {

    private static final SparseArray<String> errorMessages;

    static {
        // SparseArray keeps its keys sorted and finds them by binary search, so the put order
        // below (164 before 148, for example) does not affect lookups.
        errorMessages = new SparseArray<>();

        errorMessages.put(6,
                         "LOGIN_ERROR");
        errorMessages.put(22,
                         "FORGOT_PASSWORD_NO_MATCH_FOUND");
        errorMessages.put(37,
                         "VALIDATION_RESULTS_INVALID_RECOVERY_CODE");
        errorMessages.put(71,
                         "ERROR_LOW_MONEY");
        errorMessages.put(98,
                         "VERIFICATION_CODE_INCORRECT");
        errorMessages.put(99,
                         "Срок действия ключа подтверждения истек");

        // Codes 125 and 126 map to the same value.
        errorMessages.put(125,
                         "VERIFICATION_CODE_LIMIT_EXCEEDED");

        errorMessages.put(126,
                "VERIFICATION_CODE_LIMIT_EXCEEDED");

        errorMessages.put(141,
                "Max Limited Pending Deposit Request");

        errorMessages.put(142,
                "Max Limited Pending Withdrawal Request");

        errorMessages.put(164,
                "Max Limited Pending Offline Deposit");

        errorMessages.put(148,
                "");
        errorMessages.put(157,
                "MY_ACCOUNT_PAGE_SELECT_OPERATIONS_8");
        errorMessages.put(168,
                "Недействительный ключ подтверждения");

        errorMessages.put(187,
                "Please contact support to verify your account for withdrawal");

        errorMessages.put(269,
                "Deposits and Withdrawals are restricted for Test players");
    }

    /**
     * Returns null for any code that is not put in the static block.
     */
    public static String getErrorMessage(int errorType) {
        return errorMessages.get(errorType);
    }
}
