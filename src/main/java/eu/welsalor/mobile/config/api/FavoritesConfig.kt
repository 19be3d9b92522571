package eu.welsalor.mobile.config.api

import kotlinx.coroutines.flow.Flow

/**
 * Shipping switch, available both as a one-off read and as a Flow.
 */
interface FavoritesConfig {
    fun isShippingEnabled(): Boolean

    fun observeShipping(): Flow<Boolean>
}
