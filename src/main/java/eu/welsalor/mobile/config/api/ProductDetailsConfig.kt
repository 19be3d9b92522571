package eu.welsalor.mobile.config.api

import kotlinx.coroutines.flow.Flow

/**
 * Stock status reuses MarketAvailability, including its MarketDependent case.
 */
interface ProductDetailsConfig {
    fun observeStockStatus(): Flow<MarketAvailability>

    fun isStockCheckEnabled(): Boolean

    fun observeStockEnabled(): Flow<Boolean>
}
