/*
 * Filters and orders bonus outcomes, and sorts stakes and periods with the shared comparators.
 */
package app.util

import app.bonus2.BetOutcome
import com.selvetia.totogaming.model.websocket.data.response.PeriodData
import com.selvetia.totogaming.model.websocket.data.response.Stake

fun filterAndSortBonuses(bonuses: List<BetOutcome>): List<BetOutcome> {
    // toSet removes equal duplicates and keeps first-seen order. Outcomes with a value of zero or
    // less are then dropped.
    var filtered = bonuses.toSet().toList().filter { it.value > 0 }

    // A single remaining outcome is kept even when its ruleType is 0. With two or more, ruleType-0
    // entries go and non-defaults sort stably before defaults.
    if (filtered.size > 1) {
        filtered = filtered
            .filter { it.ruleType != 0 }
            .sortedBy { it.isDefault }
    }

    return filtered
}

fun sortStakes(list: List<Stake>): List<Stake> {
    return list.sortedWith(StakeOrderComparator)
}

fun sortPeriods(list: List<PeriodData>): List<PeriodData> {
    return list.sortedWith(PeriodOrderComparator)
}
