/*
 * Removes a promo code or gift card from the cart by sending the discount to the matching
 * repository call.
 */
package eu.welsalor.mobile.domain.usecase.cart

import eu.welsalor.mobile.domain.data.cart.CartRepository
import eu.welsalor.mobile.domain.model.cart.Cart
import eu.welsalor.mobile.domain.model.cart.Discount
import eu.welsalor.mobile.domain.model.cart.ErrorSource
import eu.welsalor.mobile.utils.either.Either

public class RemoveDiscount(
    private val cartRepository: CartRepository,
) {

    /**
     * The when has no else branch, so a new Discount subtype stops this from compiling until it is
     * routed here.
     */
    public suspend fun removeDiscount(discount: Discount): Either<Cart, ErrorSource> = when (discount) {
        is Discount.PromoCode -> cartRepository.removePromoCode(discount)
        is Discount.Giftcard -> cartRepository.removeGiftCard(discount)
    }
}
