/*
 * Supplies the fused location client that callers should use. The selector implementation chooses
 * it by platform.
 */
package eu.welsalor.mobile.mobileservices.location

import eu.welsalor.mobile.mobileservices.core.location.LocationClient

interface FusedLocationProvider {
    fun getFusedLocationClient(): LocationClient
}
