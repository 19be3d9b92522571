package eu.welsalor.mobile.libraries.cache

import kotlin.time.Duration

/**
 * Simple cache storing a single value for a certain period of time.
 * @param timeProvider Provider of the current time.
 * @param cacheExpirationTimeSeconds Expiration time of the stored value.
 */
class TimedCache<T>(
    private val timeProvider: SystemTimeProvider,
    private val cacheExpirationTimeSeconds: Duration = defaultExpiration
) {

    private var value: T? = null
    private var storedAtSeconds: Long = 0

    /**
     * Inclusive bound: with the one-hour default, a value stored at 1000 s is still fresh at 4600
     * s.
     */
    private val isFresh: Boolean
        get() = timeProvider.currentTimeSeconds <= storedAtSeconds + cacheExpirationTimeSeconds.inWholeSeconds

    /**
     * Expired values are kept but hidden, so a stale value reads as null, like one never set.
     */
    fun getValue(): T? = if (isFresh) value else null

    fun setValue(value: T) {
        this.storedAtSeconds = timeProvider.currentTimeSeconds
        this.value = value
    }

    class SystemTimeProvider {
        val currentTimeSeconds: Long
            get() = System.currentTimeMillis() / 1000
    }
}
