package eu.welsalor.mobile.config.api

import kotlinx.coroutines.flow.Flow

/**
 * observeLegalConsentsStatus tells "no market chosen" apart from "market switched off".
 */
interface LegalScreenConfig {
    fun isLegalConsentsEnabled(): Boolean

    fun useMarketConsentsRequestPeriod(): Boolean

    fun observeLegalConsentsStatus(): Flow<MarketStatus>
}
