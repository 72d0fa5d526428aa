/*
 * Tells whether both legacy external-storage permissions are granted to the app.
 */
package app.util;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

/**
 * Storage permissions needed to save a file to shared storage before Android 13.
 */
public final class StoragePermissions {

    private StoragePermissions() {
    }

    public static boolean hasStoragePermissions(@NonNull Context context) {
        // Both must be granted; if either is denied the result is false, on every Android version.
        return ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(context, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
    }
}
