/*
 * Looks up one pickup store by its integer id and hands back the data source's Result unchanged,
 * with no checks or mapping added here.
 */
package eu.welsalor.mobile.domain.usecase.pickuppoint.stores

import eu.welsalor.mobile.domain.data.pickuppoint.PickupStoreDataSource
import eu.welsalor.mobile.domain.model.pickuppoint.PickupStore
import eu.welsalor.mobile.utils.result.Result

public class GetPickupStoreById internal constructor(
    private val pickupStoresRepository: PickupStoreDataSource,
) {
    public suspend fun getPickupStoreById(id: Int): Result<PickupStore> =
        pickupStoresRepository.getPickupStore(id)
}
