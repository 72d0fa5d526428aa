/*
 * Remaps two payment ids, 647 to 537 and 645 to 535; other ids throw NullPointerException when the
 * missing value is unboxed.
 */
package app.payment2;

import java.util.HashMap;

public final class CodeRemapper {

    private static final HashMap<Integer, Integer> remapTable = new HashMap<>();

    static {
        remapTable.put(647, 537);
        remapTable.put(645, 535);
    }

    public static int remap(int paymentId) {
        return remapTable.get(paymentId);
    }


}
