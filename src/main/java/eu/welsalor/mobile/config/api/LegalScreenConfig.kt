package eu.welsalor.mobile.config.api

import kotlinx.coroutines.flow.Flow

/**
 * observeMarketStatus tells "no market chosen" apart from "market switched off".
 */
interface LegalScreenConfig {
    fun isMarketEnabled(): Boolean

    fun isMarketRefreshEnabled(): Boolean

    fun observeMarketStatus(): Flow<MarketStatus>
}
