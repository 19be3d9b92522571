/*
 * Cart operations are all suspending and report outcomes in two ways: Result for adding, benefits,
 * refresh and the checkout check, and Either with an ErrorSource for the rest. Promo-code and
 * gift-card changes return the updated Cart, while removal, clearing and quantity changes return
 * only Unit, so callers who want the contents afterwards fetch them separately, for example with
 * fetchCart.
 */
package eu.welsalor.mobile.domain.data.cart

import eu.welsalor.mobile.domain.model.cart.Cart
import eu.welsalor.mobile.domain.model.cart.Discount
import eu.welsalor.mobile.domain.model.cart.ErrorSource
import eu.welsalor.mobile.domain.model.products.OfferId
import eu.welsalor.mobile.domain.model.products.Product
import eu.welsalor.mobile.utils.either.Either
import eu.welsalor.mobile.utils.result.Result

/**
 * Contract for reading and changing the user's shopping [Cart].
 */
interface CartRepository {

    suspend fun addProduct(product: Product): Result<Unit>

    suspend fun applyBenefit(offerId: OfferId, benefitId: String): Result<Unit>

    suspend fun removeGiftCard(giftcard: Discount.Giftcard): Either<Cart, ErrorSource>

    suspend fun applyPromoCode(promoCode: Discount.PromoCode): Either<Cart, ErrorSource>

    suspend fun clearCart(): Either<Unit, ErrorSource>

    suspend fun refreshCart(): Result<Unit>

    suspend fun fetchCart(): Either<Cart, ErrorSource>

    suspend fun isCheckoutReady(): Result<Boolean>

    suspend fun removeOffer(offerId: OfferId, productHash: String): Either<Unit, ErrorSource>

    suspend fun removePromoCode(promoCode: Discount.PromoCode): Either<Cart, ErrorSource>

    /**
     * The current quantity is passed along with the new one, not only the target value.
     */
    suspend fun updateQuantity(
        productHash: String,
        currentQuantity: Int,
        newQuantity: Int,
    ): Either<Unit, ErrorSource>
}
