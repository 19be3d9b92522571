/*
 * Saves a chosen DHL parcel shop in two places: pickup point storage under the DhlParcelShop
 * transport type, then the parcel shop data source, whose Result is returned.
 */
package eu.welsalor.mobile.domain.usecase.pickuppoint.dhl

import eu.welsalor.mobile.domain.data.pickuppoint.DhlParcelShopDataSource
import eu.welsalor.mobile.domain.data.pickuppoint.PickupPointStorage
import eu.welsalor.mobile.domain.model.order.transport.TransportMethod
import eu.welsalor.mobile.domain.model.pickuppoint.DhlParcelShop
import eu.welsalor.mobile.utils.result.Result

class SaveDhlParcelShop(
    private val pickupPointStore: PickupPointStorage,
    private val dhlParcelShopRepository: DhlParcelShopDataSource
) {
    suspend operator fun invoke(point: DhlParcelShop): Result<Unit> {
        // Runs before the data-source save and stays in effect whatever that save returns.
        pickupPointStore.setPickupPoint(
            transportMethodType = TransportMethod.TransportType.DhlParcelShop,
            value = point
        )
        return dhlParcelShopRepository.saveDhlParcelShop(parcelShop = point)
    }
}
