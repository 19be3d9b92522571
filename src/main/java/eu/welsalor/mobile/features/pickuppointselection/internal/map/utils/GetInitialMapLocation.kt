/*
 * Picks the map's starting coordinates from three sources, taking the first one that is not null.
 */
package eu.welsalor.mobile.features.pickuppointselection.internal.map.utils

import eu.welsalor.mobile.domain.model.location.MapCoordinates
import eu.welsalor.mobile.features.pickuppointselection.PickupMethod

internal class GetInitialMapLocation(
    private val getInitialSelectedPointOrNull: GetInitialSelectedPointOrNull,
    private val requestLocationPermissionAndGetUserLocation: RequestLocationPermissionAndGetUserLocation,
) {
    /**
     * Permission is requested only when there is no selected point, and defaultMapLocation covers
     * a refused or unknown location.
     */
    suspend operator fun invoke(pickupMethod: PickupMethod): MapCoordinates =
        getInitialSelectedPointOrNull(pickupMethod)
            ?.coordinates
            ?: requestLocationPermissionAndGetUserLocation()
            ?: defaultMapLocation
}
