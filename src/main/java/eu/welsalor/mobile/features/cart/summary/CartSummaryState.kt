/*
 * Holds the cart summary as either still loading or loaded with its preview and the gift-card
 * flag.
 */
package eu.welsalor.mobile.features.cart.summary

import eu.welsalor.mobile.domain.model.cart.CartSummaryPreview

sealed interface CartSummaryState {
    data object Loading : CartSummaryState
    data class Loaded(
        val cartSummaryPreview: CartSummaryPreview,
        val isGiftcardFeatureEnabled: Boolean,
    ) : CartSummaryState
}
