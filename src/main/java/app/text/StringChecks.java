/*
 * Holds a single static test that treats null, empty and whitespace-only text alike.
 */
package app.text;

import androidx.annotation.Nullable;

/**
 * Checks on texts coming from the feed.
 */
public final class StringChecks {

    private StringChecks() {
    }

    /**
     * @return true when the text has something besides blanks (an away competitor name, for
     * example, which only two-sided events have)
     */
    public static boolean test(@Nullable String text) {
        // trim() removes the blanks at both ends, so "  " gives false and " a " gives true.
        return text != null && !text.trim().isEmpty();
    }
}
