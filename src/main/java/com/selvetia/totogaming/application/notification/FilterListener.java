/*
 * Callback through which the filter screen reports the chosen notification type and date range.
 */
package com.selvetia.totogaming.application.notification;

import java.util.Calendar;

interface FilterListener {
    void onFilterApplied(final int notificationType, final Calendar dateFrom, final Calendar dateTo);
}
