/*
 * Checks the pickup point cache's lifetime with a clock the test moves by hand. A put stamps the
 * points with the clock's time, reads before the lifetime ends return them, and later reads fail
 * until another put.
 */
package eu.welsalor.mobile.data.pickuppoint.internal.cache

import eu.welsalor.mobile.domain.model.pickuppoint.ParcelLocker
import eu.welsalor.mobile.utils.result.getOrThrow
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.threeten.bp.Clock
import org.threeten.bp.Duration
import org.threeten.bp.Instant
import org.threeten.bp.ZoneId
import org.threeten.bp.ZoneOffset

class PickupPointCacheTest {

    /**
     * instant() returns the mutable `now`, so assigning `now` moves time for the cache. The zone
     * is fixed to UTC and withZone returns this same clock.
     */
    private class MovingClock(var now: Instant) : Clock() {
        override fun getZone(): ZoneId = ZoneOffset.UTC
        override fun withZone(zone: ZoneId?): Clock = this
        override fun instant(): Instant = now
    }

    @Test
    fun storedPointsLastUntilTheExpirationTimeAndAreUnavailableBeforeTheFirstPut() {
        val clock = MovingClock(Instant.parse("2024-05-01T10:00:00Z"))
        val cache = PickupPointCache<ParcelLocker>(clock, Duration.ofMinutes(30))

        // Before any put the failure is the CacheDataUnavailable object itself, as assertSame
        // shows.
        assertSame(CacheDataUnavailable, cache.getCachedPickupPoints().exceptionOrNull())

        cache.putPickupPoints(emptyList())
        // 29 of the 30 minutes have passed, so the empty list stored is still returned: an empty
        // result counts as data.
        clock.now = clock.now.plus(Duration.ofMinutes(29))
        assertEquals(emptyList<ParcelLocker>(), cache.getCachedPickupPoints().getOrThrow())

        // At exactly 30 minutes the data is expired, so an age equal to the lifetime counts as too
        // old.
        clock.now = clock.now.plus(Duration.ofMinutes(1))
        assertSame(CacheDataExpired, cache.getCachedPickupPoints().exceptionOrNull())

        // A new put restarts the lifetime from the clock's current time.
        cache.putPickupPoints(emptyList())
        assertEquals(emptyList<ParcelLocker>(), cache.getCachedPickupPoints().getOrThrow())
    }
}
