/*
 * Loads every pickup store from the data source and, only when a reference point is given,
 * replaces each store with a copy carrying its distance to that point. With a null point the
 * fetched list is passed on as is. Either way the list is wrapped in a new Result.
 */
package eu.welsalor.mobile.domain.usecase.pickuppoint.stores

import eu.welsalor.mobile.domain.data.pickuppoint.PickupStoreDataSource
import eu.welsalor.mobile.domain.model.location.MapCoordinates
import eu.welsalor.mobile.domain.model.pickuppoint.PickupStore
import eu.welsalor.mobile.utils.result.Result
import eu.welsalor.mobile.utils.result.flatMap

public class GetAllPickupStoresWithDistance internal constructor(
    private val pickupStoresRepository: PickupStoreDataSource,
) {

    public suspend fun fetchWithDistance(
        distanceToCoordinates: MapCoordinates?
    ): Result<List<PickupStore>> {
        // with puts the data source in scope, so getPickupStores is called on it without naming a
        // receiver.
        return with(pickupStoresRepository) {
            getPickupStores().flatMap { stores ->
                val storesWithDistance = if (distanceToCoordinates != null) {
                    stores.withDistanceTo(distanceToCoordinates)
                } else {
                    stores
                }

                Result(storesWithDistance)
            }
        }
    }

}
