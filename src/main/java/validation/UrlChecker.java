/*
 * Stateless static checks on URL strings; both treat null like an empty string, so callers need no
 * null guard.
 */
package validation;

import android.text.TextUtils;
import android.util.Patterns;

import androidx.annotation.Nullable;

/** Checks on URL strings: whether one is set at all, and whether it is a well-formed web URL. */
public final class UrlChecker {

    private UrlChecker() {
    }

    /** True for null and for an empty string. */
    public static boolean isEmpty(@Nullable String url) {
        return TextUtils.isEmpty(url);
    }

    /** True when the string is a web address (scheme optional) as Android's WEB_URL pattern reads it. */
    public static boolean isValidUrl(@Nullable String url) {
        // The emptiness test runs first, so a null never reaches the matcher; matches() requires
        // the whole string to fit the pattern, not just a part of it.
        return !TextUtils.isEmpty(url) && Patterns.WEB_URL.matcher(url).matches();
    }
}
