/*
 * Records a chosen pickup store in two places: the pickup point storage under the pickup-at-store
 * transport type, then the store data source.
 */
package eu.welsalor.mobile.domain.usecase.pickuppoint.stores

import eu.welsalor.mobile.domain.data.pickuppoint.PickupPointStorage
import eu.welsalor.mobile.domain.data.pickuppoint.PickupStoreDataSource
import eu.welsalor.mobile.domain.model.order.transport.TransportMethod
import eu.welsalor.mobile.domain.model.pickuppoint.PickupStore
import eu.welsalor.mobile.utils.result.Result

public class SelectPickupStore internal constructor(
    private val pickupPointStore: PickupPointStorage,
    private val pickupStoresRepository: PickupStoreDataSource,
) {
    public suspend fun selectPickupStore(point: PickupStore): Result<Unit> {
        // This storage write comes first and is not rolled back if the save below returns a
        // failure.
        pickupPointStore.setPickupPoint(TransportMethod.TransportType.PickupAtStore, point)
        return pickupStoresRepository.savePickupStore(point)
    }
}
