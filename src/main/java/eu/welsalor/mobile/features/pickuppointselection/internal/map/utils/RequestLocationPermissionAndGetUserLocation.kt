/*
 * Asks for location permission and fetches the user's location only when permission is granted,
 * returning its coordinates or null.
 */
package eu.welsalor.mobile.features.pickuppointselection.internal.map.utils

import eu.welsalor.mobile.domain.model.location.LocationResult
import eu.welsalor.mobile.domain.model.location.MapCoordinates
import eu.welsalor.mobile.domain.model.permissions.PermissionResult
import eu.welsalor.mobile.domain.usecase.location.ObtainUserLocation
import eu.welsalor.mobile.domain.usecase.permissions.RequestLocationPermissionAndImprovedAccuracy

internal class RequestLocationPermissionAndGetUserLocation(
    private val obtainUserLocation: ObtainUserLocation,
    private val requestLocationPermission: RequestLocationPermissionAndImprovedAccuracy,
) {
    /**
     * Only LocationResult.Found gives coordinates, and any other result or null gives null.
     */
    private fun LocationResult?.toMapCoordinates(): MapCoordinates? = (this as? LocationResult.Found)?.coordinates

    /**
     * Any permission result other than Granted skips obtainUserLocation, so the chain returns
     * null.
     */
    suspend operator fun invoke(): MapCoordinates? = requestLocationPermission
        .invoke(true)
        .takeIf { it == PermissionResult.Granted }
        ?.let { obtainUserLocation() }
        .toMapCoordinates()
}
