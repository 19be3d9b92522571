/*
 * Fetches a single DHL parcel shop by its id, delegating straight to the data source and returning
 * its Result unchanged.
 */
package eu.welsalor.mobile.domain.usecase.pickuppoint.dhl

import eu.welsalor.mobile.domain.data.pickuppoint.DhlParcelShopDataSource
import eu.welsalor.mobile.domain.model.pickuppoint.DhlParcelShop
import eu.welsalor.mobile.utils.result.Result

class GetDhlParcelShopById(
    private val dhlParcelShopRepository: DhlParcelShopDataSource
) {
    suspend operator fun invoke(id: String): Result<DhlParcelShop> =
        dhlParcelShopRepository.getDhlParcelShop(id = id)
}
