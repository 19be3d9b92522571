/*
 * Marks a run of weekdays, from startDay to endDay, that share one work-hours state.
 */
package eu.welsalor.mobile.domain.model.pickuppoint

import org.threeten.bp.DayOfWeek

data class ConsecutiveDaysOfSameWorkHours(
    val startDay: DayOfWeek,
    val endDay: DayOfWeek,
    val workHours: PickupPointWorkHours.State
)
