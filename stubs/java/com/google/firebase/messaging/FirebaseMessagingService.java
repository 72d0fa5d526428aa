// Stand-in for com.google.firebase.messaging.FirebaseMessagingService (firebase-messaging, not
// served). Like the library's, it is started with an intent whose action says what happened
// (a message, or a new token) and hands it to onMessageReceived / onNewToken.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;

import androidx.annotation.NonNull;

/** Base class for receiving messages and token updates from Firebase Cloud Messaging. */
public class FirebaseMessagingService extends Service {
    /** Action of the intents that carry a message in their extras. */
    public static final String ACTION_MESSAGING_EVENT = "com.google.firebase.MESSAGING_EVENT";
    /** Action of the intents that carry a new token in the "token" extra. */
    public static final String ACTION_NEW_TOKEN = "com.google.firebase.messaging.NEW_TOKEN";

    public FirebaseMessagingService() {
    }

    /** Called on each message received while the app is running. */
    public void onMessageReceived(@NonNull RemoteMessage message) {
    }

    /** Called when the registration token of this app instance changes. */
    public void onNewToken(@NonNull String token) {
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null) {
            if (ACTION_NEW_TOKEN.equals(intent.getAction())) {
                String token = intent.getStringExtra("token");
                if (token != null) {
                    onNewToken(token);
                }
            } else {
                // Any other action, null included, counts as a message and is handled here on the
                // main thread; the library runs callbacks off it and tells deleted-message and
                // send events apart.
                Bundle extras = intent.getExtras();
                onMessageReceived(new RemoteMessage(extras != null ? extras : new Bundle()));
            }
        }
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
