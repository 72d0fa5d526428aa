/*
 * Cannot be instantiated; authorization() asks DailyHashSigner for the value again on every call,
 * so this class caches no string.
 */
package app.auth;

import androidx.annotation.NonNull;

import app.util.DailyHashSigner;

/**
 * Authorization of guest device requests, made before any user has logged in: with no user
 * token, the platform's partner signature (the daily hash) stands for the caller.
 */
public final class GuestCredentials {

    private GuestCredentials() {
    }

    @NonNull
    public static String authorization() {
        return DailyHashSigner.computeDailyHash();
    }
}
