/*
 * Cart UI switch for search by image, as a one-off read and as a Flow.
 */
package eu.welsalor.mobile.config.api

import kotlinx.coroutines.flow.Flow

interface SearchByImageConfig {
    fun isCartUiEnabled(): Boolean

    fun observeCartUi(): Flow<Boolean>
}
