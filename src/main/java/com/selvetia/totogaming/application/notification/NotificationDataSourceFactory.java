/*
 * Creates the paging data source for notifications, building each NotificationPager from the
 * current type and date filter and the shared error consumer. The newest pager is kept in LiveData
 * so that invalidate can reach it. Invalidating it makes the paging library ask create for a fresh
 * pager, which is how new filter values take effect.
 */
package com.selvetia.totogaming.application.notification;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;
import androidx.paging.DataSource;

import app.notification.NotificationPager;

import com.selvetia.totogaming.model.rest.data.response.notification.NotificationModel;

import io.reactivex.functions.Consumer;

final class NotificationDataSourceFactory extends DataSource.Factory<Integer, NotificationModel> {

    @NonNull
    private final MutableLiveData<NotificationPager> pagingSource = new MutableLiveData<>();
    private Integer type;
    private String startDate;
    private String endDate;
    /** Where each pager reports a failed load. */
    private final Consumer<? super Throwable> onError;

    NotificationDataSourceFactory(Consumer<? super Throwable> onError) {
        this.onError = onError;
    }

    @NonNull
    @Override
    public DataSource<Integer, NotificationModel> create() {
        final NotificationPager source = new NotificationPager(type, startDate, endDate, onError);
        pagingSource.postValue(source);
        return source;
    }

    public void invalidate() {
        final NotificationPager source = pagingSource.getValue();
        if (source != null) {
            source.invalidate();
        }
    }

    /**
     * Stores the values first and only then invalidates, so the next create call reads them; a
     * null type is passed to the pager when no type filter applies.
     */
    public void setFilter(final int notificationType, final String dateFrom, final String dateTo) {
        // Type 0 means no type filter
        if (notificationType == 0) {
            type = null;
        } else {
            type = (notificationType);
        }
        endDate = dateTo;
        startDate = dateFrom;
        invalidate();
    }
}
