/*
 * Reads pickup stores from StoresApi and keeps the full store list in a PickupPointCache. Area
 * lookups turn the map bounds into a bounding circle and query by center and radius. The full list
 * comes from the cache when the cache read succeeds; otherwise it is fetched by distance with no
 * reference point and then cached. List results drop entries that can't be mapped, while a
 * single-store lookup fails instead.
 */
package eu.welsalor.mobile.data.pickuppoint.internal

import eu.welsalor.mobile.api.enp.model.stores.PickupStoresByAreaQuery
import eu.welsalor.mobile.api.enp.model.stores.StoreRequest
import eu.welsalor.mobile.api.enp.stores.StoresApi
import eu.welsalor.mobile.data.pickuppoint.internal.cache.PickupPointCache
import eu.welsalor.mobile.domain.data.pickuppoint.PickupStoreDataSource
import eu.welsalor.mobile.domain.model.location.MapBounds
import eu.welsalor.mobile.domain.model.location.kilometers
import eu.welsalor.mobile.domain.model.pickuppoint.PickupStore
import eu.welsalor.mobile.libraries.utils.map.boundingCircle
import eu.welsalor.mobile.utils.result.Result
import eu.welsalor.mobile.utils.result.getOrThrow
import eu.welsalor.mobile.utils.result.map
import eu.welsalor.mobile.utils.result.mapCatching
import eu.welsalor.mobile.utils.result.onSuccess
import eu.welsalor.mobile.utils.result.runCatching
import kotlin.math.ceil

internal class PickupStoresRepositoryImpl(
    private val service: StoresApi,
    private val pickupStoreCache: PickupPointCache<PickupStore>,
) : PickupStoreDataSource {

    /**
     * Only the store id is sent; the other fields of the store are not used.
     */
    override suspend fun savePickupStore(pickupStore: PickupStore): Result<Unit> {
        val request = StoreRequest(id = pickupStore.id)
        return service.submitPosStatuses(request)
    }

    /**
     * Example: a 2.3 km radius is sent as 3, and a 0.2 km radius is sent as 1.
     */
    override suspend fun getPickupStoresInArea(area: MapBounds): Result<List<PickupStore>> {
        val circle = area.boundingCircle()
        // Radius is sent in whole kilometers, rounded up and never below 1
        val query = PickupStoresByAreaQuery(
            circle.center.latitude,
            circle.center.longitude,
            ceil(circle.radius.kilometers).toInt().coerceAtLeast(1),
        )
        return service.getPickupStoresByArea(query)
            .map { list -> list.mapNotNull { it.toPickupStore() } }
    }

    override suspend fun getPickupStores(): Result<List<PickupStore>> {
        val cache = pickupStoreCache.getCachedPickupPoints()
        // A successful cache read is returned as is; otherwise the stores are fetched and cached
        return if (cache.isSuccess) {
            cache
        } else {
            // The cache is written only after a successful fetch, and getOrThrow inside
            // runCatching turns a failed fetch into the returned failure.
            runCatching {
                getAllStoresFromService()
                    .onSuccess { stores -> pickupStoreCache.putPickupPoints(stores) }
                    .getOrThrow()
            }
        }
    }

    /**
     * Fetches all pickup stores from the service, skipping entries that can't be mapped.
     */
    private suspend fun getAllStoresFromService(): Result<List<PickupStore>> =
        service.getPickupStoresByDistance(null)
            .map { list -> list.mapNotNull { it.toPickupStore() } }

    /**
     * When the store can't be mapped, the !! throws and mapCatching returns that as a failed
     * Result.
     */
    override suspend fun getPickupStore(id: Int): Result<PickupStore> =
        service.getPos(id.toString())
            .mapCatching { it.toPickupStore()!! }

}
