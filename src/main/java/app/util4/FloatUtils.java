/*
 * Non-instantiable static entry point that passes float-to-int conversion on to FloatUtilsBase.
 */
package app.util4;

public final class FloatUtils extends FloatUtilsBase {

    private FloatUtils() {}

    public static int floatToInt(final float floatValue) {
        return FloatUtilsBase.floatToInt(floatValue);
    }
}
