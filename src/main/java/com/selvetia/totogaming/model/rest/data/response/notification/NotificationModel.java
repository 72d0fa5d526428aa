package com.selvetia.totogaming.model.rest.data.response.notification;

public class NotificationModel {
}
