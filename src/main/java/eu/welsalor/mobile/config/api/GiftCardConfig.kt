package eu.welsalor.mobile.config.api

import kotlinx.coroutines.flow.Flow

/**
 * Delivery switch, available both as a one-off read and as a Flow.
 */
interface GiftCardConfig {
    fun isDeliveryEnabled(): Boolean

    fun observeDelivery(): Flow<Boolean>
}
