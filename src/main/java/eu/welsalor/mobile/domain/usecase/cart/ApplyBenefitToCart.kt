/*
 * Applies a benefit, identified by its id, to one cart offer by delegating directly to the cart
 * repository.
 */
package eu.welsalor.mobile.domain.usecase.cart

import eu.welsalor.mobile.domain.data.cart.CartRepository
import eu.welsalor.mobile.domain.model.products.OfferId
import eu.welsalor.mobile.utils.result.Result

class ApplyBenefitToCart(
    private val cartRepository: CartRepository,
) {
    suspend fun apply(offerId: OfferId, benefitId: String): Result<Unit> {
        return cartRepository.applyBenefit(offerId, benefitId)
    }
}
