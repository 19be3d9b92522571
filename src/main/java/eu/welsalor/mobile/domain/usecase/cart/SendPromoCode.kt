/*
 * Applies a promo code to the cart through the repository and tracks every attempt, whether it
 * succeeded or not.
 */
package eu.welsalor.mobile.domain.usecase.cart

import eu.welsalor.mobile.domain.data.cart.CartRepository
import eu.welsalor.mobile.domain.model.cart.Cart
import eu.welsalor.mobile.domain.model.cart.Discount
import eu.welsalor.mobile.domain.model.cart.ErrorSource
import eu.welsalor.mobile.tracking.PromoCodeTracker
import eu.welsalor.mobile.utils.either.Either
import eu.welsalor.mobile.utils.either.isSuccess

public class SendPromoCode(
    private val cartRepository: CartRepository,
    private val trackSendPromoCodeAttempt: PromoCodeTracker,
) {

    public suspend operator fun invoke(promoCode: Discount.PromoCode): Either<Cart, ErrorSource> {
        // Tracking runs in also, after the repository answers, so the success flag reflects the
        // real outcome and the cart or error is returned untouched.
        return cartRepository.applyPromoCode(promoCode).also { result ->
            trackSendPromoCodeAttempt.trackPromoCode(promoCode.value, result.isSuccess())
        }
    }
}
