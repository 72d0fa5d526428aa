/*
 * Orders stakes by order, stakeTypeId, orderingId and stakeOrderingId in turn, ending with
 * stakeCode. compareValues places nulls first at each step.
 */
package app.util

import com.selvetia.totogaming.model.websocket.data.response.Stake

internal val StakeOrderComparator = Comparator<Stake> { a, b ->
    compareValues(a.order, b.order)
        .takeIf { it != 0 }
        ?: compareValues(a.stakeTypeId, b.stakeTypeId).takeIf { it != 0 }
        ?: compareValues(a.orderingId, b.orderingId).takeIf { it != 0 }
        ?: compareValues(a.stakeOrderingId, b.stakeOrderingId).takeIf { it != 0 }
        ?: compareValues(a.stakeCode, b.stakeCode)
}
