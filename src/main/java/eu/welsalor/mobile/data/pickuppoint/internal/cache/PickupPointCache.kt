package eu.welsalor.mobile.data.pickuppoint.internal.cache

import eu.welsalor.mobile.domain.model.pickuppoint.PickupPoint
import eu.welsalor.mobile.utils.result.Result
import org.threeten.bp.Clock
import org.threeten.bp.Duration
import org.threeten.bp.LocalDateTime

private val DEFAULT_CACHE_EXPIRATION_TIME: Duration = Duration.ofHours(1)

/**
 * Implements cache holding pick up points.
 *
 * @param clock source of the current time.
 * @param cacheExpirationTime indicates for how long the data is cached before it expires.
 */
public class PickupPointCache<T : PickupPoint>(
    private val clock: Clock,
    private val cacheExpirationTime: Duration = DEFAULT_CACHE_EXPIRATION_TIME,
) {
    // Starts Empty, so reads fail with CacheDataUnavailable until the first putPickupPoints.
    private var cache: CacheState<List<T>> = CacheState.Empty

    private fun currentDateTime(): LocalDateTime = LocalDateTime.now(clock)

    private fun isValid(currentState: CacheState<*>): Boolean {
        // Empty state counts as invalid; only Available carries a cacheTime to test.
        if (currentState !is CacheState.Available) return false

        val currentDateTime = currentDateTime()
        return currentDateTime.isBefore(currentState.cacheTime.plus(cacheExpirationTime))
    }

    /**
     * Queries cached pickup points.
     *
     * Until putPickupPoints is called, it returns result with CacheDataUnavailable error.
     * While the stored data has not expired (judged by cacheExpirationTime and clock), it returns the value last passed to putPickupPoints.
     * Once the stored data has expired, it returns result with CacheDataExpired error until putPickupPoints is called again.
     *
     * @return either failure with the error, or success with the cached values.
     */
    public fun getCachedPickupPoints(): Result<List<T>> {
        // Copied to a local so the smart cast to Available holds; a mutable property cannot be
        // smart cast.
        val state = cache
        if (state !is CacheState.Available) return Result.failure(CacheDataUnavailable)
        // Expired data is kept, not cleared; it stays until the next putPickupPoints overwrites
        // it.
        if (!isValid(state)) return Result.failure(CacheDataExpired)
        return Result.success(state.value)
    }

    /**
     * Updates the cache with new data and stores the current time as its cache time.
     *
     * Subsequent calls to getCachedPickupPoints return the value set here
     * for the duration of the cacheExpirationTime with use of clock.
     *
     * @param value pickup points.
     */
    public fun putPickupPoints(value: List<T>) {
        // Replaces any earlier entry entirely, stamped with the clock's current time.
        cache = CacheState.Available(currentDateTime(), value)
    }
}
