/*
 * Normalizes timestamp offsets to ±HHMM, then parses and formats them with one fixed pattern whose
 * Z field expects that form, so parseDate needs normalizeOffset applied first.
 */
package eu.welsalor.mobile.features.modularview.data.utils

import org.threeten.bp.ZonedDateTime
import org.threeten.bp.format.DateTimeFormatter

private val formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssZ")
private val offsetRegex = Regex("(.*)([+-])(\\d\\d):?(\\d\\d)\$")

/**
 * A trailing Z becomes +0000, and strings with no recognised trailing offset get +0000 appended,
 * so they are read as UTC.
 */
internal fun normalizeOffset(date: String) =
    when {
        date.endsWith("Z") -> date.replaceRange(date.lastIndex, date.length, "+0000")

        // ±HH:MM and ±HHMM both become ±HHMM. Either sign matches here.
        offsetRegex.containsMatchIn(date) -> {
            offsetRegex.find(date)!!
                .groupValues
                .drop(1)
                .run { "${get(0)}${get(1)}${get(2)}${get(3)}" }
        }

        else -> "${date}+0000"
    }

internal fun formatDate(date: ZonedDateTime?) = date?.format(formatter)
internal fun parseDate(date: String?) = date?.let {
    try {
        ZonedDateTime.parse(it, formatter)
    } catch (e: Exception) {
        // Malformed input yields null rather than an exception, the same as a null input.
        null
    }
}
