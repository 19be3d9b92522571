package eu.welsalor.mobile.config.api

import kotlinx.coroutines.flow.Flow

/**
 * Stock status reuses MarketAvailability, including its MarketDependent case.
 */
interface StockFlags {
    fun observeStockStatus(): Flow<MarketAvailability>

    fun isStockCheckEnabled(): Boolean

    fun observeStockEnabled(): Flow<Boolean>
}
