/*
 * Returns the user's coordinates only after location permission is granted, asking for it as
 * optional rather than required. Any other permission result, or a lookup that does not yield
 * Found, gives null, which callers treat as no location.
 */
package eu.welsalor.mobile.esizeme.findscanstore

import eu.welsalor.mobile.domain.model.location.LocationResult
import eu.welsalor.mobile.domain.model.location.MapCoordinates
import eu.welsalor.mobile.domain.model.permissions.PermissionResult
import eu.welsalor.mobile.domain.usecase.location.ObtainUserLocation
import eu.welsalor.mobile.domain.usecase.permissions.RequestLocationPermission

internal class RequestLocationPermissionAndGetUserLocation(
    private val obtainUserLocation: ObtainUserLocation,
    private val requestLocationPermission: RequestLocationPermission,
) {

    suspend operator fun invoke(): MapCoordinates? {
        val permissionResult = requestLocationPermission.requestLocationPermission(
            isRequired = false,
        )

        if (permissionResult != PermissionResult.Granted) {
            return null
        }

        // The lookup runs only after a Granted result, never before the permission check.
        val userLocation = obtainUserLocation()
        if (userLocation is LocationResult.Found) {
            return userLocation.let {
                MapCoordinates(
                    latitude = it.coordinates.latitude,
                    longitude = it.coordinates.longitude,
                )
            }
        }

        return null
    }

}
