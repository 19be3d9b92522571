/*
 * Carries a zoned timestamp as a Condition state; equality compares that timestamp.
 */
package eu.welsalor.mobile.features.modularview.data.conditions

import org.threeten.bp.ZonedDateTime

data class Time(val currentTime: ZonedDateTime) : Condition
