/*
 * Reads and writes typed values in one private SharedPreferences file, which each method opens
 * through the application context. Writes use apply(), which updates the in-memory copy at once
 * and saves to disk in the background, so a read right after a put sees the new value.
 */
package app.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;

public final class PreferencesHelper {

    /**
     * Every method uses this one file name, so all keys share a single namespace.
     */
    private static final String PREFERENCES_NAME = "toto_shared_preferences";

    /**
     * Lets callers tell a missing key from one stored with the default value, which the getters
     * alone cannot do.
     */
    public static boolean hasKey(@NonNull Context context,
                                 String key) {
        return context.getApplicationContext()
                      .getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)
                      .contains(key);
    }

    /**
     * SharedPreferences getters throw ClassCastException when the key holds a value of another
     * type, for example getInt on a key written by putString.
     */
    public static boolean getBoolean(@NonNull Context context,
                                     String key,
                                     boolean defValue) {
        return context.getApplicationContext()
                      .getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)
                      .getBoolean(key, defValue);
    }

    public static int getInt(@NonNull Context context,
                             String key,
                             int defValue) {
        return context.getApplicationContext()
                      .getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)
                      .getInt(key, defValue);
    }

    public static String getString(@NonNull Context context,
                                   String key,
                                   String defValue) {
        return context.getApplicationContext()
                      .getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)
                      .getString(key, defValue);
    }

    @SuppressLint("ApplySharedPref")
    public static void putBoolean(@NonNull Context context,
                                  String key,
                                  boolean value) {
        SharedPreferences.Editor editor =
                context.getApplicationContext()
                       .getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)
                       .edit();
        editor.putBoolean(key, value);
        editor.apply();
    }

    public static void putInt(@NonNull Context context,
                              String key,
                              int value) {
        SharedPreferences.Editor editor =
                context.getApplicationContext()
                       .getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)
                       .edit();
        editor.putInt(key, value);
        editor.apply();
    }

    /**
     * A null value removes the key, as Editor.putString does.
     */
    public static void putString(@NonNull Context context,
                                 String key,
                                 String value) {
        SharedPreferences.Editor editor =
                context.getApplicationContext()
                       .getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)
                       .edit();
        editor.putString(key, value);
        editor.apply();
    }

    /**
     * Removing a key that is absent leaves the file unchanged.
     */
    public static void remove(@NonNull Context context,
                              String key) {
        context.getApplicationContext()
               .getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)
               .edit()
               .remove(key)
               .apply();
    }
}
