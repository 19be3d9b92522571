/*
 * Loads every DHL parcel shop from the data source and, when a reference point is given, returns
 * copies annotated with each shop's distance to that point.
 */
package eu.welsalor.mobile.domain.usecase.pickuppoint.dhl

import eu.welsalor.mobile.domain.data.pickuppoint.DhlParcelShopDataSource
import eu.welsalor.mobile.domain.model.location.MapCoordinates
import eu.welsalor.mobile.domain.model.pickuppoint.DhlParcelShop
import eu.welsalor.mobile.utils.result.Result
import eu.welsalor.mobile.utils.result.getOrThrow

class GetAllDhlParcelShopsWithDistanceTo(
    private val dhlParcelShopRepository: DhlParcelShopDataSource
) {
    suspend operator fun invoke(
        distanceToCoordinates: MapCoordinates?
    ): Result<List<DhlParcelShop>> {
        val listResult = dhlParcelShopRepository.getDhlParcelShops()
        return if (listResult.isSuccess) {
            val list = listResult.getOrThrow()
            // With a null distanceToCoordinates the fetched list is returned as is, so distances
            // stay whatever the data source set.
            Result.success(
                value = distanceToCoordinates?.let { list.withDistanceTo(it) } ?: list
            )
        } else {
            // Builds a new Result from the failed result's value, so the failure reaches the
            // caller instead of a list.
            Result(listResult.value)
        }
    }
}
