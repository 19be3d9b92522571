/*
 * Serves parcel lockers to the domain layer by calling ParcelApi and converting its entities into
 * ParcelLocker values. Area lookups turn map bounds into a circle query. A single lookup fails
 * when its entity can't be converted. The full list is read from PickupPointCache first and is
 * filled from the service when the cache has no result. Saving sends only the locker id.
 */
package eu.welsalor.mobile.data.pickuppoint.internal

import eu.welsalor.mobile.api.enp.model.parcel.ParcelLockerEntity
import eu.welsalor.mobile.api.enp.model.parcel.ParcelLockerRequest
import eu.welsalor.mobile.api.enp.model.parcel.ParcelLockersByAreaQuery
import eu.welsalor.mobile.api.enp.parcel.ParcelApi
import eu.welsalor.mobile.data.pickuppoint.internal.cache.PickupPointCache
import eu.welsalor.mobile.domain.data.pickuppoint.ParcelLockerDataSource
import eu.welsalor.mobile.domain.model.location.MapBounds
import eu.welsalor.mobile.domain.model.location.kilometers
import eu.welsalor.mobile.domain.model.pickuppoint.ParcelLocker
import eu.welsalor.mobile.libraries.utils.map.boundingCircle
import eu.welsalor.mobile.utils.result.Result
import eu.welsalor.mobile.utils.result.getOrThrow
import eu.welsalor.mobile.utils.result.map
import eu.welsalor.mobile.utils.result.mapCatching
import eu.welsalor.mobile.utils.result.onSuccess
import eu.welsalor.mobile.utils.result.recoverCatching
import kotlin.math.ceil

internal class InPostParcelLockersRepositoryImpl(
    private val service: ParcelApi,
    private val parcelLockersCache: PickupPointCache<ParcelLocker>,
) : ParcelLockerDataSource {

    override suspend fun saveParcelLocker(parcelLocker: ParcelLocker): Result<Unit> =
        service.submitParcelLockerStatuses(ParcelLockerRequest(parcelLocker.id))

    override suspend fun getParcelLockersInArea(area: MapBounds): Result<List<ParcelLocker>> {
        val circle = area.boundingCircle()
        // The radius is rounded up to whole kilometres and is never below 1, so a radius of 2.3 km
        // becomes 3 and a radius of 0.2 km becomes 1.
        val query = ParcelLockersByAreaQuery(
            circle.center.latitude,
            circle.center.longitude,
            ceil(circle.radius.kilometers).toInt().coerceAtLeast(1),
        )
        // Entities whose conversion returns null are dropped, so the list may be shorter than the
        // response.
        return service.getParcelLockersByArea(query).map { it.mapNotNull(ParcelLockerEntity::toParcelLocker) }
    }

    override suspend fun getParcelLocker(id: String): Result<ParcelLocker> =
        service.getParcelLocker(id).mapCatching { it.toParcelLocker()!! }

    // Falls back to the service when the cache has no result, storing a successful response.
    override suspend fun getParcelLockers(): Result<List<ParcelLocker>> =
        parcelLockersCache.getCachedPickupPoints().recoverCatching {
            // The list is cached before it is unwrapped, so only a successful response is stored.
            getAllParcelLockersFromService().onSuccess(parcelLockersCache::putPickupPoints).getOrThrow()
        }

    /**
     * Passes null as the distance argument and drops unconvertible entities, as the area lookup
     * does.
     */
    private suspend fun getAllParcelLockersFromService(): Result<List<ParcelLocker>> =
        service.getParcelLockersByDistance(null).map { it.mapNotNull(ParcelLockerEntity::toParcelLocker) }
}
