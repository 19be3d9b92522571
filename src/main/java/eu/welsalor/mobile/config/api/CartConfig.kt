/*
 * Declares the cart switches: most are one-off Boolean reads, while onboarding and free products
 * come as Flows that emit later changes.
 */
package eu.welsalor.mobile.config.api

import kotlinx.coroutines.flow.Flow

interface CartConfig {
    fun observeCartOnboardingEnabled(): Flow<Boolean>

    fun isCccExpressEnabled(): Boolean

    val isPurchaseOnlyWithLogin: Boolean

    fun isLoggingFromCart(): Boolean

    fun isGuestUserPurchase(): Boolean

    fun isGooglePayEnabled(): Boolean

    val isOneClickToPay: Boolean

    fun isCartCounterRefresh(): Boolean

    fun isOmsEnabled(): Boolean

    fun observeForFreeProductsEnabled(): Flow<Boolean>

    val isPickupAtStore: Boolean
}
