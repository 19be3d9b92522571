/*
 * Fetches store search results for a query, attaching a user location only when location
 * permission is granted. With permission, shouldUpdateLocation chooses between obtaining a fresh
 * location and reading the last known one. Without permission, LocationResult.NotFound is passed
 * instead. The repository's Result is returned unchanged.
 */
package eu.welsalor.mobile.view.storesearchview.internal

import eu.welsalor.mobile.domain.data.stores.StoreSearchRepository
import eu.welsalor.mobile.domain.model.location.LocationResult
import eu.welsalor.mobile.domain.model.permissions.PermissionResult
import eu.welsalor.mobile.domain.model.store.StoreItem
import eu.welsalor.mobile.domain.usecase.location.GetLocation
import eu.welsalor.mobile.domain.usecase.location.ObtainUserLocation
import eu.welsalor.mobile.domain.usecase.permissions.CheckLocationPermission
import eu.welsalor.mobile.utils.result.Result

internal class GetStores(
    private val checkLocationPermission: CheckLocationPermission,
    private val storesRepository: StoreSearchRepository,
    private val obtainUserLocation: ObtainUserLocation,
    private val getLastKnownUserLocation: GetLocation,
) {

    /**
     * Only reached after permission is granted: true requests a new location, and false reuses the
     * last known one.
     */
    private suspend fun resolveUserLocation(shouldUpdateLocation: Boolean): LocationResult {

        return if (shouldUpdateLocation)
            obtainUserLocation()
        else
            getLastKnownUserLocation.getLocation()

    }

    suspend operator fun invoke(query: String?, shouldUpdateLocation: Boolean): Result<List<StoreItem>> {
        // Without location permission the search runs without a user location.
        val userLocation =
            if (checkLocationPermission.checkLocationPermission() == PermissionResult.Granted)
                resolveUserLocation(shouldUpdateLocation)
            else LocationResult.NotFound

        // query may be null and is passed to the repository as is.
        return storesRepository.searchStores(query, userLocation)
    }

}
