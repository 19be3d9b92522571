/*
 * One-hour default lifetime for cached values when none is passed.
 */
package eu.welsalor.mobile.libraries.cache

import kotlin.time.Duration
import kotlin.time.Duration.Companion.hours

val defaultExpiration: Duration = 1.hours
