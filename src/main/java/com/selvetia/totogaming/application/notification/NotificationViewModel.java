/*
 * Holds the notification paging source and turns user actions into server calls. getNotifications
 * builds a LiveData of paged lists over the shared NotificationDataSourceFactory. Each successful
 * mark-read and each filter change invalidates that factory's current pager so the list reloads.
 * Load errors from the pager go to handleError with the throwable's localized message.
 */
package com.selvetia.totogaming.application.notification;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;

import com.selvetia.totogaming.base.viewmodel.BaseViewModel;
import com.selvetia.totogaming.model.rest.data.request.account.notification.NotificationReadPayload;
import com.selvetia.totogaming.model.rest.data.response.ResponseData;
import com.selvetia.totogaming.model.rest.data.response.notification.NotificationModel;

import app.api.ClientApiFactory;

import java.util.concurrent.Executors;

import androidx.paging.LivePagedListBuilder;
import androidx.paging.PagedList;

public final class NotificationViewModel extends BaseViewModel {

    private final NotificationDataSourceFactory dataSourceFactory =
            new NotificationDataSourceFactory(throwable -> handleError(throwable.getLocalizedMessage()));

    public NotificationViewModel(@NonNull Application application) {
        super(application);
    }

    @NonNull
    public LiveData<PagedList<NotificationModel>> getNotifications() {
        // Pages of 10 with placeholders. Each call makes a new LiveData and a new five-thread
        // fetch pool.
        final PagedList.Config config = new PagedList.Config.Builder()
                .setEnablePlaceholders(true)
                .setPageSize(10).build();
        return new LivePagedListBuilder<>(dataSourceFactory, config).setFetchExecutor(Executors.newFixedThreadPool(5)).build();
    }

    /**
     * Invalidates at once, and again after a successful response, with loading shown while the
     * request runs.
     */
    void markAllRead() {
        dataSourceFactory.invalidate();
        setLoading(true);
        final NotificationReadPayload payload = new NotificationReadPayload(true);
        subscribe(ClientApiFactory.create().updatePushNotificationsToRead(payload), this::handleReadAllResponse);
    }

    private void handleReadAllResponse(final ResponseData response) {
        setLoading(false);
        // Reloads only when the platform reports success and the data casts to true.
        if (response.isSuccessPlatform() && (boolean) response.getData()) {
            dataSourceFactory.invalidate();
        }
    }

    /**
     * Single-item variant that shows no loading indicator.
     */
    void markRead(final int notificationId) {
        final NotificationReadPayload payload = new NotificationReadPayload(notificationId);
        subscribe(ClientApiFactory.create().updatePushNotificationsToRead(payload), this::handleReadResponse);
    }

    private void handleReadResponse(final ResponseData response) {
        if (response.isSuccessPlatform() && (boolean) response.getData()) {
            dataSourceFactory.invalidate();
        }
    }

    public void applyFilter(final int notificationType, final String dateFrom, final String dateTo) {
        dataSourceFactory.setFilter(notificationType, dateFrom, dateTo);
    }
}
