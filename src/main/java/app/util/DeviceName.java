/*
 * Builds a display name for the device from Build.MANUFACTURER and Build.MODEL, capitalizing the
 * first letter of each whitespace-separated word of the part it capitalizes.
 */
package app.util;

import android.os.Build;
import android.text.TextUtils;

/**
 * Utility for retrieving a human-readable device name from {@link Build}.
 */
public final class DeviceName {

    /**
     * Uppercases the first letter found at the start or after any whitespace and leaves every
     * other character as it is; null or empty input comes back unchanged. Non-letters do not clear
     * the flag, so "(ab cd" becomes "(Ab Cd".
     */
    private static String capitalizeWords(String source) {
        if (TextUtils.isEmpty(source)) {
            return source;
        }

        final char[] chars = source.toCharArray();
        final StringBuilder builder = new StringBuilder();

        boolean capitalize = true;

        for (char c : chars) {
            if (capitalize && Character.isLetter(c)) {
                builder.append(Character.toUpperCase(c));
                capitalize = false;
            } else {
                if (Character.isWhitespace(c)) {
                    capitalize = true;
                }

                builder.append(c);
            }
        }

        return builder.toString();
    }

    /**
     * Returns a human-readable name for this device.
     *
     * @return a human-readable name for this device
     */
    public static String getDeviceName() {
        final String manufacturer = Build.MANUFACTURER;
        final String model = Build.MODEL;

        // The prefix test is case-sensitive, and an empty manufacturer always matches. For
        // example, manufacturer "maker" with model "x1" gives "Maker x1", while model "maker x1"
        // gives "Maker X1".
        if (model.startsWith(manufacturer)) {
            return capitalizeWords(model);
        } else {
            return capitalizeWords(manufacturer) + " " + model;
        }
    }
}
