package eu.welsalor.mobile.data.club.mapper

import org.threeten.bp.e

class ClubDateMapper {

    /**
     * Text the formatter rejects gives null instead of an exception.
     */
    fun parseDate(date: String): e? = runCatching {
        e.N0(date, ClubDateFormatters.dateTimeFormatter)
    }.getOrNull()

    fun formatDate(date: e): String = ClubDateFormatters
        .dateFormatter
        .let(date::Q)
}
