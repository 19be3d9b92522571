/*
 * Works out which weekdays of the current Monday-to-Sunday week are free and whether the following
 * Monday is free too. invoke reads today's date from the injected clock, makes one
 * FreeDaysRepository request, and splits the returned dates into a set of weekdays and a flag.
 */
package eu.welsalor.mobile.data.stores

import eu.welsalor.mobile.domain.model.store.FreeDays
import org.threeten.bp.Clock
import org.threeten.bp.DayOfWeek.MONDAY
import org.threeten.bp.DayOfWeek.SUNDAY
import org.threeten.bp.LocalDate
import org.threeten.bp.temporal.TemporalAdjusters

private data class CurrentWeek(
    val startDate: LocalDate,
    val endDate: LocalDate,
)

internal class FetchCurrentWeekFreeDays(
    private val freeDaysRepository: FreeDaysRepository,
    private val clock: Clock,
) {

    suspend operator fun invoke(): FreeDays {

        val currentWeek = buildCurrentWeek()

        // The range ends one day past Sunday, so the same request also reports next Monday. On a
        // Wednesday, for example, it runs from this week's Monday to next Monday.
        val nextDay = currentWeek.endDate.plusDays(1)
        val freeDaysUntilNextWeekMonday = freeDaysRepository.getFreeDays(
            from = currentWeek.startDate,
            to = nextDay
        )

        // Next Monday is removed before mapping to weekdays; otherwise it would be counted as this
        // week's MONDAY.
        val currentWeekFreeDays = freeDaysUntilNextWeekMonday
            .minus(nextDay)
            .map { it.dayOfWeek }
            .toSet()

        val isNextWeekFirstDayFree = freeDaysUntilNextWeekMonday.contains(nextDay)

        return FreeDays(
            currentWeekFreeDays = currentWeekFreeDays,
            isNextWeekFirstDayFree = isNextWeekFirstDayFree
        )
    }

    private fun buildCurrentWeek() = CurrentWeek(
        startDate = LocalDate.now(clock).with(TemporalAdjusters.previousOrSame(MONDAY)),
        endDate = LocalDate.now(clock).with(TemporalAdjusters.nextOrSame(SUNDAY)),
    )
}
