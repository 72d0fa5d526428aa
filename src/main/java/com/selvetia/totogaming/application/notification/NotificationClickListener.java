/*
 * Callback for a tapped notification row, with its adapter position and model.
 */
package com.selvetia.totogaming.application.notification;

import com.selvetia.totogaming.model.rest.data.response.notification.NotificationModel;

interface NotificationClickListener {
    void onNotificationClick(int position, NotificationModel model);
}
