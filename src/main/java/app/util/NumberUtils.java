package app.util;

import android.text.TextUtils;

import androidx.annotation.Nullable;

/**
 * Checks on numbers typed as text.
 */
public final class NumberUtils {

    private NumberUtils() {
    }

    /**
     * True when the text is a whole number that fits an int (an optional leading minus, then
     * digits), so Integer.parseInt can read it.
     */
    public static boolean matchesNumber(@Nullable String text) {
        if (TextUtils.isEmpty(text) || !text.matches("-?\\d+")) {
            return false;
        }
        try {
            Integer.parseInt(text);
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }
}
