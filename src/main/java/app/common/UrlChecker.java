/*
 * Static helper with no instances that checks a string for null or empty text first, then asks the
 * platform whether it is a well-formed URL.
 */
package app.common;

import android.text.TextUtils;
import android.webkit.URLUtil;

/**
 * Tells whether a text is a usable URL.
 */
public final class UrlChecker {

    private UrlChecker() {
    }

    /**
     * @return true when the text is a non-empty, well-formed URL
     */
    public static boolean isValidUrl(String url) {
        // The emptiness test comes first, so null and "" give false before the platform URL check
        // runs.
        return !TextUtils.isEmpty(url) && URLUtil.isValidUrl(url);
    }
}
