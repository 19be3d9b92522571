/*
 * Supplies market settings from feature flags: how often market config is fetched, and whether
 * disabled markets are shown.
 */
package eu.welsalor.mobile.config.real

import eu.welsalor.mobile.config.api.MarketConfig
import eu.welsalor.mobile.featureflags.market.AllowDisabledMarkets
import eu.welsalor.mobile.featureflags.test.MarketConfigInterval
import io.mehow.laboratory.Laboratory
import kotlin.time.Duration
import kotlin.time.Duration.Companion.hours
import kotlin.time.Duration.Companion.seconds

class MarketConfigImpl(
    private val laboratory: Laboratory
) : MarketConfig {

    override fun marketConfigFetchInterval(): Duration {
        // The when has no else branch, so every new MarketConfigInterval option needs a Duration
        // here before this compiles.
        return when (laboratory.b().b(MarketConfigInterval::class.java)) {
            MarketConfigInterval.Hours_2 -> 2.hours
            MarketConfigInterval.Seconds_30 -> 30.seconds
        }
    }

    override val showAllMarkets: Boolean
        get() = laboratory.b().c(AllowDisabledMarkets.Enabled)
}
