/*
 * Gets the device location only when location services are on and location permission is granted,
 * and saves any found location to the store. If either check fails, it returns NotFound without
 * calling the provider. A non-Found result from the provider is returned as is and leaves the
 * stored location unchanged.
 */
package eu.welsalor.mobile.domain.usecase.location

import eu.welsalor.mobile.domain.data.location.LocationProvider
import eu.welsalor.mobile.domain.data.location.LocationStore
import eu.welsalor.mobile.domain.model.location.LocationResult
import eu.welsalor.mobile.domain.model.permissions.PermissionResult
import eu.welsalor.mobile.domain.usecase.permissions.CheckLocationPermission
import eu.welsalor.mobile.platform.api.DeviceInfo

class ObtainUserLocation(
    private val locationProvider: LocationProvider,
    private val locationStore: LocationStore,
    private val checkLocationPermission: CheckLocationPermission,
    private val device: DeviceInfo,
) {
    suspend operator fun invoke(): LocationResult {
        if (!device.isLocationEnabled) return LocationResult.NotFound
        if (checkLocationPermission.checkLocationPermission() != PermissionResult.Granted) return LocationResult.NotFound

        val location = locationProvider.fetchLocation()
        if (location is LocationResult.Found) locationStore.location = location

        return location
    }
}
