/*
 * Loads the DHL parcel shops that the data source returns for given map bounds, then optionally
 * annotates each with its distance to a reference point.
 */
package eu.welsalor.mobile.domain.usecase.pickuppoint.dhl

import eu.welsalor.mobile.domain.data.pickuppoint.DhlParcelShopDataSource
import eu.welsalor.mobile.domain.model.location.MapBounds
import eu.welsalor.mobile.domain.model.location.MapCoordinates
import eu.welsalor.mobile.domain.model.pickuppoint.DhlParcelShop
import eu.welsalor.mobile.utils.result.Result
import eu.welsalor.mobile.utils.result.getOrThrow

class GetDhlParcelShopsForAreaWithDistanceTo(
    private val dhlParcelShopRepository: DhlParcelShopDataSource
) {
    suspend operator fun invoke(
        area: MapBounds,
        distanceToCoordinates: MapCoordinates?
    ): Result<List<DhlParcelShop>> {
        // Only shops within the given bounds are fetched here; distances are computed afterwards
        // for that subset alone.
        val listResult = dhlParcelShopRepository.getDhlParcelShopsInArea(area = area)
        return if (listResult.isSuccess) {
            val list = listResult.getOrThrow()
            // A null distanceToCoordinates skips withDistanceTo entirely; on failure the original
            // result's value is rewrapped for the caller.
            Result.success(
                value = distanceToCoordinates?.let { list.withDistanceTo(it) } ?: list
            )
        } else {
            Result(listResult.value)
        }
    }
}
