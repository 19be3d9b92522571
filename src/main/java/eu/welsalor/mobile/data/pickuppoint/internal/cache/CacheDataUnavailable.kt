package eu.welsalor.mobile.data.pickuppoint.internal.cache

/**
 * Expected failure of [eu.welsalor.mobile.data.pickuppoint.internal.cache.PickupPointCache.getCachedPickupPoints].
 *
 * Indicates that there is currently no data available within the cache.
 */
object CacheDataUnavailable : Exception()
