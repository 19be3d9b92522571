/*
 * Holds two parsers for an ISO date with an optional ISO time, differing only in the separator
 * before the time.
 */
package eu.welsalor.mobile.data.club.mapper

import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.format.DateTimeFormatterBuilder

object ClubTimestampFormatters {
    private val dateTimeFormatterWithT = DateTimeFormatterBuilder()
        .append(DateTimeFormatter.ISO_LOCAL_DATE)
        .optionalStart()
        .appendLiteral('T')
        .append(DateTimeFormatter.ISO_LOCAL_TIME)
        .optionalEnd()
        .toFormatter()

    /**
     * Only a space may separate date and time here, so a 'T'-separated string fails to parse.
     */
    val dateTimeFormatter = DateTimeFormatterBuilder()
        .append(DateTimeFormatter.ISO_LOCAL_DATE)
        .optionalStart()
        .appendLiteral(' ')
        .append(DateTimeFormatter.ISO_LOCAL_TIME)
        .optionalEnd()
        .toFormatter()
}
