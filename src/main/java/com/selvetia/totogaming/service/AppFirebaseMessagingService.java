/*
 * Turns incoming Firebase Cloud Messaging messages into a local notification that opens
 * MainActivity. onMessageReceived logs the message, then showNotification builds a high-priority
 * notification, creates its channel on Android O and later, saves the data fields in AccountStore
 * and posts the notification. Messages without a notification part are logged but neither saved
 * nor shown.
 */
package com.selvetia.totogaming.service;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import app.account.AccountStore;

import com.selvetia.totogaming.application.main.MainActivity;
import com.selvetia.totogaming.model.rest.data.NotificationData;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.xlivebet.sport.R;

import app.util.NoOpLogger;

public final class AppFirebaseMessagingService extends FirebaseMessagingService {

    private void showNotification(@NonNull RemoteMessage response) {
        // Data-only messages carry no notification part to display
        if (response.getNotification() == null) {
            return;
        }
        Intent intent = new Intent(this, MainActivity.class);
        PendingIntent pendingIntent;
        // From API 31 a PendingIntent must declare mutability, so FLAG_IMMUTABLE is used there,
        // while older versions pass no flags. Request code 0 with an equal intent makes every
        // notification share one PendingIntent.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            pendingIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_IMMUTABLE);
        } else {
            pendingIntent = PendingIntent.getActivity(this, 0, intent, 0);
        }

        // "channel_id" must match the channel created below; one PendingIntent serves as both the
        // tap action and the full-screen intent.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, "channel_id")
                .setSmallIcon(R.drawable.ic_notification)
                .setContentTitle(response.getNotification().getTitle())
                .setContentText( response.getNotification().getBody())
                .setContentIntent(pendingIntent)
                .setAutoCancel(true)
                .setFullScreenIntent(pendingIntent, true)
                .setPriority(NotificationCompat.PRIORITY_MAX);

        NotificationManagerCompat notificationManager = NotificationManagerCompat.from(getApplicationContext());
        // Channels exist only from Android O; creating an existing channel again with the same
        // values does nothing, so repeating this for each message changes nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Create the NotificationChannel
            NotificationChannel notificationChannel = new NotificationChannel("channel_id",
                    "Channel human readable title", NotificationManager.IMPORTANCE_HIGH);
            notificationManager.createNotificationChannel(notificationChannel);
            builder.setChannelId("channel_id");
            builder.setAutoCancel(true);
        }

        // Saved before the notification is posted; keys missing from the data map come through as
        // null.
        AccountStore.getInstance().setNotificationData(new NotificationData(
                response.getData().get("notificationId"),
                response.getData().get("clientId"),
                response.getData().get("navigationType"),
                response.getData().get("navigationValue"),
                response.getData().get("url"))
        );

        // The fixed id 123 makes each new notification replace the one still showing instead of
        // stacking.
        notificationManager.notify(123, builder.build());
    }

    /**
     * Called when message is received.
     *
     * @param remoteMessage Object representing the message received from Firebase Cloud Messaging.
     */
    @Override
    public void onMessageReceived(@NonNull RemoteMessage remoteMessage) {
        super.onMessageReceived(remoteMessage);

        NoOpLogger.logError("From: " + remoteMessage.getFrom());

        NoOpLogger.logError("Message data payload: " + remoteMessage.getData());

        showNotification(remoteMessage);

        if (remoteMessage.getNotification() != null) {
            NoOpLogger.logError("Message Notification Body: " + remoteMessage.getNotification().getBody());
        }
    }

    /**
     * Called if the FCM registration token is updated.
     */
    @Override
    public void onNewToken(@NonNull String token) {
        // Only a fixed string is logged; the token itself is not stored or sent here.
        NoOpLogger.logError("Refreshed token");
    }
}
