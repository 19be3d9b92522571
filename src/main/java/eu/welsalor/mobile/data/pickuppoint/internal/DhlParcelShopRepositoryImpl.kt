/*
 * Serves DHL parcel shops from the remote API, keeping the full list in a cache. Single-shop
 * lookups and saves go straight to the service. The list is read from the cache first; if that
 * read yields a failure, it is fetched from the service, stored only on success, and returned.
 * Area queries ignore the bounds and return the whole list.
 */
package eu.welsalor.mobile.data.pickuppoint.internal

import eu.welsalor.mobile.api.enp.dhl.DhlApi
import eu.welsalor.mobile.api.enp.model.dhl.DhlParcelShopRequest
import eu.welsalor.mobile.data.pickuppoint.internal.cache.PickupPointCache
import eu.welsalor.mobile.domain.data.pickuppoint.DhlParcelShopDataSource
import eu.welsalor.mobile.domain.model.location.MapBounds
import eu.welsalor.mobile.domain.model.pickuppoint.DhlParcelShop
import eu.welsalor.mobile.utils.result.Result
import eu.welsalor.mobile.utils.result.getOrThrow
import eu.welsalor.mobile.utils.result.map
import eu.welsalor.mobile.utils.result.mapCatching
import eu.welsalor.mobile.utils.result.onSuccess
import eu.welsalor.mobile.utils.result.recoverCatching

internal class DhlParcelShopRepositoryImpl(
    private val service: DhlApi,
    private val parcelShopsCache: PickupPointCache<DhlParcelShop>,
) : DhlParcelShopDataSource {
    override suspend fun getDhlParcelShop(id: String): Result<DhlParcelShop> =
        service.getDhlParcelShop(id).mapCatching { entity -> entity.toDhlParcelShop()!! }

    override suspend fun saveDhlParcelShop(parcelShop: DhlParcelShop): Result<Unit> =
        service.requestDhlStatuses(DhlParcelShopRequest(parcelShop.id))

    override suspend fun getDhlParcelShops(): Result<List<DhlParcelShop>> =
        parcelShopsCache.getCachedPickupPoints().recoverCatching {
            getAllParcelShopsFromService().also { pointsResult ->
                pointsResult.onSuccess { points ->
                    parcelShopsCache.putPickupPoints(points)
                }
            }.getOrThrow()
        }

    override suspend fun getDhlParcelShopsInArea(area: MapBounds): Result<List<DhlParcelShop>> = getDhlParcelShops()

    private suspend fun getAllParcelShopsFromService(): Result<List<DhlParcelShop>> =
        service
            .getDhlParcelShops()
            .map { entities -> entities.mapNotNull { entity -> entity.toDhlParcelShop() } }
}
