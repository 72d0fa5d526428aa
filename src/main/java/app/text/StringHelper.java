/*
 * A bare null-or-empty test with no trimming.
 */
package app.text;

import androidx.annotation.Nullable;

/** String checks used by the bindings. */
public final class StringHelper {

    private StringHelper() {
    }

    /** True for null and for a string without characters. */
    public static boolean isNullOrEmpty(@Nullable String value) {
        // Unlike StringChecks.test, a string of spaces such as " " is not empty here.
        return value == null || value.isEmpty();
    }
}
