package app.util;

import androidx.annotation.NonNull;

/**
 * Every method intentionally does nothing and accepts any arguments.
 */
public final class NoOpLogger {
    /**
     * no operation log
     */
    public static void logTag(String tag) {
    }

    /**
     * no operation log
     */
    public static void logMessage(String message) {
    }

    /**
     * no operation log
     */
    public static void logError(String msg) {
    }

    /**
     * no operation log
     */
    public static void logPair(@NonNull String key, String value) {
    }

    /**
     * no operation log
     */
    public static void logValue(Object obj) {
    }

    /**
     * no operation log
     */
    public static void logCode(int errorCode) {
    }

}
