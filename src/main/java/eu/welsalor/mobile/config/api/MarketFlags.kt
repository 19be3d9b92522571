package eu.welsalor.mobile.config.api

import kotlinx.coroutines.flow.Flow

/**
 * marketStatus tells "no market chosen" apart from "market switched off".
 */
interface MarketFlags {
    fun isMarketEnabled(): Boolean

    fun isMarketRefreshEnabled(): Boolean

    val marketStatus: Flow<MarketStatus>
}
