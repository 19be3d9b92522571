package eu.welsalor.mobile.config.api

/**
 * marketConfigFetchInterval is how often the market config is fetched; showAllMarkets is a
 * separate switch.
 */
import kotlin.time.Duration

interface MarketConfig {
    fun marketConfigFetchInterval(): Duration

    val showAllMarkets: Boolean
}
