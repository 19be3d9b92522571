package eu.welsalor.mobile.config.api

import kotlinx.coroutines.flow.Flow

/**
 * isCartAvailable mirrors getAvailability().isAvailable(); observeAvailability gives the same
 * value as a Flow.
 */
interface ClubConfig {
    fun isCartAvailable(): Boolean

    fun getAvailability(): CartAvailability

    fun observeAvailability(): Flow<CartAvailability>
}
