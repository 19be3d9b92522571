/*
 * Lowers a cart item's quantity to a remaining amount through the repository and records the
 * removal for tracking only when the update succeeds.
 */
package eu.welsalor.mobile.domain.usecase.cart

import eu.welsalor.mobile.domain.data.cart.CartRepository
import eu.welsalor.mobile.domain.model.cart.CartItem
import eu.welsalor.mobile.domain.model.cart.ErrorSource
import eu.welsalor.mobile.tracking.CartItemRemovalTracker
import eu.welsalor.mobile.utils.either.Either
import eu.welsalor.mobile.utils.either.onSuccess

public class RemoveFromCart(
    private val cartRepository: CartRepository,
    private val trackRemoveProductFromCart: CartItemRemovalTracker,
) {

    public suspend operator fun invoke(
        cartItem: CartItem,
        remainingQuantity: Int = 0,
    ): Either<Unit, ErrorSource> {
        // Sends both the current and the target quantity. The default remaining quantity of 0 asks
        // for the whole line to go.
        return cartRepository.updateQuantity(
            cartItem.productHash,
            cartItem.quantity,
            remainingQuantity,
        ).also { result ->
            result.onSuccess {
                // The removed amount is the difference. For example, a quantity of 5 with 2
                // remaining tracks 3, and a failed update tracks nothing.
                trackRemoveProductFromCart.trackCartItemRemoved(cartItem, removedQuantity = cartItem.quantity - remainingQuantity)
            }
        }
    }
}
