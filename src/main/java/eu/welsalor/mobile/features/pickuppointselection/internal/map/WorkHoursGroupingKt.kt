/*
 * Collapses per-day work hours into runs of consecutive days that share one state.
 */
package eu.welsalor.mobile.features.pickuppointselection.internal.map

import eu.welsalor.mobile.domain.model.pickuppoint.ConsecutiveDaysOfSameWorkHours
import eu.welsalor.mobile.domain.model.pickuppoint.PickupPointWorkHours

// Merges consecutive days (sorted by day of week) that share the same work hours state into ranges.
fun List<PickupPointWorkHours>.groupWorkHours(): List<ConsecutiveDaysOfSameWorkHours> {
    val groups = mutableListOf<ConsecutiveDaysOfSameWorkHours>()
    val currentGroup = mutableListOf<PickupPointWorkHours>()

    // Sorting first makes the runs follow day order whatever the input order is; after that only
    // the state is compared, so same-state days with a missing day between them still merge.
    val sortedList = this.sortedBy { it.dayOfWeek }

    sortedList.forEach { workHour ->
        if (currentGroup.isEmpty() || workHour.state == currentGroup.last().state) {
            currentGroup.add(workHour)
        } else {
            groups.add(
                ConsecutiveDaysOfSameWorkHours(
                    currentGroup.first().dayOfWeek,
                    currentGroup.last().dayOfWeek,
                    currentGroup.first().state
                )
            )
            currentGroup.clear()
            currentGroup.add(workHour)
        }
    }

    // The loop only emits a group when the state changes, so the last run is added here; empty
    // input yields an empty list.
    if (currentGroup.isNotEmpty()) {
        groups.add(
            ConsecutiveDaysOfSameWorkHours(
                currentGroup.first().dayOfWeek,
                currentGroup.last().dayOfWeek,
                currentGroup.first().state
            )
        )
    }

    return groups
}
