/*
 * Maps API levels 21 to 35 to their Android release names; any other level, lower or higher, is
 * written as its plain number.
 */
package app.util;

import androidx.annotation.NonNull;

/**
 * Device facts for request headers.
 */
public final class DeviceInfo {

    private DeviceInfo() {
    }

    /**
     * The Android release name of an API level, as a browser user agent writes it ("13" for 33);
     * an unknown level is written as its number.
     */
    @NonNull
    public static String versionName(int sdkInt) {
        // Level 32 gives "12L", while levels 19 and 36 give "19" and "36".
        switch (sdkInt) {
            case 21: return "5.0";
            case 22: return "5.1";
            case 23: return "6.0";
            case 24: return "7.0";
            case 25: return "7.1";
            case 26: return "8.0";
            case 27: return "8.1";
            case 28: return "9";
            case 29: return "10";
            case 30: return "11";
            case 31: return "12";
            case 32: return "12L";
            case 33: return "13";
            case 34: return "14";
            case 35: return "15";
            default: return String.valueOf(sdkInt);
        }
    }
}
