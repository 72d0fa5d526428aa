// Stand-in for com.google.firebase.messaging.FirebaseMessaging (firebase-messaging, not served).
// There is no Firebase back end here: the registration token is made on this device, once per
// process, and handed out as a completed play-services Task like the library's.
package com.google.firebase.messaging;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.UUID;

/** Entry point of Firebase Cloud Messaging: gives the app's registration token. */
public class FirebaseMessaging {
    private static FirebaseMessaging sInstance;

    private final String mToken;

    private FirebaseMessaging(String token) {
        mToken = token;
    }

    @NonNull
    public static synchronized FirebaseMessaging getInstance() {
        if (sInstance == null) {
            // The token is never registered with FCM or rotated, unlike the library's
            // server-issued token, so Firebase cannot deliver to it.
            sInstance = new FirebaseMessaging(UUID.randomUUID().toString());
        }
        return sInstance;
    }

    /** The registration token of this app instance. */
    @NonNull
    public Task<String> getToken() {
        return Tasks.forResult(mToken);
    }
}
