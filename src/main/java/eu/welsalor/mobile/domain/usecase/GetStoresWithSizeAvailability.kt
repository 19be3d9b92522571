/*
 * Looks up stores with size availability for a product and adds the user's location when
 * permission allows. The permission check runs first, then a location is chosen from it, and only
 * then is the store search called with the product id and that location.
 */
package eu.welsalor.mobile.domain.usecase

import eu.welsalor.mobile.domain.data.stores.StoreSearchRepository
import eu.welsalor.mobile.domain.model.location.LocationResult
import eu.welsalor.mobile.domain.model.permissions.PermissionResult
import eu.welsalor.mobile.domain.model.products.ProductId
import eu.welsalor.mobile.domain.model.store.StoresWithSizeAvailability
import eu.welsalor.mobile.domain.usecase.location.GetLocation
import eu.welsalor.mobile.domain.usecase.location.ObtainUserLocation
import eu.welsalor.mobile.domain.usecase.permissions.CheckLocationPermission
import eu.welsalor.mobile.utils.result.Result

class GetStoresWithSizeAvailability(
    private val storesRepository: StoreSearchRepository,
    private val checkLocationPermission: CheckLocationPermission,
    private val obtainUserLocation: ObtainUserLocation,
    private val getLastKnownUserLocation: GetLocation,
) {

    suspend operator fun invoke(
        productId: ProductId,
        shouldUpdateLocation: Boolean,
    ): Result<StoresWithSizeAvailability> = storesRepository.findStoreForProduct(
        productId = productId,
        checkLocationPermission.checkLocationPermission().buildUserDistanceResult(shouldUpdateLocation),
    )

    /**
     * When permission is granted, shouldUpdateLocation chooses between a fresh obtainUserLocation
     * call and the last known location from getLocation.
     */
    private suspend fun PermissionResult.buildUserDistanceResult(shouldUpdateLocation: Boolean) =
        if (this == PermissionResult.Granted) {
            if (shouldUpdateLocation) obtainUserLocation()
            else getLastKnownUserLocation.getLocation()
        } else {
            // Any permission result other than Granted sends NotFound, so the search runs without
            // a user position.
            LocationResult.NotFound
        }
}
