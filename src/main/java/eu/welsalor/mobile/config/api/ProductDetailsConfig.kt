/*
 * Product details switches: market availability and stock come as Flows, while Akeneo names and
 * similar products are one-off reads.
 */
package eu.welsalor.mobile.config.api

import kotlinx.coroutines.flow.Flow

interface ProductDetailsConfig {
    fun observeMarketAvailability(): Flow<MarketAvailability>

    fun isAkeneoNameEnabled(): Boolean

    fun observeStockEnabled(): Flow<Boolean>

    val isSimilarProductsEnabled: Boolean
}
