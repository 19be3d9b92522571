/*
 * Minimum time each later page load takes: 500 milliseconds.
 */
package eu.welsalor.mobile.features.products.list.datasource

import kotlin.time.DurationUnit
import kotlin.time.toDuration

val minDelay = 500.toDuration(DurationUnit.MILLISECONDS)
