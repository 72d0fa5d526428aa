/*
 * Translates one set of integer sport ids to another through a fixed table filled in an instance
 * initializer of an anonymous SparseIntArray subclass.
 */
package app.util;

import android.util.SparseIntArray;

public final class SportIdMapper {

    private static final SparseIntArray idMap = new SparseIntArray() {
        {
            put(1, 1);
            put(10, 2);

            put(4, 3);
            put(3, 4);

            put(13, 10);
            put(12, 11);
            put(6, 7);
            put(18, 5);
            put(30, 17);

            put(8, 9);

            put(36, 14);
            put(2, 20);
            put(22, 19);
            put(17, 18);
            put(5, 6);
            put(14, 12);
        }
    };

    /**
     * Ids absent from the table return 0, the SparseIntArray default.
     */
    public static int getSportId(int id) {
        return idMap.get(id);
    }
}
