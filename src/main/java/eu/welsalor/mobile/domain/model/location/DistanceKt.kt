/*
 * Converts Doubles to Distance and Distance to kilometers.
 */
package eu.welsalor.mobile.domain.model.location

val maxDistance = Double.MAX_VALUE.meters

val Double.meters: Distance get() = Distance(this)

/**
 * Divides by 1000, so 1500 meters gives 1.5; km does the same.
 */
val Distance.kilometers get() = meters / 1000

val Distance.km: Double get() = meters / 1000
