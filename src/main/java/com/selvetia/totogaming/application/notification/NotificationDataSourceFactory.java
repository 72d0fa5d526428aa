package com.selvetia.totogaming.application.notification;

import androidx.annotation.NonNull;
import androidx.lifecycle.u_2;

import app.notification.NotificationPager;

import com.selvetia.totogaming.model.rest.data.response.notification.NotificationModel;

/**
 * Builds a new pager each time the paged list needs one, using the filter values current at that
 * moment.
 */
final class NotificationDataSourceFactory extends n2.c_2.c_3<Integer, NotificationModel> {

    @NonNull
    private final u_2<NotificationPager> pagingSource = new u_2<>();
    /**
     * A null type means no filter by type.
     */
    private Integer type;
    private String startDate;
    private String endDate;

    @NonNull
    @Override
    public n2.c_2<Integer, NotificationModel> b() {
        final NotificationPager source = new NotificationPager(type, startDate, endDate);
        // The most recent pager is stored so invalidate can reach it; older pagers are not kept.
        pagingSource.o(source);
        return source;
    }

    /**
     * Does nothing until the first pager has been created.
     */
    public void invalidate() {
        final NotificationPager source = pagingSource.f();
        if (source != null) {
            source.d();
        }
    }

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
