package eu.welsalor.mobile.config.api

import kotlinx.coroutines.flow.Flow

/**
 * Gift card switch (market and test flags), available both as a one-off read and as a Flow.
 */
interface GiftCardConfig {
    fun isDeliveryEnabled(): Boolean

    fun observeGiftcardEnabled(): Flow<Boolean>
    val isGiftcardsEnabled: Boolean
    fun isGiftCardBalanceEnabled(): Boolean
}
