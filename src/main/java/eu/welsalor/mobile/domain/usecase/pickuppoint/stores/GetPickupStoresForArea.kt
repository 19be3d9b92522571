/*
 * Follows the same flow as the all-stores fetch, but starts from the stores that the data source
 * returns for the given map bounds. Distances to a reference point are added only when that point
 * is supplied.
 */
package eu.welsalor.mobile.domain.usecase.pickuppoint.stores

import eu.welsalor.mobile.domain.data.pickuppoint.PickupStoreDataSource
import eu.welsalor.mobile.domain.model.location.MapBounds
import eu.welsalor.mobile.domain.model.location.MapCoordinates
import eu.welsalor.mobile.domain.model.pickuppoint.PickupStore
import eu.welsalor.mobile.utils.result.Result
import eu.welsalor.mobile.utils.result.flatMap

public class GetPickupStoresForArea internal constructor(
    private val pickupStoresRepository: PickupStoreDataSource,
) {

    public suspend fun fetchForAreaWithDistance(
        area: MapBounds,
        distanceToCoordinates: MapCoordinates?
    ): Result<List<PickupStore>> {
        return with(pickupStoresRepository) {
            getPickupStoresInArea(area).flatMap { stores ->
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
