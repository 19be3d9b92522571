/*
 * Works out how long to wait before the legal consents are asked for again.
 */
package eu.welsalor.mobile.domain.usecase.legal

import eu.welsalor.mobile.config.api.CartFeatureSet
import eu.welsalor.mobile.domain.data.marketconfig.MarketConfigStore
import eu.welsalor.mobile.domain.model.marketconfig.LegalConsentsPeriodicRequest
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration

class LegalConsentsRequestInterval(
    private val config: CartFeatureSet,
    private val marketConfigStore: MarketConfigStore
) {

    // Duration.ZERO means the consents are never requested again
    val reRequestPeriod: Duration
        get() = if (config.useMarketConsentsRequestPeriod()) {
            // The getter is computed on every read, so a changed flag or market config shows up at
            // the next access. requireConfig is called only when the flag is on.
            val marketConfig = marketConfigStore.requireConfig()
            // An Every entry of 30 minutes gives a 30-minute period, and any other kind of entry
            // gives zero.
            when (val period = marketConfig.legalConsentsPeriodicRequest) {
                is LegalConsentsPeriodicRequest.Every -> period.minutes.toDuration(DurationUnit.MINUTES)
                else -> Duration.ZERO
            }
        } else {
            // With the market period flag off, the period is always one minute, whatever the
            // market.
            1.toDuration(DurationUnit.MINUTES)
        }
}
