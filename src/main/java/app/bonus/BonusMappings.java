/*
 * Turns numeric ids from bonus data into string resource ids for labels, and supplies fixed id
 * lists for filters. Each lookup checks its own table and falls back to a fixed default when the
 * id is absent or its value is null. The tables are static SparseArrayCompat instances filled by
 * anonymous-subclass initializer blocks when the class loads.
 */
package app.bonus;

import com.selvetia.totogaming.model.rest.data.response.account.bonus.AllowedBetType;
import com.xlivebet.sport.R;

import androidx.collection.SparseArrayCompat;

import java.util.ArrayList;

public final class BonusMappings {

    /**
     * typeLabel(4) returns the free-bet string. typeLabel(1) is not in the table and falls back to
     * wagering, the same label that 3 maps to.
     */
    public static int typeLabel(int typeId) {
        if (typeLabels.containsKey(typeId)) {
            Integer labelRes = typeLabels.get(typeId);
            if (labelRes != null) {
                return labelRes;
            }
        }
        return R.string.bonus_type_wagering;
    }

    /**
     * Ids 1–7 are mapped; 0 or 8 fall back to "new", the same label as 1.
     */
    public static int statusLabel(int statusId) {
        if (statusLabels.containsKey(statusId)) {
            Integer labelRes = statusLabels.get(statusId);
            if (labelRes != null) {
                return labelRes;
            }
        }
        return R.string.bonus_status_new;
    }

    /**
     * Reads bonusAmountLabels, not multiBetLabels: 1 gives total, 2 and 3 give each, 0 gives the
     * empty-string resource, and any other id gives single-and-multi.
     */
    public static int multiBetLabel(int id) {
        if (bonusAmountLabels.containsKey(id)) {
            Integer labelRes = bonusAmountLabels.get(id);
            if (labelRes != null) {
                return labelRes;
            }
        }
        return R.string.bonus_single_and_multi;
    }

    /**
     * Keys are AllowedBetType constants; an unknown id gives only-single-and-express.
     */
    public static int betSelectionLabel(int id) {
        if (betSelectionLabels.containsKey(id)) {
            Integer labelRes = betSelectionLabels.get(id);
            if (labelRes != null) {
                return labelRes;
            }
        }
        return R.string.bonus_only_single_and_express;
    }

    /**
     * Ids 0–3 are mapped, with 0 as "all". Any other id falls back to free bet, the same label as
     * 1.
     */
    public static int transactionTypeLabel(int id) {
        if (transactionTypeLabels.containsKey(id)) {
            Integer labelRes = transactionTypeLabels.get(id);
            if (labelRes != null) {
                return labelRes;
            }
        }
        return R.string.bonus_type_free_bet;
    }

    /**
     * Returns the live static table itself, so writes made through it change later
     * transactionTypeLabel results.
     */
    public static SparseArrayCompat<Integer> transactionTypeMap() {
        return transactionTypeLabels;
    }

    /**
     * Builds a new list on every call, so callers may modify it without affecting others.
     */
    public static ArrayList<Integer> betSelectionIds() {
        ArrayList<Integer> ids = new ArrayList<>();
        ids.add(0);
        ids.add(1);
        ids.add(2);
        ids.add(3);
        return ids;
    }

    /**
     * The order 0, 4, 3, 5 is kept as written, not sorted. 0 is not a key in statusLabels, so
     * statusLabel(0) yields "new".
     */
    public static ArrayList<Integer> statusFilterIds() {
        ArrayList<Integer> ids = new ArrayList<>();
        ids.add(0);
        ids.add(4);
        ids.add(3);
        ids.add(5);
        return ids;
    }

    /**
     * The constructor argument is only the initial capacity; put grows the array past it.
     */
    private static final SparseArrayCompat<Integer> statusLabels = new SparseArrayCompat<Integer>(7) {{
        put(1, R.string.bonus_status_new);
        put(2, R.string.bonus_status_active);
        put(3, R.string.bonus_status_finished);
        put(4, R.string.bonus_status_canceled);
        put(5, R.string.bonus_status_expired);
        put(6, R.string.bonus_status_pending);
        put(7, R.string.bonus_status_failed);
    }};

    private static final SparseArrayCompat<Integer> typeLabels = new SparseArrayCompat<Integer>(3) {{
        put(3, R.string.bonus_type_wagering);
        put(4, R.string.bonus_type_free_bet);
        put(5, R.string.bonus_type_real_wagering);
    }};

    private static final SparseArrayCompat<Integer> transactionTypeLabels = new SparseArrayCompat<Integer>(3) {{
        put(0, R.string.transaction_type_all);
        put(1, R.string.bonus_type_free_bet);
        put(2, R.string.bonus_type_wagering);
        put(3, R.string.bonus_type_real_wagering);
    }};

    private static final SparseArrayCompat<Integer> betSelectionLabels = new SparseArrayCompat<Integer>(3) {{
        put(AllowedBetType.ONLY_SINGLE_AND_EXPRESS, R.string.bonus_only_single_and_express);
        put(AllowedBetType.ONLY_SINGLE, R.string.bonus_only_single);
        put(AllowedBetType.ONLY_EXPRESS, R.string.bonus_only_express);
    }};

    private static final SparseArrayCompat<Integer> multiBetLabels = new SparseArrayCompat<Integer>(3) {{
        put(1, R.string.bonus_single_and_multi);
        put(2, R.string.bonus_only_single);
        put(3, R.string.bonus_only_express);
    }};

    private static final SparseArrayCompat<Integer> bonusAmountLabels = new SparseArrayCompat<Integer>(4) {{
        put(0, R.string.empty_string);
        put(1, R.string.bonus_total);
        put(2, R.string.bonus_type_each);
        put(3, R.string.bonus_type_each);
    }};
}
