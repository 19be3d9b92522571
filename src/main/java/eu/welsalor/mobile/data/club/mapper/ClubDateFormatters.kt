/*
 * Provides a plain ISO date formatter and a parser for an ISO date optionally followed by 'T' and
 * an ISO time.
 */
package eu.welsalor.mobile.data.club.mapper

import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.format.DateTimeFormatterBuilder

object ClubDateFormatters {
    val dateFormatter = DateTimeFormatter.ISO_LOCAL_DATE

    val dateTimeFormatter = DateTimeFormatterBuilder()
        .append(dateFormatter)
        .optionalStart()
        .appendLiteral('T')
        .append(DateTimeFormatter.ISO_LOCAL_TIME)
        .optionalEnd()
        .toFormatter()
}
