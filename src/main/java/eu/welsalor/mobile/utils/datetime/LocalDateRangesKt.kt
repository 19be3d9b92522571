/*
 * Tests whether a zoned time lies within the inclusive start-to-end range.
 */
package eu.welsalor.mobile.utils.datetime

import org.threeten.bp.ZonedDateTime

public fun ZonedDateTime.isBetween(start: ZonedDateTime, end: ZonedDateTime): Boolean =
    this in (start..end)
