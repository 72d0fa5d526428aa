/*
 * Immutable holder for one notification's id, client id, type, value and url, all strings. Each
 * field is set once in the constructor and is only read back through getters. Nothing here parses
 * or validates the values, so null or empty strings pass straight through.
 */
package com.selvetia.totogaming.model.rest.data;

public class NotificationData {

    private final String notificationId;

    private final String clientId;

    private final String notificationType;

    private final String notificationValue;

    private final String url;

    public NotificationData(String notificationId, String clientId, String notificationType, String notificationValue, String url) {
        this.notificationId = notificationId;
        this.clientId = clientId;
        this.notificationType = notificationType;
        this.notificationValue = notificationValue;
        this.url = url;
    }

    public String getClientId() {
        return clientId;
    }

    public String getNotificationId() {
        return notificationId;
    }

    public String getNotificationType() {
        return notificationType;
    }

    public String getNotificationValue() {
        return notificationValue;
    }

    public String getUrl() {
        return url;
    }
}
