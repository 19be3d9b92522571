package eu.welsalor.mobile.features.modularview.data.utils

import eu.welsalor.mobile.features.modularview.data.domain.Condition
import org.threeten.bp.ZonedDateTime
import org.threeten.bp.temporal.ChronoUnit
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration

/**
 * Time span between start & end dates of given time ranges
 * excluding any back-to-back time ranges.
 */
internal fun List<Condition.TimePeriod>.toDelayMinutes(
    timeNow: ZonedDateTime = ZonedDateTime.now()
): List<Duration> {
    // The baseline is now. Only boundaries strictly after it are kept, and distinct
    // merges a shared end and start of back-to-back ranges.
    val futureTimestamps = buildList {
        add(timeNow)
        addAll(
            this@toDelayMinutes.flatMap { listOf(it.start, it.end) }
                .distinct()
                .filter { timeNow.isBefore(it) }
        )
    }

    // Baseline offsets become gaps between consecutive points. Offsets 0, 30, 90 give delays of 30
    // and 60 minutes. No boundaries gives an empty list.
    return futureTimestamps
        .map { ChronoUnit.MINUTES.between(timeNow, it) }
        .zipWithNext { a, b -> b - a }
        .map { it.toDuration(DurationUnit.MINUTES) }
}
