/*
 * Changes the quantity of one cart line. It passes the product hash with both the current and the
 * new quantity to the repository, which returns Unit or an ErrorSource.
 */
package eu.welsalor.mobile.domain.usecase.cart

import eu.welsalor.mobile.domain.data.cart.CartRepository
import eu.welsalor.mobile.domain.model.cart.ErrorSource
import eu.welsalor.mobile.utils.either.Either

class UpdateCartQuantity(
    private val cartRepository: CartRepository,
) {
    suspend fun update(productHash: String, currentQuantity: Int, newQuantity: Int): Either<Unit, ErrorSource> {
        return cartRepository.updateQuantity(productHash, currentQuantity, newQuantity)
    }
}
