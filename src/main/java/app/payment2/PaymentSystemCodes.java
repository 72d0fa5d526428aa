/*
 * Maps each known payment system id to a pair of another numeric code and a label, filled once
 * when the class loads. getPaymentCode returns only the numeric part, as a decimal string.
 */
package app.payment2;

import android.util.Pair;
import android.util.SparseArray;

import androidx.annotation.NonNull;

public final class PaymentSystemCodes {

    /**
     * Each value pairs the code that getPaymentCode returns (first) with a label string (second)
     * that this class does not read.
     */
    private static final SparseArray<Pair<Integer, String>> codeMap = new SparseArray<>();

    static {
        codeMap.put(741, new Pair<>(614, "CARD_APPLE_PAY"));
        codeMap.put(736, new Pair<>(609, "CARD"));
        codeMap.put(737, new Pair<>(610, "CARD"));
        codeMap.put(739, new Pair<>(612, "CARD"));
        codeMap.put(738, new Pair<>(611, "CARD"));
        codeMap.put(735, new Pair<>(608, "QIWI"));
        codeMap.put(740, new Pair<>(613, "YM"));
        codeMap.put(744, new Pair<>(617, "WALLET"));
        codeMap.put(756, new Pair<>(629, "CARD"));
        codeMap.put(742, new Pair<>(615, "CARD_GOOGLE_PAY"));
        codeMap.put(745, new Pair<>(618, "SBERPAY"));
        codeMap.put(746, new Pair<>(619, "MTS"));
        codeMap.put(749, new Pair<>(622, "MEGAFON"));
        codeMap.put(748, new Pair<>(621, "TELE2"));
        codeMap.put(754, new Pair<>(627, "WM"));
        codeMap.put(747, new Pair<>(620, "BEELINE"));
        codeMap.put(755, new Pair<>(628, "ALFACLICK"));
        codeMap.put(757, new Pair<>(630, "CYBERPLAT_POCHTABANK"));
        codeMap.put(758, new Pair<>(631, "CYBERPLAT_ROSBANK"));
        codeMap.put(759, new Pair<>(632, "TINKOFFPAY"));
        codeMap.put(743, new Pair<>(616, "CARD_SAMSUNG_PAY"));
        codeMap.put(750, new Pair<>(623, "BANK_ACCOUNT"));
        codeMap.put(734, new Pair<>(607, "ELECSNET"));
        codeMap.put(1020, new Pair<>(842, "SBP"));
    }

    @NonNull
    public static String getPaymentCode(int codeID) {
        // Example: 736 gives "609". The id must be in the table: for any other, get returns null
        // and reading first throws NullPointerException, so the NonNull return holds only for
        // known ids.
        return String.valueOf(codeMap.get(codeID).first);
    }
}
