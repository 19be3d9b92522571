/*
 * Turns a store's weekly work hours and a moment in time into an OpenStatus, which says whether
 * the store is open and what happens next. Each check takes the first entry for that day of the
 * week and compares the time of day with its opening and closing hours. A day with no entry counts
 * as closed.
 */
package eu.welsalor.mobile.data.stores

import eu.welsalor.mobile.domain.model.store.NextEvent
import eu.welsalor.mobile.domain.model.store.OpenStatus
import eu.welsalor.mobile.domain.model.store.WorkHours
import eu.welsalor.mobile.utils.datetime.formatTime
import org.threeten.bp.DayOfWeek
import org.threeten.bp.LocalDateTime
import org.threeten.bp.LocalTime

private fun List<WorkHours>.findWorkHours(dayOfWeek: DayOfWeek): WorkHours? =
    this.firstOrNull { it.dayOfWeek == dayOfWeek }

private fun WorkHours.isBeforeOpening(time: LocalTime) =
    time.isBefore(this.openHours)


private fun WorkHours.isAtOrAfterClosing(time: LocalTime) =
    (time == this.closeHours || time.isAfter(this.closeHours))

/**
 * Opening time is inclusive and closing time is exclusive, matching isBeforeOpening and
 * isAtOrAfterClosing, so each time of day falls into exactly one of the three checks.
 */
private fun WorkHours.isWithinHours(time: LocalTime) =
    time == this.openHours
            || (time.isAfter(this.openHours)
            && time.isBefore(this.closeHours))

private fun List<WorkHours>.isOpenAt(dateTime: LocalDateTime): Boolean {
    val dayOfWeek = dateTime.dayOfWeek
    val workHours = findWorkHours(dayOfWeek)
    if (workHours != null) {
        val time = dateTime.toLocalTime()
        return workHours.isWithinHours(time)
    }
    return false
}

private fun List<WorkHours>.nextDayStatus(dateTime: LocalDateTime, isNextWeekFirstDayFree: Boolean): NextEvent {
    // DayOfWeek.plus wraps around, so Sunday leads to Monday. Only that case is affected by
    // isNextWeekFirstDayFree.
    val dayOfWeek = dateTime.dayOfWeek.plus(1)
    val today = findWorkHours(dayOfWeek)
    val openHours = today?.openHours
    // A free next Monday gives Closed even if Monday has work hours listed.
    return if (dayOfWeek == DayOfWeek.MONDAY && isNextWeekFirstDayFree) {
        NextEvent.Closed
    } else if (openHours != null) {
        NextEvent.OpeningTomorrow(openHours.formatTime())
    } else {
        NextEvent.Closed
    }
}

/**
 * With hours of 9:00–17:00, a time of 8:30 gives OpeningToday at 9:00. Both 9:00 and 16:59 give
 * ClosingToday at 17:00. At 17:00 or later, or on a day with no entry, the result is the next
 * day's opening or Closed.
 */
private fun List<WorkHours>.statusAt(dateTime: LocalDateTime, isNextWeekFirstDayFree: Boolean): NextEvent {
    val dayOfWeek = dateTime.dayOfWeek
    val workHours = findWorkHours(dayOfWeek)
    val time = dateTime.toLocalTime()

    return when {
        workHours == null -> nextDayStatus(dateTime, isNextWeekFirstDayFree)
        workHours.isBeforeOpening(time) -> NextEvent.OpeningToday(workHours.openHours.formatTime())
        workHours.isWithinHours(time) -> NextEvent.ClosingToday(workHours.closeHours.formatTime())
        workHours.isAtOrAfterClosing(time) -> nextDayStatus(dateTime, isNextWeekFirstDayFree)
        else -> NextEvent.Open
    }
}

/**
 * Only nextEvent takes free days into account; isOpen depends on the work hours alone.
 */
internal fun List<WorkHours>.buildOpeningHours(dateTime: LocalDateTime, isNextWeekFirstDayFree: Boolean): OpenStatus =
    OpenStatus(isOpen = isOpenAt(dateTime), nextEvent = statusAt(dateTime, isNextWeekFirstDayFree))
