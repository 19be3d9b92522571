/*
 * Stores and reads pickup stores: save one, list all of them or those inside a MapBounds area, or
 * fetch one by id.
 */
package eu.welsalor.mobile.domain.data.pickuppoint

import eu.welsalor.mobile.domain.model.location.MapBounds
import eu.welsalor.mobile.domain.model.pickuppoint.PickupStore
import eu.welsalor.mobile.utils.result.Result

interface PickupStoreDataSource {

    suspend fun savePickupStore(pickupStore: PickupStore): Result<Unit>

    /**
     * Returns pickup stores which fall within [area] bounds.
     */
    suspend fun getPickupStoresInArea(area: MapBounds): Result<List<PickupStore>>

    suspend fun getPickupStores(): Result<List<PickupStore>>

    /**
     * Pickup stores are keyed by an Int id, while parcel lockers use a String id.
     */
    suspend fun getPickupStore(id: Int): Result<PickupStore>
}
