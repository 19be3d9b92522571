/*
 * On confirm, offers a discount type menu when gift cards are enabled, and otherwise goes straight
 * to adding a promo code.
 */
package eu.welsalor.mobile.features.cart

import eu.welsalor.mobile.features.cart.summary.CartSummaryState

internal class SummaryConfirmAction(
    private val summary: CartSummaryState,
    private val fragment: CartFragment,
) : Function0<Unit> {

    override operator fun invoke() {
        // The cast requires a Loaded summary; any other state throws ClassCastException.
        if ((summary as CartSummaryState.Loaded).isGiftcardFeatureEnabled) {
            fragment.showDiscountTypeMenu()
        } else {
            fragment.viewModel.onAddPromoCodeClicked()
        }
    }
}
