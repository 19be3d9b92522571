/*
 * Holds the weekdays free this week, plus whether next week starts free.
 */
package eu.welsalor.mobile.domain.model.store

import org.threeten.bp.DayOfWeek

data class FreeDays(
    val currentWeekFreeDays: Set<DayOfWeek>,
    val isNextWeekFirstDayFree: Boolean,
)
