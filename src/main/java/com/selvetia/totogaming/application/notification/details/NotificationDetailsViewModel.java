/*
 * Adds nothing to BaseViewModel beyond a constructor taking the Application, so the notification
 * details screen has a view model of its own type.
 */
package com.selvetia.totogaming.application.notification.details;

import android.app.Application;

import androidx.annotation.NonNull;

import com.selvetia.totogaming.base.viewmodel.BaseViewModel;

/**
 * View model of the notification details screen. The screen shows what its arguments carry, so
 * this model holds only the loading, message and logout state of {@link BaseViewModel} that the
 * fragment observes.
 */
public final class NotificationDetailsViewModel extends BaseViewModel {

    public NotificationDetailsViewModel(@NonNull Application application) {
        super(application);
    }
}
