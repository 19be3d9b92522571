/*
 * Turns a cart summary preview and its availability flag into a summary state by handing both to
 * the cart view model to build.
 */
package eu.welsalor.mobile.features.cart

import eu.welsalor.mobile.domain.model.cart.CartSummaryPreview
import eu.welsalor.mobile.features.cart.summary.CartSummaryState

private class SummaryPreviewStateMapper(private val cartViewModel: CartViewModel) {

    suspend fun mapToSummaryPreview(isAvailable: Boolean, cartSummaryPreview: CartSummaryPreview): CartSummaryState =
        cartViewModel.buildCartSummaryState(isAvailable, cartSummaryPreview)
}
