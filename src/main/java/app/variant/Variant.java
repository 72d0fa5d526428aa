/*
 * Immutable description of how the slip's stakes are combined. Each of the three public
 * constructors fixes one type constant and fills only the fields that type uses, then hands off to
 * a single private constructor; the getters return the stored values unchanged. For an ordinary or
 * express bet, systemSize and stakeCount stay 0, and for a system bet the multiplier stays 1.
 */
package app.variant;

/**
 * A way to combine the bet slip's stakes, as the slip's pages pass it to the view model:
 * type 0 is an ordinary (single) bet, type 1 an express whose total is scaled by a bonus
 * multiplier, type 2 a system bet of combinations of {@code systemSize} out of {@code stakeCount}
 * stakes ("2 / 4").
 */
public class Variant {

    public static final int TYPE_ORDINARY = 0;
    public static final int TYPE_EXPRESS = 1;
    public static final int TYPE_SYSTEM = 2;

    private final int type;
    private final float multiplier;
    private final int systemSize;
    private final int stakeCount;

    /**
     * Ordinary bet: no system and no bonus multiplier.
     */
    public Variant() {
        this(TYPE_ORDINARY, 1f, 0, 0);
    }

    /**
     * Express bet whose win is scaled by the given multiplier.
     */
    public Variant(float multiplier) {
        this(TYPE_EXPRESS, multiplier, 0, 0);
    }

    /**
     * System bet: every combination of systemSize of the stakeCount stakes.
     */
    public Variant(int systemSize, int stakeCount) {
        this(TYPE_SYSTEM, 1f, systemSize, stakeCount);
    }

    /**
     * Every public constructor ends here, so all four fields are set exactly once and never change
     * afterwards.
     */
    private Variant(int type, float multiplier, int systemSize, int stakeCount) {
        this.type = type;
        this.multiplier = multiplier;
        this.systemSize = systemSize;
        this.stakeCount = stakeCount;
    }

    public int getType() {
        return type;
    }

    public float getMultiplier() {
        return multiplier;
    }

    public int getSystemSize() {
        return systemSize;
    }

    /**
     * Size of each combination; the same as the system size.
     */
    public int getCombinationSize() {
        return systemSize;
    }

    public int getStakeCount() {
        return stakeCount;
    }

    /**
     * The system's index as saved in the slip state and shown first in "index / count".
     */
    public int getIndex() {
        // Returns the same value as getSystemSize and getCombinationSize: for new Variant(2, 4)
        // all three return 2, and getCount returns 4.
        return systemSize;
    }

    /**
     * The number of stakes, shown second in "index / count".
     */
    public int getCount() {
        return stakeCount;
    }
}
