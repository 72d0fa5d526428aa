/*
 * A smaller status and type lookup with the same fallback pattern as BonusMappings, but with its
 * own type numbering. Here 1 is wagering, 2 is free bet and 3 is real wagering, while
 * BonusMappings starts its type ids at 3. Only statuses 1–5 are mapped.
 */
package app.bonus;

import com.xlivebet.sport.R;

import androidx.collection.SparseArrayCompat;

public final class BonusStatusLabels {

    /**
     * Status 6 is absent here and yields "new", whereas BonusMappings.statusLabel(6) yields
     * pending.
     */
    public static int statusLabelRes(int statusId) {
        if (statusLabels.containsKey(statusId)) {
            Integer labelRes = statusLabels.get(statusId);
            if (labelRes != null) {
                return labelRes;
            }
        }
        return R.string.bonus_status_new;
    }

    public static int typeLabelRes(int typeId) {
        if (typeLabels.containsKey(typeId)) {
            Integer labelRes = typeLabels.get(typeId);
            if (labelRes != null) {
                return labelRes;
            }
        }
        return R.string.bonus_type_wagering;
    }

    private static final SparseArrayCompat<Integer> statusLabels = new SparseArrayCompat<Integer>(5) {{
        put(1, R.string.bonus_status_new);
        put(2, R.string.bonus_status_active);
        put(3, R.string.bonus_status_finished);
        put(4, R.string.bonus_status_canceled);
        put(5, R.string.bonus_status_expired);
    }};

    private static final SparseArrayCompat<Integer> typeLabels = new SparseArrayCompat<Integer>(3) {{
        put(1, R.string.bonus_type_wagering);
        put(2, R.string.bonus_type_free_bet);
        put(3, R.string.bonus_type_real_wagering);
    }};

}
