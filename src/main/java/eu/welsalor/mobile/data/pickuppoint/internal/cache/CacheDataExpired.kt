package eu.welsalor.mobile.data.pickuppoint.internal.cache

/**
 * Expected failure of [eu.welsalor.mobile.data.pickuppoint.internal.cache.PickupPointCache.getCachedPickupPoints].
 *
 * Indicates the cached data exists, but has expired.
 */
object CacheDataExpired : Exception()
