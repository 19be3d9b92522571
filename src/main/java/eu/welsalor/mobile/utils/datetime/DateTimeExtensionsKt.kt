/*
 * Formats and parses threeten dates, times and years with fixed patterns, and converts between
 * dates and epoch milliseconds counted in whole days.
 */
package eu.welsalor.mobile.utils.datetime

import java.util.concurrent.TimeUnit
import org.threeten.bp.Duration
import org.threeten.bp.Instant
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalTime
import org.threeten.bp.ZonedDateTime
import org.threeten.bp.format.DateTimeFormatter

private val timePattern: DateTimeFormatter = DateTimeFormatter.ofPattern("HH:mm")

public fun LocalTime.formatTime(): String = this.format(timePattern)

public val dashedDatePattern: DateTimeFormatter = DateTimeFormatter.ofPattern("dd-MM-yyyy")

public fun LocalDate.toDashedString(): String = format(dashedDatePattern)

public val dottedDatePattern: DateTimeFormatter = DateTimeFormatter.ofPattern("dd.MM.yyyy")

public fun LocalDate.toDottedString(): String = format(dottedDatePattern)

public val isoDatePattern: DateTimeFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd")

public fun LocalDate.toIsoString(): String = format(isoDatePattern)

// ex.parse("2006-12-31") = LocalDate(2006-12-31)
public fun DateTimeFormatter.parseDate(date: String): LocalDate? = try {
    LocalDate.parse(date, this)
} catch (t: Throwable) {
    // Any parse failure, such as text not matching this formatter's pattern, yields null instead
    // of throwing.
    null
}

public fun LocalDate.toEpochMillis(): Long {
    // Multiplies the epoch day by 86,400,000 ms, giving midnight UTC of that date; for example,
    // epoch day 1 gives 86400000.
    return TimeUnit.DAYS.toMillis(this.toEpochDay())
}

public fun Long.toInstant(): Instant = Instant.ofEpochMilli(this)

/**
 * Truncates toward zero, so 86399999 gives epoch day 0, and -1 also gives day 0 rather than the
 * day before.
 */
public fun Long.toLocalDate(): LocalDate = LocalDate.ofEpochDay(TimeUnit.MILLISECONDS.toDays(this))

public infix fun ZonedDateTime.durationBetween(endExclusive: ZonedDateTime): Duration = Duration.between(this, endExclusive)

/**
 * A year such as "1990", read with this formatter, as the first day of that year.
 */
public fun DateTimeFormatter.parseYear(text: CharSequence): LocalDate = org.threeten.bp.Year.parse(text, this).atDay(1)
