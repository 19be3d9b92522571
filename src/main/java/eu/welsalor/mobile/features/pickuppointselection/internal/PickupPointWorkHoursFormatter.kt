/*
 * Turns a run of consecutive days with the same hours into one localized line: a day or day-range
 * label, then the opening hours or a closed text. Day names come from the given resources, and
 * days and hours are both joined with the same en dash range format.
 */
package eu.welsalor.mobile.features.pickuppointselection.internal

import android.content.res.Resources
import eu.welsalor.mobile.domain.model.pickuppoint.ConsecutiveDaysOfSameWorkHours
import eu.welsalor.mobile.domain.model.pickuppoint.PickupPointWorkHours
import eu.welsalor.mobile.translations.TranslationStrings
import eu.welsalor.mobile.utils.datetime.formatTime
import java.util.Locale
import org.threeten.bp.DayOfWeek

internal object PickupPointWorkHoursFormatter {

    private fun getDayName(dayOfWeek: DayOfWeek, resources: Resources): String {
        val dayId = when (dayOfWeek) {
            DayOfWeek.MONDAY -> TranslationStrings.monday
            DayOfWeek.TUESDAY -> TranslationStrings.tuesday
            DayOfWeek.WEDNESDAY -> TranslationStrings.wednesday
            DayOfWeek.THURSDAY -> TranslationStrings.thursday
            DayOfWeek.FRIDAY -> TranslationStrings.friday
            DayOfWeek.SATURDAY -> TranslationStrings.saturday
            DayOfWeek.SUNDAY -> TranslationStrings.sunday
        }
        return resources.getString(dayId)
    }

    fun formatWorkHours(daysWorkHours: ConsecutiveDaysOfSameWorkHours, resources: Resources): String {
        // A single day gives just its name and a colon. Otherwise both day names are joined as a
        // range, so Monday to Friday becomes the Monday string, an en dash, the Friday string,
        // then ': '.
        val dayRangeString = if (daysWorkHours.startDay == daysWorkHours.endDay) {
            "%s: ".format(Locale.getDefault(), getDayName(daysWorkHours.startDay, resources))
        } else {
            "%s: ".format(
                formatTimeRange(
                    getDayName(daysWorkHours.startDay, resources),
                    getDayName(daysWorkHours.endDay, resources)
                )
            )
        }

        // Only the Open state shows times; every other state maps to the closed string.
        val workHours = when (val state = daysWorkHours.workHours) {
            is PickupPointWorkHours.State.Open -> {
                formatTimeRange(state.openHours.formatTime(), state.closeHours.formatTime())
            }
            else -> resources.getString(TranslationStrings.closed)
        }

        return dayRangeString.plus(workHours)
    }

    private fun formatTimeRange(start: String, end: String): String = "%s – %s".format(Locale.getDefault(), start, end)
}
