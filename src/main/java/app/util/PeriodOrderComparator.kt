/*
 * Orders PeriodData by order, then matchPeriodTypeId, then peroidIdForSort. periodName decides
 * only when all three tie, and compareValues puts null first.
 */
package app.util

import com.selvetia.totogaming.model.websocket.data.response.PeriodData

internal val PeriodOrderComparator = Comparator<PeriodData> { a, b ->
    compareValues(a.order, b.order)
        .takeIf { it != 0 }
        ?: compareValues(a.matchPeriodTypeId, b.matchPeriodTypeId).takeIf { it != 0 }
        ?: compareValues(a.peroidIdForSort, b.peroidIdForSort).takeIf { it != 0 }
        ?: a.periodName.compareTo(b.periodName)
}
