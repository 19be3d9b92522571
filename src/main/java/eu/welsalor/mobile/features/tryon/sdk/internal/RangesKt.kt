/*
 * Limits an integer to an inclusive range, so 150.clamp(0, 100) returns 100.
 */
package eu.welsalor.mobile.features.tryon.sdk.internal

public fun Int.clamp(start: Int, endInclusive: Int): Int =
    when {
        this < start -> start
        this > endInclusive -> endInclusive
        else -> this
    }
