/*
 * Returns true when the config allows guest purchase or requires login to purchase. Either setting
 * alone is enough.
 */
package eu.welsalor.mobile.domain.usecase.cart

import eu.welsalor.mobile.config.api.CartFeatureSet

class IsSizeMeEnabled(
    private val config: CartFeatureSet,
) {
    fun isEnabled() = config.isGuestUserPurchase() || config.isPurchaseOnlyWithLogin
}
