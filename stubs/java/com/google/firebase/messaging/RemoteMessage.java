// Stand-in for com.google.firebase.messaging.RemoteMessage (firebase-messaging, not served).
// Reads the same Bundle keys the library reads from an FCM intent, so a message can be built
// from the extras of a MESSAGING_EVENT intent or from a Bundle a test fills.
package com.google.firebase.messaging;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/** A message received from Firebase Cloud Messaging: its sender, data and notification. */
public final class RemoteMessage {
    private final Bundle mBundle;
    private Map<String, String> mData;
    private Notification mNotification;

    public RemoteMessage(@NonNull Bundle bundle) {
        mBundle = bundle;
    }

    /** The sender of the message (a sender id or a topic). */
    @Nullable
    public String getFrom() {
        return mBundle.getString("from");
    }

    /** The data payload: every key that is not one of the reserved "google."/"gcm." keys. */
    @NonNull
    public Map<String, String> getData() {
        if (mData == null) {
            Map<String, String> data = new HashMap<>();
            for (String key : mBundle.keySet()) {
                Object value = mBundle.get(key);
                if (value instanceof String && !isReserved(key)) {
                    data.put(key, (String) value);
                }
            }
            mData = Collections.unmodifiableMap(data);
        }
        return mData;
    }

    private static boolean isReserved(String key) {
        return key.startsWith("google.") || key.startsWith("gcm.") || key.equals("from")
                || key.equals("message_type") || key.equals("collapse_key");
    }

    /** The notification part, or null for a data-only message. */
    @Nullable
    public Notification getNotification() {
        if (mNotification == null && hasNotification()) {
            // Only title and body are read; the library's Notification carries more fields, such
            // as icon, sound and click action.
            mNotification = new Notification(
                    notificationValue("title"), notificationValue("body"));
        }
        return mNotification;
    }

    private boolean hasNotification() {
        return "1".equals(mBundle.getString("gcm.n.e"))
                || notificationValue("title") != null || notificationValue("body") != null;
    }

    private String notificationValue(String name) {
        String value = mBundle.getString("gcm.n." + name);
        return value != null ? value : mBundle.getString("gcm.notification." + name);
    }

    /** The notification part of a message. */
    public static class Notification {
        private final String mTitle;
        private final String mBody;

        Notification(String title, String body) {
            mTitle = title;
            mBody = body;
        }

        @Nullable
        public String getTitle() {
            return mTitle;
        }

        @Nullable
        public String getBody() {
            return mBody;
        }
    }
}
