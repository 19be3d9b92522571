/*
 * Splits a Duration into whole days, hours, minutes and seconds by subtracting each larger unit
 * before reading the next, so 90061 seconds gives 1, 1, 1, 1.
 */
package eu.welsalor.mobile.view.promotimer

import org.threeten.bp.Duration

fun Duration.splitDuration(): TimeParts {
    val days = toDays()
    val hours = minus(Duration.ofDays(days)).toHours()
    val minutes = minus(Duration.ofDays(days))
        .minus(Duration.ofHours(hours))
        .toMinutes()
    val seconds = minus(Duration.ofDays(days))
        .minus(Duration.ofHours(hours))
        .minus(Duration.ofMinutes(minutes))
        .seconds
    return TimeParts(days, hours, minutes, seconds)
}
