/*
 * Formats scan times as two-digit day and month, four-digit year, 24-hour time.
 */
package eu.welsalor.mobile.domain.model.esizeme

import org.threeten.bp.format.DateTimeFormatter

object ScanDateFormat {
    // Shared formatter for scan dates
    val formatter: DateTimeFormatter =
        DateTimeFormatter.ofPattern(
            "dd.MM.yyyy HH:mm",
        )
}
