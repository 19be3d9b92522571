/*
 * Clears the whole cart through the repository and returns its Either of Unit or ErrorSource
 * unchanged.
 */
package eu.welsalor.mobile.domain.usecase.cart

import eu.welsalor.mobile.domain.data.cart.CartRepository
import eu.welsalor.mobile.domain.model.cart.ErrorSource
import eu.welsalor.mobile.utils.either.Either

class ClearCart(
    private val cartRepository: CartRepository,
) {
    suspend fun clear(): Either<Unit, ErrorSource> {
        return cartRepository.clearCart()
    }
}
