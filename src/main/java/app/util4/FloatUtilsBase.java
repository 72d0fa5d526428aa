/*
 * Holds one rounding helper for FloatUtils to inherit.
 */
package app.util4;

/**
 * Float to int conversion shared by FloatUtils.
 */
public class FloatUtilsBase {

    /**
     * Protected, so only subclasses and this package can create instances.
     */
    protected FloatUtilsBase() {
    }

    /**
     * Rounds to the nearest int, halves up (2.5f gives 3, -2.5f gives -2).
     */
    public static int floatToInt(final float floatValue) {
        // Math.round gives 0 for NaN and clamps values beyond the int range to Integer.MIN_VALUE
        // or Integer.MAX_VALUE.
        return Math.round(floatValue);
    }
}
