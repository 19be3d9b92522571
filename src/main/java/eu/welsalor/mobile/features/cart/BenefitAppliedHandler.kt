/*
 * Forwards an offer and benefit choice from the cart to the view model's add-to-cart handler as a
 * two-argument callback.
 */
package eu.welsalor.mobile.features.cart

import eu.welsalor.mobile.domain.model.products.OfferId

internal class BenefitAppliedHandler(
    private val fragment: CartFragment,
) : Function2<OfferId, String, Unit> {

    override operator fun invoke(offerId: OfferId, benefitId: String) {
        fragment.viewModel.onAddToCartClicked(offerId, benefitId)
    }
}
