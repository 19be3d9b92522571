package eu.welsalor.mobile.config.api

/**
 * marketConfigFetchInterval is how often the market config is fetched; isTimingEnabled is a
 * separate switch.
 */
import kotlin.time.Duration

interface MarketConfig {
    fun marketConfigFetchInterval(): Duration

    fun isTimingEnabled(): Boolean
}
