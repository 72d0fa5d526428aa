/*
 * Static lookup from a market type number to the stake type ids grouped under it, filled once in
 * the static block.
 */
package app.util;

import java.util.Arrays;
import java.util.List;

import androidx.collection.SparseArrayCompat;

public final class StakeTypeGroups {

    /**
     * Null and 0 both return null before the lookup, and an unmapped market type also gives null.
     * The lists come from Arrays.asList, so they are fixed-size, and adding or removing throws
     * UnsupportedOperationException.
     */
    public static List<Integer> getStakeTypeIds(Integer marketType){
        if(marketType == null || marketType == 0) {
            return null;
        }
        return groupsByMarket.get(marketType);
    }

    /**
     * Declared above the static block because static initializers run in textual order, and the
     * block needs this map to exist.
     */
    private static final SparseArrayCompat<List<Integer>> groupsByMarket = new SparseArrayCompat<>();

    static {
        // Unreachable through getStakeTypeIds, which returns early for 0.
        groupsByMarket.put(0, null);
        groupsByMarket.put(1, Arrays.asList(
                3,
                59
        ));
        groupsByMarket.put(2, Arrays.asList(
                4,
                60
        ));
        groupsByMarket.put(4, Arrays.asList(
                27,
                28,
                38,
                48,
                50,
                53,
                57,
                58,
                98
        ));
        groupsByMarket.put(35, Arrays.asList(
                18,
                19,
                21,
                22,
                33,
                34
        ));

        groupsByMarket.put(9, Arrays.asList(
                24,
                25,
                36,
                37,
                61,
                62
        ));
    }
}
