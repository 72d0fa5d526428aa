package com.selvetia.totogaming.model.rest.data.request.account.notification;

public class NotificationPayload {
}
