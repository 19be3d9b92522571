/*
 * Creates clock-driven pickup-point caches, with one factory per point type. Each call constructs
 * a new cache, so consumers share cached data only if they reuse the same returned instance.
 */
package eu.welsalor.mobile.data.pickuppoint.di

import eu.welsalor.mobile.data.pickuppoint.internal.cache.PickupPointCache
import eu.welsalor.mobile.domain.model.pickuppoint.DhlParcelShop
import eu.welsalor.mobile.domain.model.pickuppoint.ParcelLocker
import eu.welsalor.mobile.domain.model.pickuppoint.PickupStore
import org.threeten.bp.Clock

object PickupCacheModule {
    fun createParcelShopCache(clock: Clock): PickupPointCache<DhlParcelShop> = PickupPointCache(clock)

    fun createParcelLockerCache(clock: Clock): PickupPointCache<ParcelLocker> = PickupPointCache(clock)

    fun createPickupStoreCache(clock: Clock): PickupPointCache<PickupStore> = PickupPointCache(clock)
}
