/*
 * Parses date or date-'T'-time strings to LocalDate, returning null on any failure, and formats
 * dates as plain ISO dates.
 */
package eu.welsalor.mobile.data.club.mapper

import org.threeten.bp.LocalDate

class ClubDateMapper {

    fun parseDate(date: String): LocalDate? = runCatching {
        LocalDate.parse(date, ClubDateFormatters.dateTimeFormatter)
    }.getOrNull()

    fun formatDate(date: LocalDate): String = ClubDateFormatters
        .dateFormatter
        .let(date::format)
}
