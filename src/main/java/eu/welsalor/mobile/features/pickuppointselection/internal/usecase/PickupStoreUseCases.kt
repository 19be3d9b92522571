/*
 * Adapts the pickup store use cases to PickupPointUseCases, so stores can be listed, fetched and
 * saved like lockers and parcel shops. Most methods forward to one injected use case. The details
 * lookup first turns the text id into a StoreAddressId built from an integer, because the store
 * use case takes the numeric value.
 */
package eu.welsalor.mobile.features.pickuppointselection.internal.usecase

import eu.welsalor.mobile.domain.model.address.StoreAddressId
import eu.welsalor.mobile.domain.model.location.MapBounds
import eu.welsalor.mobile.domain.model.location.MapCoordinates
import eu.welsalor.mobile.domain.model.pickuppoint.PickupPoint
import eu.welsalor.mobile.domain.model.pickuppoint.PickupStore
import eu.welsalor.mobile.domain.usecase.pickuppoint.stores.GetAllPickupStoresWithDistance
import eu.welsalor.mobile.domain.usecase.pickuppoint.stores.GetPickupStoreById
import eu.welsalor.mobile.domain.usecase.pickuppoint.stores.GetPickupStoresForArea
import eu.welsalor.mobile.domain.usecase.pickuppoint.stores.PickupStoreTransport
import eu.welsalor.mobile.domain.usecase.pickuppoint.stores.SelectPickupStore
import eu.welsalor.mobile.utils.result.Result
import eu.welsalor.mobile.utils.result.getOrThrow
import eu.welsalor.mobile.utils.result.runCatching

/** Combines the pickup store use cases into a single object. */
internal class PickupStoreUseCases(
    private val getAllPickupStoresWithDistanceTo: GetAllPickupStoresWithDistance,
    private val getPickupStoresForAreaWithDistanceTo: GetPickupStoresForArea,
    private val getLastSelectedPickupStoreId: PickupStoreTransport,
    private val selectPickupStore: SelectPickupStore,
    private val getPickupStoreDetails: GetPickupStoreById
) : PickupPointUseCases {
    /**
     * Comes from the pickupAtStoreKey property of the injected PickupStoreTransport and is read on
     * each access.
     */
    override val lastSelectedId: String?
        get() = getLastSelectedPickupStoreId.pickupAtStoreKey

    override suspend fun selectPickupPoint(point: PickupPoint): Result<Unit> {
        // Anything other than a PickupStore throws IllegalArgumentException before the store is
        // saved.
        require(point is PickupStore)
        return selectPickupStore.selectPickupStore(point)
    }

    override suspend fun getAllPickupPoints(
        distanceToCoordinates: MapCoordinates?,
    ): Result<List<PickupPoint>> {
        return getAllPickupStoresWithDistanceTo.fetchWithDistance(distanceToCoordinates)
    }

    override suspend fun getPickupPointsInArea(
        area: MapBounds,
        distanceToCoordinates: MapCoordinates?,
    ): Result<List<PickupPoint>> {
        return getPickupStoresForAreaWithDistanceTo.fetchForAreaWithDistance(area, distanceToCoordinates)
    }

    override suspend fun getPickupPointDetails(id: String): Result<PickupPoint> {
        // For example, "42" becomes StoreAddressId(42) and is unwrapped back to 42 below; "4a"
        // makes toInt throw, and the resulting failed Result is returned below instead of calling
        // the store use case.
        val storeId = runCatching { StoreAddressId(id.toInt()) }
        if (storeId.isSuccess) {
            // Only reached for a parsed id; getOrThrow cannot throw here because isSuccess was
            // just checked.
            return getPickupStoreDetails.getPickupStoreById(storeId.getOrThrow().value)
        }
        // A failed id parse is passed on as it is
        @Suppress("UNCHECKED_CAST")
        return storeId as Result<PickupPoint>
    }

}
